/*
 * Clears the weak reference it was built with when the dialog it listens to is dismissed, so the
 * referent can no longer be reached through it.
 */
package app.notify;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ClearReferenceOnDismissListener implements DialogInterface.OnDismissListener {
    public final WeakReference reference;

    public ClearReferenceOnDismissListener(WeakReference weakReference) {
        this.reference = weakReference;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WeakReference weakReference = this.reference;
        int i = WalletHomeFragment.DEFAULT_FLAG;
        // Throws if the listener was built with a null reference.
        Intrinsics.checkNotNullParameter(weakReference, "$weakReference");
        weakReference.clear();
    }
}
