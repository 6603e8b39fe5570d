/*
 * Adapts a three-argument listener that takes position, item and dialog into a two-argument
 * function. Code that reports only a position and a ColorText can still reach the listener, which
 * also receives the dialog captured here.
 */
package app.click;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import model.ColorText;

public final class DialogItemListenerFunction extends Lambda<Unit> implements Function2<Integer, ColorText, Unit> {

    public final Function3<Integer, ColorText, AlertDialog, Unit> listener;
    public final AlertDialog dialog;

    public DialogItemListenerFunction(Function3<? super Integer, ? super ColorText, ? super AlertDialog, Unit> listener, AlertDialog dialog) {
        // Passes an arity of 2 to Lambda, matching the two parameters that invoke takes.
        super(2);
        this.listener = (Function3<Integer, ColorText, AlertDialog, Unit>) listener;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Integer position, ColorText item) {
        int pos = position;
        ColorText colorText = item;
        listener.invoke(pos, colorText, dialog);
        return Unit.INSTANCE;
    }
}
