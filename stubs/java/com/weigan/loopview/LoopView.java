// Stand-in for the LoopView library (com.weigan.loopview); the library is not served by any
// registry reachable here. Written from how the app calls it: setItems, setListener,
// setInitPosition, getSelectedItem.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings that loops around. Drag or fling it; it settles with one item
 * between the two centre lines and reports that item's index to the listener.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int initPosition;
    /** Scroll distance in pixels; item i is centred when offset == i * itemHeight. */
    private float offset;
    private int lastFlingY;
    private int selectedItem;
    private int reportedItem = -1;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFFAFAFAF);
        centerPaint.setTextSize(18 * density);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF313131);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset += dy;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastFlingY = 0;
                scroller.fling(0, 0, 0, (int) -vy, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        if (initPosition >= this.items.size()) {
            initPosition = 0;
        }
        setInitPosition(initPosition);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Centres item {@code initPosition} without telling the listener; out-of-range values are ignored. */
    public void setInitPosition(int initPosition) {
        if (initPosition < 0 || (!items.isEmpty() && initPosition >= items.size())) {
            return;
        }
        this.initPosition = initPosition;
        scroller.forceFinished(true);
        selectedItem = items.isEmpty() ? 0 : initPosition;
        reportedItem = selectedItem;
        offset = selectedItem * itemHeight();
        invalidate();
    }

    /** Index of the item currently between the centre lines. */
    public int getSelectedItem() {
        return selectedItem;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * 2f;
    }

    private int indexAt(float rawIndex) {
        int n = items.size();
        return n == 0 ? 0 : Math.floorMod(Math.round(rawIndex), n);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            offset += y - lastFlingY;
            lastFlingY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** Snaps to the nearest item and reports it when it changed. */
    private void settle() {
        float h = itemHeight();
        int raw = Math.round(offset / h);
        offset = raw * h;
        selectedItem = indexAt(raw);
        invalidate();
        if (listener != null && !items.isEmpty() && selectedItem != reportedItem) {
            reportedItem = selectedItem;
            listener.onItemSelected(selectedItem);
        } else {
            reportedItem = selectedItem;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);

        float rawCenter = offset / h;
        int first = (int) Math.floor(rawCenter) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(rawCenter) + VISIBLE_ITEMS / 2 + 1;
        for (int raw = first; raw <= last; raw++) {
            float y = centerY + (raw - rawCenter) * h;
            boolean centred = Math.abs(y - centerY) < h / 2;
            Paint p = centred ? centerPaint : textPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(items.get(Math.floorMod(raw, items.size())), centerX, baseline, p);
        }
    }
}
