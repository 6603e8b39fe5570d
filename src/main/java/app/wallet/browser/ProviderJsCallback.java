/*
 * Callback given to evaluateJavascript for the provider script. When that script finishes, it
 * queues a NetworkSwitchTask through UiUtils.runOnUiThread with the same wallet view, fragment and
 * WebView, so the chain script runs only after the provider script.
 */
package app.wallet.browser;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.game.mail.models.wallet.db.entity.WalletView;

import app.util.UiUtils;

public final class ProviderJsCallback implements ValueCallback<String> {
    public final WalletView walletView;
    public final WalletWeb3BrowserFragment fragment;
    public final WebView webView;

    public ProviderJsCallback(WalletView walletView2, WalletWeb3BrowserFragment walletWeb3BrowserFragment, WebView webView2) {
        this.walletView = walletView2;
        this.fragment = walletWeb3BrowserFragment;
        this.webView = webView2;
    }

    @Override
    public final void onReceiveValue(String str) {
        final WalletView walletView2 = this.walletView;
        final WalletWeb3BrowserFragment walletWeb3BrowserFragment = this.fragment;
        final WebView webView2 = this.webView;
        UiUtils.runOnUiThread(new NetworkSwitchTask(walletView2, walletWeb3BrowserFragment, webView2));
    }
}
