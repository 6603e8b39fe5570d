/*
 * Makes a confirm click ask for the wallet password first. The click hands the open dialog to the
 * fragment's verifyPassword, and the confirm callback is passed on wrapped in a
 * PasswordVerifiedCallback instead of being called here.
 */
package app.wallet.browser;

public final class DialogConfirmClickListener implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    public final kotlin.jvm.functions.Function1 onConfirm;

    public DialogConfirmClickListener(app.wallet.browser.WalletWeb3BrowserFragment wallet, androidx.appcompat.app.AlertDialog alertDialog, kotlin.jvm.functions.Function1 function1) {
        this.fragment = wallet;
        this.dialog = alertDialog;
        this.onConfirm = function1;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.fragment.verifyPassword(this.dialog, new PasswordVerifiedCallback(this.onConfirm));
    }
}
