/*
 * Finishes a signing request once the user has confirmed or refused. True signs the stored bytes
 * with the stored key pair through the fragment's signMessage and sends the result to the page;
 * false sends the cancel message. In both cases the fragment's scriptInjected flag is cleared
 * first, which lets Web3MessageHandler open the next personal-sign dialog.
 */
package app.wallet.browser;

import android.webkit.WebView;

import app.res.AppStrings;

import kotlin.Unit;

import org.web3j.crypto.ECKeyPair;

public final class SignConfirmCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Passed to signMessage. The four-argument constructor sets it to true; signMessage and
     * signTypedMessage requests use the five-argument constructor with false.
     */
    public final boolean addPrefix;
    public final byte[] data;
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    public final long requestId;
    public final ECKeyPair privateKey;

    public SignConfirmCallback(app.wallet.browser.WalletWeb3BrowserFragment wallet, byte[] bArr, ECKeyPair eCKeyPair, long j) {
        this(wallet, bArr, eCKeyPair, j, true);
    }

    public SignConfirmCallback(app.wallet.browser.WalletWeb3BrowserFragment wallet, byte[] bArr, ECKeyPair eCKeyPair, long j, boolean addPrefix) {
        super(1);
        this.fragment = wallet;
        this.data = bArr;
        this.addPrefix = addPrefix;
        this.privateKey = eCKeyPair;
        this.requestId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean confirmed = ((java.lang.Boolean) obj).booleanValue();
        app.wallet.browser.WalletWeb3BrowserFragment wallet = this.fragment;
        // Cleared before either reply so that a refusal releases the guard just as a confirmation
        // does.
        wallet.scriptInjected = false;

        if (confirmed) {
            logger.ResultKt.sendResponse(wallet.getWebView(), this.fragment.signMessage(this.data, this.addPrefix, this.privateKey), requestId);
        } else {
            WebView webView2 = wallet.getWebView();

            logger.ResultKt.sendErrorResponse(webView2, AppStrings.PermissionStrings.getCancelStr(), requestId);
        }

        return Unit.INSTANCE;
    }
}
