/*
 * Dismisses an AlertDialog when a view is clicked and then reports a yes or no answer to a
 * callback, with mode choosing the answer. Mode 0 reports true and every other mode reports false.
 * In both branches the dialog is dismissed before the callback runs.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对话框弹出结果监听
 */
public final class DialogResultListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means confirm and any other value means cancel.
     */
    public final int mode;
    public final AlertDialog dialog;
    public final Function1<Boolean, Unit> booleanCallback;

	public DialogResultListener(AlertDialog dialog, Function1<Boolean, Unit> callback, int mode) {
		this.mode = mode;
		this.dialog = dialog;
        this.booleanCallback = callback;
    }
	
	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0:{
	            AppCompatDialog appCompatDialog = this.dialog;
	            Function1<Boolean, Unit> function1 = this.booleanCallback;
	            // In the confirm branch the callback is required: a null dialog or a null callback
	            // throws here, before anything is dismissed.
	            Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
	            Intrinsics.checkNotNullParameter(function1, "$callBack");
	            appCompatDialog.dismiss();
	            function1.invoke(Boolean.TRUE);
	         
	            break;
	       }
			default:{
	            AppCompatDialog appCompatDialog = this.dialog;
	            Function1<Boolean, Unit> function1 = this.booleanCallback;
	            Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
	            appCompatDialog.dismiss();
	            // The cancel branch accepts a null callback, so a dialog can be closed without
	            // anyone being told.
	            if (function1 != null) {
	                function1.invoke(Boolean.FALSE);
	            }
	            
	            break;
	        }
	   }
	}
}
