/*
 * Answers a pending page request with the cancel message when a dialog is cancelled. It uses the
 * request id captured at construction, so the page can match the reply to its call.
 */
package app.wallet.browser;

import android.webkit.WebView;

import app.res.AppStrings;

import logger.ResultKt;

public final class CancelResponseListener implements android.content.DialogInterface.OnCancelListener {
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    public final long requestId;

    /**
     * requestId is the id read from the page's JSON message and is echoed back unchanged.
     */
    public CancelResponseListener(app.wallet.browser.WalletWeb3BrowserFragment wallet, long j) {
        this.fragment = wallet;
        this.requestId = j;
    }

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        app.wallet.browser.WalletWeb3BrowserFragment wallet = this.fragment;
        long requestId = this.requestId;
        WebView view = wallet.getWebView();
        ResultKt.sendErrorResponse(view, AppStrings.PermissionStrings.getCancelStr(), requestId);
    }
}
