/*
 * Click listener whose mode picks the action: mode 0 dismisses the dialog, and any other mode
 * dismisses it and then reads the WALLET_COPY_ADDRESS_TIP_SHOW flag from KeyValueStore.
 * UpgradeDialog uses mode 0 for its optional tip button.
 */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import app.util.KeyValueStore;

import app.wallet.ui.WalletCollectionFragment;

public final class DialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppCompatDialog dialog = this.dialog;
                // Throws if the listener was built with a null dialog.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                AppCompatDialog dialog2 = this.dialog;
                int i = WalletCollectionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                // Runs after the dismiss, so the dialog is already closing when the flag is read.
                KeyValueStore.instance.getBoolean("WALLET_COPY_ADDRESS_TIP_SHOW", false);
                return;
        }
    }

    public DialogClickListener(AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }
}
