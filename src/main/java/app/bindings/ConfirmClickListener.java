package app.bindings;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.binding2.EditTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of AppDialogs' input dialogs: hands the typed text and the dialog (left open)
 * to the caller's callback. Mode 1 is the edit-text dialog (text first, then the dialog); mode 2 is
 * the wallet password dialog (the dialog first, then the password from its binding).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final int mode;
    private final EditText input;
    private final Function2<? super String, ? super AlertDialog, Unit> textCallback;
    private final Function2<? super AlertDialog, ? super String, Unit> dialogCallback;
    private final AlertDialog dialog;
    private final EditTextBinding binding;

    public ConfirmClickListener(EditText input, Function2<? super String, ? super AlertDialog, Unit> callback, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.input = input;
        this.textCallback = callback;
        this.dialogCallback = null;
        this.dialog = dialog;
        this.binding = null;
    }

    public ConfirmClickListener(Function2<? super AlertDialog, ? super String, Unit> callback, AlertDialog dialog, EditTextBinding binding, int mode) {
        this.mode = mode;
        this.input = null;
        this.textCallback = null;
        this.dialogCallback = callback;
        this.dialog = dialog;
        this.binding = binding;
    }

    private static String textOf(EditText editText) {
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            dialogCallback.invoke(dialog, textOf(binding.content));
        } else {
            textCallback.invoke(textOf(input), dialog);
        }
    }
}
