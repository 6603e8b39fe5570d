/*
 * Dismiss hook for slot 0, the first dialog in the fragment's chain: it saves the current account
 * under NIE_FAN_TUAN_TIP_TIME, marks slot 0 DISMISS and opens the slot 1 invite dialog if that
 * slot is waiting.
 */
package app.jalvabex;

import android.content.DialogInterface;

import app.res.AccountManager;
import app.util.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class TipDismissListener implements DialogInterface.OnDismissListener {

    public final SybeTecFragment fragment;

    public TipDismissListener(SybeTecFragment sybeTecFragment) {
        this.fragment = sybeTecFragment;
    }
    
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SybeTecFragment sybeTecFragment = this.fragment;
        int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
        KeyValueStore.instance.putString("NIE_FAN_TUAN_TIP_TIME", AccountManager.getCurrentAccountView().getAccountEntity().getAccount(), false);
        sybeTecFragment.dialogStates.put(0, DialogState.DISMISS);
        // Any slot 1 state other than WAIT, including NONE, ends the chain here.
        if (sybeTecFragment.dialogStates.get(1) == DialogState.WAIT) {
            sybeTecFragment.showInviteDialog();
        }
    }
}
