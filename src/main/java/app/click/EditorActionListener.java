/*
 * Listens for keyboard actions in a text field inside a dialog. On the done action it hands the
 * field's text and the dialog to a callback. The dialog is not dismissed here; the callback
 * receives it and decides.
 */
package app.click;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑器动作事件监听
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final Function2<String, AlertDialog, Unit> callback;
    public final AlertDialog dialog;

    public EditorActionListener(Function2<String, AlertDialog, Unit> callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
	
	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		 Function2<String, AlertDialog, Unit> callBack = this.callback;
	        AlertDialog dialog = this.dialog;
	        Intrinsics.checkNotNullParameter(callBack, "$callBack");
	        Intrinsics.checkNotNullParameter(dialog, "$dialog");
	        // Returning true consumes the done action. Any other action returns false, so the
	        // default keyboard handling still runs.
	        boolean handled = true;

	        // 6 为 IME_ACTION_DONE
	        if (actionId == 6) {
	        	 CharSequence pwd = textView.getText();
	             // Null text becomes an empty string, so the callback never receives null.
	             String password = "";

	             if (pwd != null) {
	                 password = pwd.toString();
	             }
	             callBack.invoke(password, dialog);
	        }else {
	        	handled = false;
	        }
	        return handled;
	}
}
