/*
 * Dialog action that dismisses the dialog and then reloads the page shown in the fragment's
 * WebView, returning Unit as a Kotlin Function0.
 */
package app.wallet.browser;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadPageTask extends Lambda implements Function0 {
    public final AlertDialog dialog;
    public final WalletWeb3BrowserFragment fragment;

    @Override
    public final Object invoke() {
        dialog.dismiss();
        // getWebView is dereferenced directly, so the fragment's WebView must exist when this
        // runs.
        fragment.getWebView().reload();
        return Unit.INSTANCE;
    }

    public ReloadPageTask(AlertDialog alertDialog, WalletWeb3BrowserFragment walletWeb3BrowserFragment) {
        super(0);
        this.dialog = alertDialog;
        this.fragment = walletWeb3BrowserFragment;
    }
}
