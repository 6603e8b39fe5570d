/*
 * Relays an observed signing result to the page for the stored request id. An empty string stands
 * for failure and is answered with the sign-transaction failure message instead.
 */
package app.wallet.browser;

import android.webkit.WebView;

import app.res.AppStrings;

import logger.ResultKt;

public final class SignResultObserver implements androidx.lifecycle.Observer {
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    public final long requestId;

    public SignResultObserver(app.wallet.browser.WalletWeb3BrowserFragment wallet, long j) {
        this.fragment = wallet;
        this.requestId = j;
    }

    @Override
    public final void onChanged(Object obj) {
        app.wallet.browser.WalletWeb3BrowserFragment wallet = this.fragment;
        long requestId = this.requestId;
        String result = (String) obj;
        // Length is the only test: "" gives the error reply, while a value such as "0xab" is sent
        // as the result.
        if (result.length() > 0) {
            ResultKt.sendResponse(wallet.getWebView(), result, requestId);
        } else {
            WebView view = wallet.getWebView();
            ResultKt.sendErrorResponse(view, AppStrings.PermissionStrings.getSignTransactionFail(), requestId);
        }
    }
}
