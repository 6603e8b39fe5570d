package app.mail.detail2;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import df.n_2;

import oc.p_2;

import pc.l_2;
import pc.j_2;

/**
 * Claims every navigation in the mail WebView and shows the address dialog instead of loading the
 * page. TRUE is returned even when the request or its URL is null.
 */
public final class MailtoLinkInterceptor extends l_2 implements p_2<WebView, WebResourceRequest, Boolean> {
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
            j_2.p(uri, "it.toString()");
            if (n_2.m0(uri, "mailto:", false)) {
                String address = n_2.j0(uri, "mailto:", "", false);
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
