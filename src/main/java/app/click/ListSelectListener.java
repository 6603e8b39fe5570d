/*
 * Click listener that forwards a list and its dialog to a two-argument callback and does not
 * dismiss the dialog.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 列表项选择监听
 */
public final class ListSelectListener implements View.OnClickListener {
    /**
     * Declared with raw types, so the callback's argument types are not checked at compile time; a
     * mismatch only shows up when the callback runs.
     */
    public final Function2 callback;
    public final List list;
    public final AlertDialog dialog;

    public ListSelectListener(Function2 callback, List list, AlertDialog dialog) {
        this.callback = callback;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Function2 callback = this.callback;
        List list = this.list;
        Dialog dialog = this.dialog;
        // All three captured values must be non-null; any null throws before the callback is
        // invoked.
        Intrinsics.checkNotNullParameter(callback, "$listener");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        callback.invoke(list, dialog);
    }
}
