/*
 * Dismiss hook for slot 2 of the fragment's dialog chain: it marks that slot DISMISS and stores
 * the current time in milliseconds under NIE_FAN_TUAN_NOTIFY_TIME. Unlike the slot 0 and slot 1
 * hooks, it opens no further dialog.
 */
package app.jalvabex;

import android.content.DialogInterface;

import app.util.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyTimeDismissListener implements DialogInterface.OnDismissListener {
public final SybeTecFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SybeTecFragment sybeTecFragment = this.fragment;
        int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
        sybeTecFragment.dialogStates.put(2, DialogState.DISMISS);
        KeyValueStore.instance.putLong("NIE_FAN_TUAN_NOTIFY_TIME", System.currentTimeMillis());
    }

    public NotifyTimeDismissListener(SybeTecFragment sybeTecFragment) {
        this.fragment = sybeTecFragment;
    }
}
