/*
 * Handles a click on a CommonTabLayout tab whose tag holds its Integer index: an index different
 * from the layout's W value switches tabs and calls b(index) on the R0 listener, while a repeat
 * click on the current tab calls a() on it. A null R0 is skipped.
 */
package app.tabclick;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

import y1.b_2;

public final class TabClickListener implements View.OnClickListener {
    public final CommonTabLayout tabLayout;

    public TabClickListener(CommonTabLayout commonTabLayout) {
        this.tabLayout = commonTabLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int intValue = ((Integer) view.getTag()).intValue();
        if (this.tabLayout.W != intValue) {
            this.tabLayout.setCurrentTab(intValue);
            b_2 tabSelectListener = this.tabLayout.R0;
            if (tabSelectListener != null) {
                tabSelectListener.b(intValue);
                return;
            }
            return;
        }
        b_2 tabSelectListener2 = this.tabLayout.R0;
        if (tabSelectListener2 != null) {
            tabSelectListener2.a();
        }
    }
}
