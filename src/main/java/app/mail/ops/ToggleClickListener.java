/*
 * Click listener for two MailListFragment controls, chosen by kind: kind 0 swaps the mail list for
 * an ImListFragment, and any other kind flips the list between two categories, keeping its state
 * in the clicked view's tag.
 */
package app.mail.ops;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.mail.items.ImListFragment;

import com.game.mail.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final MailListFragment fragment;

    public ToggleClickListener(MailListFragment mailListFragment, int i) {
        this.kind = i;
        this.fragment = mailListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment this$0 = (Fragment) this.fragment;
                int i = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The remove and the add are committed in one transaction with no back stack
                // entry, so Back does not bring the mail list back.
                this$0.requireActivity().getSupportFragmentManager().beginTransaction().remove(this$0).add(R.id.main_fragment_container, new ImListFragment(), "ImListFragment").commit();
                return;
            default:
                MailListFragment this$02 = this.fragment;
                int i2 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Object tag = view.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                Integer num = (Integer) tag;
                // A missing tag, or one that is not an Integer, counts as 0. Example: the first
                // click sees 0, stores 1 and calls switchCategory(-2, 0); the next click sees 1,
                // stores 0 and calls switchCategory(0, 0). A tag of 2 resets the same way as 1.
                int intValue = num != null ? num.intValue() : 0;
                if (intValue == 1 || intValue == 2) {
                    view.setTag(0);
                    this$02.switchCategory(0, 0);
                } else {
                    view.setTag(1);
                    this$02.switchCategory(-2, 0);
                }
                this$02.updateUnreadHeader();
                return;
        }
    }
}
