package app.mail.auth;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import net.calnovan.q_2;

/**
 * Callback that receives the dialog. It closes the dialog first, then notifies the fragment
 * through onDialogDismissed.
 */
public final class ResetPasswordDismissAction extends pc.l_2 implements oc.l_2 {
    public final ResetPasswordFragment this$0;

    @Override
    public final Object invoke(Object value) {
        AppCompatDialog dialog = (AlertDialog) value;
        pc.j_2.q(dialog, "it");
        dialog.dismiss();
        this.this$0.onDialogDismissed();
        return q_2.a;
    }

    public ResetPasswordDismissAction(ResetPasswordFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
}
