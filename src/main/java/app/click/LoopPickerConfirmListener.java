/*
 * On confirm, turns four wheel-picker selections into a start string and an end string, then
 * passes both and the dialog to a callback. The start string comes from firstPicker over firstList
 * and secondPicker over secondList. The end string comes from thirdPicker over firstList and
 * fourthPicker over secondList. Each string has the form "a:b".
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weigan.loopview.LoopView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * 确认按钮点击监听器
 */
public final class LoopPickerConfirmListener implements View.OnClickListener {
	public final Function3<String, String, Dialog, Unit> callback;
    public final List<String> firstList;
    public final LoopView firstPicker;
    public final List<String> secondList;
    public final LoopView secondPicker;
    public final LoopView thirdPicker;
    public final LoopView fourthPicker;
    public final AlertDialog dialog;

    public LoopPickerConfirmListener(Function3<String, String, Dialog, Unit> callback,
                                      List<String> firstList, LoopView firstPicker,
                                      List<String> secondList, LoopView secondPicker,
                                      LoopView thirdPicker, LoopView fourthPicker,
                                      AlertDialog dialog) {
        this.callback = callback;
        this.firstList = firstList;
        this.firstPicker = firstPicker;
        this.secondList = secondList;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
        this.fourthPicker = fourthPicker;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View view) {
		Function3<String, String, Dialog, Unit> function3 = this.callback;
        List<String> dateList = this.firstList;
        LoopView dateLoopView = this.firstPicker;
        List<String> timeList = this.secondList;
        LoopView hourLoopView = this.secondPicker;
        LoopView dateEndLoopView = this.thirdPicker;
        LoopView timeEndLoopView = this.fourthPicker;
        AlertDialog alertDialog = this.dialog;
        // The callback, both lists and the dialog must be non-null. The pickers are not checked,
        // because a null picker falls back to index 0.
        Intrinsics.checkNotNullParameter(function3, "$callback");
        Intrinsics.checkNotNullParameter(dateList, "$list");
        Intrinsics.checkNotNullParameter(timeList, "$list2");
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        // Example: firstList ["Mon","Tue"], secondList ["08","09"] and selections 1, 0, 1, 1 give
        // "Tue:08" and "Tue:09". An empty list, or a selected index past its list's end, makes get
        // throw. The char ':' is appended to a String, so it concatenates as text rather than
        // adding as a number.
        function3.invoke(dateList.get(dateLoopView != null ? dateLoopView.getSelectedItem() : 0) + ':' + timeList.get(hourLoopView != null ? hourLoopView.getSelectedItem() : 0), dateList.get(dateEndLoopView != null ? dateEndLoopView.getSelectedItem() : 0) + ':' + timeList.get(timeEndLoopView != null ? timeEndLoopView.getSelectedItem() : 0), alertDialog);
	}
}
