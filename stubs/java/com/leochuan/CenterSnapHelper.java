// Stand-in for leochuan's ViewPagerLayoutManager library (com.leochuan); the library is not served
// by any registry reachable here. Real-named target for the app's minified snap helper
// `com.leochuan.a_2` (UserActivity.kt inlines attachToRecyclerView): use attachToRecyclerView(rv).
package com.leochuan;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the centre of a ViewPagerLayoutManager list to the centre after a drag or
 * fling. Measures by the child's own bounds, so the centring room ViewPagerLayoutManager adds to
 * the first and last item does not shift the snap point.
 */
public class CenterSnapHelper extends LinearSnapHelper {

    private static int center(RecyclerView.LayoutManager lm) {
        return lm.getPaddingLeft() + (lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()) / 2;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = (targetView.getLeft() + targetView.getRight()) / 2 - center(layoutManager);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        int center = center(layoutManager);
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int d = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (d < best) {
                best = d;
                nearest = child;
            }
        }
        return nearest;
    }
}
