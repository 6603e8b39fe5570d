package app.wallet.browser;

import androidx.appcompat.app.AlertDialog;

public final class ReloadPageTask extends pc.l_2 implements oc.a_2 {
    public final AlertDialog dialog;
    public final WalletWeb3BrowserFragment fragment;

    @Override
    public final Object invoke() {
        // The dialog is dismissed first, then the page reloads, which starts provider injection
        // again.
        dialog.dismiss();
        fragment.getWebView().reload();
        return dc.q_2.a;
    }

    public ReloadPageTask(AlertDialog alertDialog, WalletWeb3BrowserFragment walletWeb3BrowserFragment) {
        super(0);
        this.dialog = alertDialog;
        this.fragment = walletWeb3BrowserFragment;
    }
}
