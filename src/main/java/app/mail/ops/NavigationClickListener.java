/*
 * Click listener for two MailListFragment buttons, chosen by kind: kind 0 reloads the list through
 * reloadData, and any other kind opens SendingActivity through the fragment's navigateTo.
 */
package app.mail.ops;

import android.view.View;

import app.binding.LoadingFragment;

import com.game.mail.models.sending.SendingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MailListFragment fragment;

    public NavigationClickListener(MailListFragment mailListFragment, int i) {
        this.kind = i;
        this.fragment = mailListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MailListFragment this$0 = this.fragment;
                int i = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.reloadData();
                return;
            default:
                // The MailListFragment can be assigned here because it is a LoadingFragment, so
                // navigateTo is called through that type with the Kotlin class of SendingActivity.
                LoadingFragment this$02 = this.fragment;
                int i2 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.navigateTo(Reflection.getOrCreateKotlinClass(SendingActivity.class));
                return;
        }
    }
}
