/*
 * Pushes the wallet's selected chain into a WebView page. It reads the ChainEntity from the
 * WalletView, has the fragment build a script from the chain node and URL string, and evaluates
 * that script in the view. ProviderJsCallback queues it once the provider script has run.
 */
package app.wallet.browser;

import android.webkit.WebView;

import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkSwitchTask extends Lambda implements Function0 {
    public final WalletView walletView;
    public final WalletWeb3BrowserFragment fragment;
    public final WebView view;

    @Override
    public final Object invoke() {
        ChainEntity chainEntity = walletView.getChainEntity();
        String injectScript = fragment.buildInjectScript(String.valueOf(chainEntity.getNode()), chainEntity.getUrlStr());
        // No result callback is given, so the value the script returns is discarded.
        view.evaluateJavascript(injectScript, null);
        return Unit.INSTANCE;
    }

    public NetworkSwitchTask(WalletView walletView2, WalletWeb3BrowserFragment walletWeb3BrowserFragment, WebView webView) {
        super(0);
        this.walletView = walletView2;
        this.fragment = walletWeb3BrowserFragment;
        this.view = webView;
    }
}
