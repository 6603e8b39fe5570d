/*
 * Handles a click on a SegmentTabLayout tab whose tag holds its Integer index: when the index
 * differs from the layout's W value, the layout switches to that tab and its I0 listener gets
 * b(index); otherwise I0 gets a(). A null I0 is skipped in both cases.
 */
package app.tabclick;

import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

import y1.b_2;

public final class SegmentTabClickListener implements View.OnClickListener {
    public final SegmentTabLayout segmentTabLayout;

    public SegmentTabClickListener(SegmentTabLayout segmentTabLayout) {
        this.segmentTabLayout = segmentTabLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int intValue = ((Integer) view.getTag()).intValue();
        if (this.segmentTabLayout.W != intValue) {
            this.segmentTabLayout.setCurrentTab(intValue);
            b_2 tabSelectListener = this.segmentTabLayout.I0;
            if (tabSelectListener != null) {
                tabSelectListener.b(intValue);
            }
        } else {
            b_2 tabSelectListener = this.segmentTabLayout.I0;
            if (tabSelectListener != null) {
                tabSelectListener.a();
            }
        }
    }
}
