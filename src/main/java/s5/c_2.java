/*
 * Accumulates a bounding box in a, b, c and d over every view passed to method a.
 */
package s5;

import android.view.View;

import java.util.ArrayList;

public final class c_2 {
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public float j;
    public float k;
    public int l;
    public int m;
    public int o;
    public int p;
    public boolean q;
    public boolean r;
    public int a;
    public int b;
    public int c;
    public int d;
    public ArrayList n = new ArrayList();

    public c_2() {
        // An empty box starts inverted, so the first min and max take that view's edges exactly.
        a = Integer.MAX_VALUE;
        b = Integer.MAX_VALUE;
        c = Integer.MIN_VALUE;
        d = Integer.MIN_VALUE;
    }

    // Grows the bounds so that they cover the view, its margins and the given offsets.
    public final void a(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        // The layout params must implement b_2, or this cast throws. For example, left 100, w 8
        // and leftOffset 4 bring a down to at most 88.
        b_2 layoutParams = (b_2) view.getLayoutParams();
        a = Math.min(a, (view.getLeft() - layoutParams.w()) - leftOffset);
        b = Math.min(b, (view.getTop() - layoutParams.y()) - topOffset);
        c = Math.max(c, view.getRight() + layoutParams.E() + rightOffset);
        d = Math.max(d, view.getBottom() + layoutParams.v() + bottomOffset);
    }
}
