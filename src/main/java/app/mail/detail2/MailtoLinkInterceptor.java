/*
 * Intercepts URL requests from the mail body WebView and turns each one whose URL is not null into
 * an address dialog in the fragment. A mailto link shows the bare address with true. Any other URL
 * shows the whole URL with false. The callback returns true in every case, even when the request
 * or its URL is null.
 */
package app.mail.detail2;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MailtoLinkInterceptor extends Lambda<Boolean> implements Function2<WebView, WebResourceRequest, Boolean> {
    public final MailDetailFragment fragment;

    public MailtoLinkInterceptor(MailDetailFragment mailDetailFragment) {
        super(2);
        this.fragment = mailDetailFragment;
    }

    @Override
    public Boolean invoke(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        WebResourceRequest webResourceRequest2 = webResourceRequest;
        if (webResourceRequest2 != null && (url = webResourceRequest2.getUrl()) != null) {
            MailDetailFragment mailDetailFragment = this.fragment;
            String uri = url.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "it.toString()");
            // The prefix check is case-sensitive (ignoreCase is false), so "MAILTO:" goes to the
            // URL branch.
            if (StringsKt.startsWith(uri, "mailto:", false)) {
                String address = StringsKt.replace(uri, "mailto:", "", false);
                MailDetailFragment.Companion companion = MailDetailFragment.companion;
                mailDetailFragment.showAddressDialog(address, true);
            } else {
                MailDetailFragment.Companion companion2 = MailDetailFragment.companion;
                mailDetailFragment.showAddressDialog(uri, false);
            }
        }
        return Boolean.TRUE;
    }
}
