/*
 * Click listener that only dismisses its AlertDialog. The mode picks one of three branches (0, 1
 * or any other value), and each of them checks the dialog for null and then dismisses it.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.invite.InviteCodeFragment;
import app.wallet.browser.WalletWeb3BrowserFragment;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DismissDialogOptionListener implements View.OnClickListener {
	/**
	 * Branch selector only: the visible effect is the same for every value.
	 */
	public final /* synthetic */ int mode;
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ DismissDialogOptionListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    	switch (mode) {
    		case 0:{
    			AppCompatDialog dialog = this.dialog;
                // A null dialog throws here instead of the click being ignored.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
    			break;
    		}
    		case 1:{
    			AppCompatDialog dialog = this.dialog;
                int noFlags = InviteCodeFragment.NO_FLAGS;
                // Same null rule as the other branches: a missing dialog throws.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
    			break;
    		}
    		default:{
    			AppCompatDialog dialog = this.dialog;
                int defaultZero = WalletWeb3BrowserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
    			break;
    		}
    	}
        
    }
}
