package web.client;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.res.AppStrings;
import app.util.UiUtils;

import com.game.mail.models.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WebViewHandler extends WebViewClient {

    public final WebActivity activity;

    public WebViewHandler(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.activity.updateNavigationState();
    }

    @Override
    // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This can also fire for failing subresources, not only the main page, so one page can
        // raise several toasts.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        UiUtils.showToast(AppStrings.PermissionStrings.getHtmlErrorTipStr());
    }

    @Override
    // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // With no request nothing is overridden, and WebView handles the navigation itself.
        if (webResourceRequest == null) {
            return false;
        }
        String url = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
        // Only the intent launch is guarded. If no app takes the link, startActivity throws, and
        // false lets WebView try the URL itself. The prefix match is case-sensitive.
        try {
            if (StringsKt.startsWith(url, "weixin://", false)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        // Subframe navigations are left to WebView, so only top-level pages reach the manual load
        // below.
        if (!webResourceRequest.isForMainFrame()) {
            return false;
        }
        // Every other main-frame URL is loaded into this same WebView by hand; returning true stops the
        // WebView loading it a second time.
        if (webView != null) {
            webView.loadUrl(url);
        }
        // Refreshed here before the new page loads, and again from onPageFinished once it is done.
        this.activity.updateNavigationState();
        return true;
    }
}
