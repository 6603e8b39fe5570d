/*
 * Routes a text link tapped in the mail view. An e-mail address is posted as a
 * ComposeEmailRunnable. A web URL is posted as an address-dialog call with false. Any other text,
 * including null or empty text, is ignored.
 */
package app.mail.detail2;

import android.util.Patterns;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.AppHandlers;
import kotlin.jvm.internal.Lambda;

public final class LinkClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final MailDetailFragment fragment;

    public LinkClickHandler(MailDetailFragment mailDetailFragment) {
        super(1);
        this.fragment = mailDetailFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        if (str2 != null) {
            MailDetailFragment mailDetailFragment = this.fragment;
            if (str2.length() > 0) {
                // The e-mail pattern is tested first, so a string that matches both patterns is
                // treated as an address.
                if (Patterns.EMAIL_ADDRESS.matcher(str2).matches()) {
                    AppHandlers.post(new ComposeEmailRunnable(mailDetailFragment, str2));
                } else if (Patterns.WEB_URL.matcher(str2).matches()) {
                    // This goes through the same dialog as the e-mail branch, but with false, and
                    // the dialog receives the whole URL string.
                    AppHandlers.post(() -> mailDetailFragment.showAddressDialog(str2, false));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
