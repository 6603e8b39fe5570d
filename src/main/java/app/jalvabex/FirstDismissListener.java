/*
 * Dismiss hook for the dialog in slot 1 of the fragment's dialog chain: it records that slot as
 * DISMISS and, if the slot 2 dialog is queued as WAIT, shows it through showNotifyDialog; any
 * other slot 2 state leaves that dialog unshown.
 */
package app.jalvabex;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class FirstDismissListener implements DialogInterface.OnDismissListener {
public final SybeTecFragment fragment;

    public FirstDismissListener(SybeTecFragment sybeTecFragment) {
        this.fragment = sybeTecFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SybeTecFragment sybeTecFragment = this.fragment;
        int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
        sybeTecFragment.dialogStates.put(1, DialogState.DISMISS);
        if (sybeTecFragment.dialogStates.get(2) == DialogState.WAIT) {
            sybeTecFragment.showNotifyDialog();
        }
    }
}
