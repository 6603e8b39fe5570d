/*
 * Enabled from construction, so while registered with a back-press dispatcher it takes every back
 * press and hands it to the fragment's backAction instead of the default behaviour.
 */
package app.wallet.browser;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;

    public BackPressCallback(app.wallet.browser.WalletWeb3BrowserFragment wallet) {
        super(true);
        this.fragment = wallet;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.backAction();
    }
}
