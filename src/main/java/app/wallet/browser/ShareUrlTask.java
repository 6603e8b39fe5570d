/*
 * Dialog action that dismisses the dialog and hands the fragment's current URL to other apps
 * through a plain-text ACTION_SEND intent wrapped in a system chooser.
 */
package app.wallet.browser;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareUrlTask extends Lambda implements Function0 {
    public final AlertDialog dialog;
    public final WalletWeb3BrowserFragment fragment;

    @Override
    public final Object invoke() {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getUrl());
        intent.setType("text/plain");
        // The chooser has an empty title, and wrapping the intent makes the user pick a target
        // each time instead of using a remembered default app.
        Intent createChooser = Intent.createChooser(intent, "");
        fragment.startActivity(createChooser);
        return Unit.INSTANCE;
    }

    public ShareUrlTask(AlertDialog alertDialog, WalletWeb3BrowserFragment walletWeb3BrowserFragment) {
        super(0);
        this.dialog = alertDialog;
        this.fragment = walletWeb3BrowserFragment;
    }
}
