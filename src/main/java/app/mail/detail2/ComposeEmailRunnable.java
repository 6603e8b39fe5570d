/*
 * A deferred task that asks the detail fragment to show its address dialog for one e-mail address,
 * passing true as the second argument. LinkClickHandler posts it when a tapped string matches the
 * e-mail pattern.
 */
package app.mail.detail2;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeEmailRunnable implements Runnable {
    public final MailDetailFragment fragment;
    public final String address;

    public ComposeEmailRunnable(MailDetailFragment mailDetailFragment, String str) {
        this.fragment = mailDetailFragment;
        this.address = str;
    }

    @Override
    public final void run() {
        MailDetailFragment mailDetailFragment = this.fragment;
        String str = this.address;
        MailDetailFragment.Companion companion = MailDetailFragment.companion;
        Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
        mailDetailFragment.showAddressDialog(str, true);
    }
}
