package app.wallet.browser;

import android.webkit.WebView;

import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

/**
 * Injects the current chain's ID and URL into the page through the fragment's inject script.
 */
public final class NetworkSwitchTask extends pc.l_2 implements oc.a_2 {
    public final WalletView walletView;
    public final WalletWeb3BrowserFragment fragment;
    public final WebView view;

    @Override
    public final Object invoke() {
        ChainEntity chainEntity = walletView.getChainEntity();
        // The chain ID goes to buildInjectScript as a string. No result callback is needed.
        String injectScript = fragment.buildInjectScript(String.valueOf(chainEntity.getChainId()), chainEntity.getUrlStr());
        view.evaluateJavascript(injectScript, null);
        return dc.q_2.a;
    }

    public NetworkSwitchTask(WalletView walletView2, WalletWeb3BrowserFragment walletWeb3BrowserFragment, WebView webView) {
        super(0);
        this.walletView = walletView2;
        this.fragment = walletWeb3BrowserFragment;
        this.view = webView;
    }
}
