/*
 * One observer class serves two fragments, and kind chooses the path. For kind 0 it reads a
 * payment response for the pay fragment and posts either the success result or a RefundOrderAction
 * built from the token and id. For any other kind it takes a loaded wallet, gives its key pair and
 * address to the browser's JS bridge, exposes the bridge to the WebView, installs a wallet-aware
 * client and loads the page. The two string fields mean different things for each kind.
 */
package app.pay;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;

import app.binding.LoadingBindingFragment;
import app.mail.observers.ObserverDispatcher;
import app.util.UiUtils;
import app.wallet.browser.Web3JsBridge;
import app.wallet.browser.WalletWeb3BrowserFragment;
import app.wallet.browser.WalletWebViewClient;

import java.util.Objects;

import org.web3j.crypto.ECKeyPair;
import org.web3j.utils.Numeric;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver implements Observer {

    public ResponseObserver(LoadingBindingFragment fragment, String str, String str2, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.token = str;
        this.id = str2;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 handles a payment response, any other kind a wallet loaded for the browser
        switch (this.kind) {
            case 0: {
                // For kind 0 the owner must be a MailPayFragment, or this cast throws
                // ClassCastException.
                MailPayFragment mailPayFragment = (MailPayFragment) this.owner;
                String token = this.token;
                String str = this.id;
                BaseResponse baseResponse = (BaseResponse) obj;
                // These checks throw if the fragment, token or id is null, before any UI work is
                // posted.
                Intrinsics.checkNotNullParameter(mailPayFragment, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                Intrinsics.checkNotNullParameter(str, "$id");
                if (Intrinsics.areEqual(baseResponse.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    // Success is reported as type 5 with code 0, which is PayResultAction's
                    // success branch, with an empty response string.
                    UiUtils.runOnUiThread(new PayResultAction(5, 0, mailPayFragment, ""));
                    return;
                }
                // Any non-success code posts a RefundOrderAction carrying the same token and id.
                UiUtils.runOnUiThread(new RefundOrderAction(mailPayFragment, token, str));
                return;
            }
            default: {
                // For other kinds the owner must be a WalletWeb3BrowserFragment, and the two
                // strings are passed on unchanged to WalletWebViewClient.
                WalletWeb3BrowserFragment walletWeb3BrowserFragment = (WalletWeb3BrowserFragment) this.owner;
                String str = this.token;
                String str2 = this.id;
                WalletView walletView = (WalletView) obj;
                int i = WalletWeb3BrowserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(walletWeb3BrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$providerJs");
                Intrinsics.checkNotNullParameter(str2, "$loadVConsole");
                // A null wallet does nothing: the bridge is not set and the page is not loaded.
                if (walletView != null) {
                    Web3JsBridge jsBridge = walletWeb3BrowserFragment.getJsBridge();
                    String dPrivateKey = walletView.getWalletEntity().getDPrivateKey();
                    String address = walletView.getWalletEntity().getAddress();
                    Objects.requireNonNull(jsBridge);
                    ECKeyPair eCKeyPair = null;
                    try {
                        // web3j's decodeQuantity parses the 0x-prefixed hex key string into a
                        // BigInteger, and the key pair is built from that value.
                        eCKeyPair = ECKeyPair.create(Numeric.decodeQuantity(dPrivateKey));
                    } catch (Exception e) {
                        // an unreadable key leaves the bridge without a key pair
                    }
                    // keyPair may be null here while the address is still set.
                    jsBridge.keyPair = eCKeyPair;
                    jsBridge.address = address;
                    // Bridge messages are observed through the view's lifecycle owner, so
                    // observation ends when the fragment's view is destroyed.
                    walletWeb3BrowserFragment.getJsBridge().messageData.observe(walletWeb3BrowserFragment.getViewLifecycleOwner(), new ObserverDispatcher(walletWeb3BrowserFragment, 8));
                    WebView webView = walletWeb3BrowserFragment.getWebView();
                    // The interface is added before loadUrl because WebView exposes it to the page
                    // loaded next, under the name _tw_.
                    webView.addJavascriptInterface(walletWeb3BrowserFragment.getJsBridge(), "_tw_");
                    walletWeb3BrowserFragment.getWebView().setWebViewClient(new WalletWebViewClient(str, walletView, walletWeb3BrowserFragment, str2));
                    walletWeb3BrowserFragment.getWebView().loadUrl(walletWeb3BrowserFragment.getUrl());
                }
                return;
            }
        }
    }

    public final int kind;
    public final LoadingBindingFragment owner;
    public final String token;
    public final String id;
}
