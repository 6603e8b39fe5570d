/*
 * Click listener whose only effect is dismissing its AlertDialog. Mode 0 and every other mode take
 * separate branches that behave the same way.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.jalvabex.SybeTecFragment;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DismissDialogListener implements View.OnClickListener {
	public final /* synthetic */ int mode;
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ DismissDialogListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    	switch (mode) {
    		case 0:{
    			AppCompatDialog appCompatDialog = this.dialog;
    	        // Throws if no dialog was supplied, so a missing dialog shows up as an error
    	        // rather than a click that does nothing.
    	        Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
    	        appCompatDialog.dismiss();
    			break;
    		}
    		default:{
    			AppCompatDialog dialog = this.dialog;
    	        int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
    	        // The default branch applies the same null rule before dismissing.
    	        Intrinsics.checkNotNullParameter(dialog, "$dialog");
    	        dialog.dismiss();
    			break;
    		}
    	}
        
    }
}
