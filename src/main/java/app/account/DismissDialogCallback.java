/*
 * Kotlin one-argument callback that, given an AlertDialog, dismisses it and then calls popFragment
 * on the owning PhoneCodeFragment three times; RegisterResultObserver hands it to its re-register
 * confirm dialog.
 */
package app.account;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogCallback extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public final PhoneCodeFragment fragment;

    public DismissDialogCallback(PhoneCodeFragment phoneCodeFragment) {
        super(1);
        this.fragment = phoneCodeFragment;
    }

    @Override // oc.Function1
    public final Unit invoke(AlertDialog alertDialog) {
        AlertDialog it = alertDialog;
        // A null dialog throws here, before anything is dismissed or popped.
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        this.fragment.popFragment();
        this.fragment.popFragment();
        this.fragment.popFragment();
        return Unit.INSTANCE;
    }
}
