/*
 * Wraps a ready-made Dialog in a DialogFragment so the fragment manager shows it, forwarding
 * cancel events to an optional listener; callers set dialog and cancelListener before show.
 */
package app.model;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override // android.app.DialogFragment, android.app.Fragment
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // With no dialog set, turning off showsDialog stops the fragment from trying to display
        // the null this method returns.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override // android.app.DialogFragment, android.app.Fragment
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
