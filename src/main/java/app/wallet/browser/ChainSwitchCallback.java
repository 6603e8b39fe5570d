/*
 * Runs once a chain script has finished evaluating in the WebView. It then replies to the page
 * with the stored chain name as the result for the stored request id.
 */
package app.wallet.browser;

import android.webkit.WebView;

import logger.ResultKt;

public final class ChainSwitchCallback implements android.webkit.ValueCallback {
    public final String chainName;
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    public final long requestId;

    public ChainSwitchCallback(app.wallet.browser.WalletWeb3BrowserFragment wallet, String str, long j) {
        this.fragment = wallet;
        this.chainName = str;
        this.requestId = j;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        app.wallet.browser.WalletWeb3BrowserFragment wallet = this.fragment;
        String chainName = this.chainName;
        long requestId = this.requestId;
        WebView view = wallet.getWebView();
        ResultKt.sendResponse(view, chainName, requestId);
    }
}
