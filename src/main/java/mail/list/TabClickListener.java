/*
 * Click listener for one tab title: it keeps the tab index and, on click, moves the host
 * fragment's view pager to that page.
 */
package mail.list;

import android.view.View;

import app.binding2.IndicatorPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final AttachmentTabsFragment owner;
    public final int index;

    public TabClickListener(AttachmentTabsFragment attachmentTabsFragment, int index) {
        this.owner = attachmentTabsFragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AttachmentTabsFragment this$0 = this.owner;
        int index = this.index;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((IndicatorPagerBinding) this$0.getBinding()).viewPager.setCurrentItem(index);
    }
}
