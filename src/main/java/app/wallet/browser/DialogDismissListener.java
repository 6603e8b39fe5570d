/*
 * On dialog dismissal, hides the soft keyboard if it is showing, then forwards the event to an
 * optional delegate listener.
 */
package app.wallet.browser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.WindowUtils;

public final class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    public final android.content.DialogInterface.OnDismissListener listener;

    public DialogDismissListener(app.wallet.browser.WalletWeb3BrowserFragment wallet, android.content.DialogInterface.OnDismissListener onDismissListener) {
        this.fragment = wallet;
        this.listener = onDismissListener;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        Fragment fragment = this.fragment;
        android.content.DialogInterface.OnDismissListener listener = this.listener;
        FragmentActivity activity = fragment.getActivity();
        // A null activity means the fragment is no longer attached. In that case neither the
        // keyboard step nor the delegate runs, so the delegate is skipped as well.
        if (activity != null) {
            if (WindowUtils.isKeyboardShowing(activity)) {
                WindowUtils.hideKeyboard(activity);
            }
            // The delegate may be null, as when the signing dialog in Web3MessageHandler passes
            // null; then only the keyboard is handled.
            if (listener != null) {
                listener.onDismiss(dialogInterface);
            }
        }
    }
}
