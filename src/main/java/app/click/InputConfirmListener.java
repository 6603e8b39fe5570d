/*
 * On click, reads two optional text fields and passes both values and the dialog to a callback.
 * When the second value is empty, it is filled from the first. The dialog stays open unless the
 * callback closes it.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 输入框与确认组合监听
 */
public final class InputConfirmListener implements View.OnClickListener {
    public final EditText primaryInput;
    public final EditText secondaryInput;
    public final Function3<String, String, AlertDialog, Unit> confirmCallback;
    public final AlertDialog dialog;

    public InputConfirmListener(EditText primaryInput, EditText secondaryInput,
                                 Function3<String, String, AlertDialog, Unit> confirmCallback, AlertDialog dialog) {
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.confirmCallback = confirmCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 获取输入框的值
        String inputValue = primaryInput != null &&
                primaryInput.getText() != null ? primaryInput.getText().toString() : "";
        String alternativeText = secondaryInput != null &&
                secondaryInput.getText() != null ? secondaryInput.getText().toString() : "";

        // 如果备用文本为空，则使用输入值代替
        if (alternativeText.isEmpty()) {
            alternativeText = inputValue;
        }

        // 调用回调函数处理确认操作
        confirmCallback.invoke(inputValue, alternativeText, dialog);
    }
}
