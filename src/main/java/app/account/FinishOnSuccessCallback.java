/*
 * Callback taking a Boolean: true finishes the activity hosting the PhoneCodeFragment, false does
 * nothing, and either way it returns Unit.
 */
package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FinishOnSuccessCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PhoneCodeFragment fragment;

    public FinishOnSuccessCallback(PhoneCodeFragment phoneCodeFragment) {
        super(1);
        this.fragment = phoneCodeFragment;
    }

    @Override // oc.Function1
    public final Unit invoke(Boolean bool) {
        // Unboxing means a null Boolean throws NullPointerException.
        if (bool.booleanValue()) {
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
