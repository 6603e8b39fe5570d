/*
 * Click listener whose only effect is dismissing its AlertDialog. The mode picks one of three
 * branches (0, 1 or any other value), and each of them ends in the same dismiss call.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.notify.WalletHomeFragment;
import app.wallet.ui.WalletCollectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DismissDialogChoiceListener implements View.OnClickListener {
	/**
	 * Branch selector only: no value changes the outcome, since every branch dismisses dialog.
	 */
	public final /* synthetic */ int mode;
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ DismissDialogChoiceListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    	switch (mode) {
    		case 0:{
    			AppCompatDialog dialog = this.dialog;
    	        // A null dialog throws in this check rather than being skipped quietly.
    	        Intrinsics.checkNotNullParameter(dialog, "$dialog");
    	        dialog.dismiss();
    			break;
    		}
    		case 1:{
    			AppCompatDialog appCompatDialog = this.dialog;
    	        int defaultValue = WalletCollectionFragment.DEFAULT_VALUE;
    	        // The same null rule holds here: a missing dialog throws instead of the click
    	        // doing nothing.
    	        Intrinsics.checkNotNullParameter(appCompatDialog, "$moreDialog");
    	        appCompatDialog.dismiss();
    			break;
    		}
    		default:{
    			AppCompatDialog dialog = this.dialog;
    	        int defaultFlag = WalletHomeFragment.DEFAULT_FLAG3;
    	        Intrinsics.checkNotNullParameter(dialog, "$dialog");
    	        dialog.dismiss();
    			break;
    		}
    	}
        
    }
}
