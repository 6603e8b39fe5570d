/*
 * Turns a dialog cancel into a refusal by calling the wrapped callback with false. The same
 * callback therefore handles both the confirmed and the cancelled outcome.
 */
package app.wallet.browser;

public final class DialogCancelCallback implements android.content.DialogInterface.OnCancelListener {
    public final kotlin.jvm.functions.Function1 callback;

    public DialogCancelCallback(kotlin.jvm.functions.Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        this.callback.invoke(Boolean.FALSE);
    }
}
