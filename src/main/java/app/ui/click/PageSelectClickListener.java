/*
 * Moves the host attachment dialog's viewPager to the page index given at construction when a tab
 * title is clicked.
 */
package app.ui.click;

import android.view.View;

import app.binding.DataBindingDialogFragment;

import com.game.mail.databinding.FragmentSelectAttachmentDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageSelectClickListener implements View.OnClickListener {
    public final SelectAttachmentDialog host;
    /**
     * The tab position from TabIndicatorAdapter.getTitleView, used directly as the pager item
     * index.
     */
    public final int page;

    public PageSelectClickListener(SelectAttachmentDialog host, int page) {
        this.host = host;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        DataBindingDialogFragment dialog = this.host;
        int page = this.page;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ((FragmentSelectAttachmentDialogBinding) dialog.getBinding()).viewPager.setCurrentItem(page);
    }
}
