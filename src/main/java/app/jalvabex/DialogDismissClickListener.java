/*
 * Click listener whose only effect is dismissing the AlertDialog passed to its constructor,
 * whichever view it is attached to.
 */
package app.jalvabex;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.wallet.ui.WalletCollectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
public final int kind;
public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog, int i) {
        this.kind=i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each kind branch reads a different static field into a local and then dismisses the same
        // dialog, so kind does not change what a click does.
        switch (kind){
            case 0:{
                AppCompatDialog appCompatDialog = this.dialog;
                int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
                // A null dialog is only caught here, on the first click, not at construction.
                Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
                appCompatDialog.dismiss();
                break;
            }
            default:{
                AppCompatDialog appCompatDialog = this.dialog;
                int defaultValue = WalletCollectionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
                appCompatDialog.dismiss();
                break;
            }
        }

    }
}
