package app.mail.detail2;

import android.util.Patterns;

import net.calnovan.q_2;

import pc.l_2;

import app.util.AppHandlers;

/**
 * Sorts a tapped link by pattern. Email addresses and web URLs are handled through posted
 * runnables, and null, empty or unmatched strings are ignored.
 */
public final class LinkClickHandler extends l_2 implements oc.l_2<String, q_2> {
    public final MailDetailFragment fragment;

    public LinkClickHandler(MailDetailFragment mailDetailFragment) {
        super(1);
        this.fragment = mailDetailFragment;
    }

    @Override
    public q_2 invoke(String str) {
        String str2 = str;
        if (str2 != null) {
            MailDetailFragment mailDetailFragment = this.fragment;
            if (str2.length() > 0) {
                // The email pattern is tested first, so a string matching both patterns is treated
                // as an address.
                if (Patterns.EMAIL_ADDRESS.matcher(str2).matches()) {
                    AppHandlers.post(new ComposeEmailRunnable(mailDetailFragment, str2));
                } else if (Patterns.WEB_URL.matcher(str2).matches()) {
                    AppHandlers.post(new androidx.core.location.c_2(mailDetailFragment, str2, 2));
                }
            }
        }
        return q_2.a;
    }
}
