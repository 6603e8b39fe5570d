/*
 * Connects page-loading events of the mini-program WebView to the activity's UI. When a page
 * starts loading, the error panel is hidden and the WebView shown; a load error reverses this.
 * When a page finishes, the loading dialog is closed and the back icon updated with true.
 * Main-frame navigations are loaded into the same view and set the back icon with false.
 */
package app.miniprogram;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mail.media.ViewUtils;
import com.game.mail.models.miniprogram.MiniProgramActivity;

public final class MiniProgramWebViewClient extends WebViewClient {
    public final MiniProgramActivity activity;

    public MiniProgramWebViewClient(MiniProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.getLoadingDialog() != null) {
            activity.getLoadingDialog().dismiss();
        }
        // Cleared even when no dialog was present, so a later null check in this method skips the
        // dismissal.
        activity.setLoadingDialog(null);
        activity.updateBackIcon(true);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ViewUtils.setVisible(activity.dataBinding.llError, false);
        ViewUtils.setVisible(activity.dataBinding.webView, true);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        ViewUtils.setVisible(activity.dataBinding.llError, true);
        ViewUtils.setVisible(activity.dataBinding.webView, false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Requests from subframes return false, so the WebView loads them itself and the back icon
        // is left unchanged.
        if (request != null && !request.isForMainFrame()) {
            return false;
        }
        if (view != null) {
            // With a null request this loads the text "null", because String.valueOf of a null
            // object gives that string.
            view.loadUrl(String.valueOf(request == null ? null : request.getUrl()));
        }
        activity.updateBackIcon(false);
        // The base WebViewClient returns false here, so the WebView may also continue the
        // navigation after the explicit loadUrl above.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }
}
