/*
 * A one-argument Kotlin function object that receives an AlertDialog. It dismisses the dialog,
 * tells ResetPasswordFragment through onDialogDismissed, and returns Unit.
 */
package app.mail.auth;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordDismissAction extends Lambda implements Function1 {
    public final ResetPasswordFragment this$0;

    @Override
    public final Object invoke(Object value) {
        AppCompatDialog dialog = (AlertDialog) value;
        Intrinsics.checkNotNullParameter(dialog, "it");
        // The dialog is dismissed before the fragment callback, so onDialogDismissed runs with it
        // already closed.
        dialog.dismiss();
        this.this$0.onDialogDismissed();
        return Unit.INSTANCE;
    }

    public ResetPasswordDismissAction(ResetPasswordFragment fragment) {
        // The arity 1 given to Lambda matches the single dialog argument of invoke.
        super(1);
        this.this$0 = fragment;
    }
}
