// Stand-in for leochuan's ViewPagerLayoutManager library (com.leochuan); the library is not served
// by any registry reachable here. Real-named members only; the app's minified uses (builder `a_2`,
// field `h0`, `o()`, snap helper `com.leochuan.a_2`) are left to be pointed at these names:
// setOnPageChangeListener / OnPageChangeListener, getCurrentPosition, CenterSnapHelper.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal pager-like layout: items in a row, the first and last able to reach the centre,
 * each child transformed by its distance from the centre, and a page-selected callback when the
 * list comes to rest on a new centre item. scrollToPosition and smoothScrollToPosition bring the
 * item they name to the centre, as the library's own layout does.
 */
public abstract class ViewPagerLayoutManager extends LinearLayoutManager {

    /** Told when the centre item changes once scrolling stops, and of scroll state changes. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    protected final int itemSpace;
    private OnPageChangeListener onPageChangeListener;
    private int lastSelected = RecyclerView.NO_POSITION;
    /** The item the next layout centres (scrollToPosition), or NO_POSITION. */
    private int pendingCentre = RecyclerView.NO_POSITION;
    private final RecyclerView.ItemDecoration centering = new CenteringDecoration();

    protected ViewPagerLayoutManager(Context context, int itemSpace) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * Applies the look of a child whose centre is {@code distance} item-widths from the list's
     * centre (0 = centred, ±1 = one item away).
     */
    protected abstract void transformChild(View child, float distance);

    /** Adapter position of the child whose centre is nearest the list's centre; 0 when empty. */
    public int getCurrentPosition() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        float center = listCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float d = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            if (d < best) {
                best = d;
                nearest = child;
            }
        }
        return nearest == null ? 0 : getPosition(nearest);
    }

    private float listCenter() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    /** How far the centre of {@code child} lies right of the list's centre, in pixels. */
    private int offCentre(View child) {
        return Math.round((child.getLeft() + child.getRight()) / 2f - listCenter());
    }

    @Override
    public void scrollToPosition(int position) {
        pendingCentre = position;
        super.scrollToPosition(position);
    }

    /** After the layout that shows the item scrollToPosition named, scrolls it to the centre. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (state.isPreLayout() || pendingCentre == RecyclerView.NO_POSITION) {
            return;
        }
        View target = findViewByPosition(pendingCentre);
        pendingCentre = RecyclerView.NO_POSITION;
        if (target != null) {
            scrollHorizontallyBy(offCentre(target), recycler, state);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return -offCentre(view);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private void transformChildren() {
        float center = listCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float span = Math.max(1, child.getWidth() + itemSpace);
            transformChild(child, ((child.getLeft() + child.getRight()) / 2f - center) / span);
        }
    }

    private void reportSelection() {
        if (getChildCount() == 0) {
            return;
        }
        int current = getCurrentPosition();
        if (current != lastSelected) {
            lastSelected = current;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(current);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        reportSelection();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportSelection();
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(centering);
        view.addItemDecoration(centering);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(centering);
    }

    /** Half the item space on each side, and room so the first and last item can be centred. */
    private final class CenteringDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int half = itemSpace / 2;
            outRect.set(half, 0, half, 0);
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int space = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (space <= 0 || (position != 0 && position != count - 1)) {
                return;
            }
            int childWidth = view.getLayoutParams() != null && view.getLayoutParams().width > 0
                    ? view.getLayoutParams().width : view.getMeasuredWidth();
            if (childWidth <= 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(space, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, parent.getHeight()), View.MeasureSpec.AT_MOST));
                childWidth = view.getMeasuredWidth();
            }
            int edge = Math.max(half, (space - childWidth) / 2);
            if (position == 0) {
                outRect.left = edge;
            }
            if (position == count - 1) {
                outRect.right = edge;
            }
        }
    }
}
