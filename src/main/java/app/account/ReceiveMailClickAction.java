/*
 * A shared click callback that opens the receive mail screen from the VIP registration fragment.
 * When the clicked fragment is a RegisterAccountVipFragment, it creates a ReceiveMailFragment with
 * isReceive set to true and adds it under the tag "ReceiveMailFragment". Any other fragment leaves
 * the call with no effect.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.mail.register.ReceiveMailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiveMailClickAction extends Lambda<Unit> implements Function2<View, Fragment, Unit> {
    @NonNull
    public static final ReceiveMailClickAction instance = new ReceiveMailClickAction();

    public ReceiveMailClickAction() {
        super(2);
    }

    @Override
    public Unit invoke(View view, Fragment fragment) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        RegisterAccountVipFragment vipFragment = (fragment instanceof RegisterAccountVipFragment) ? (RegisterAccountVipFragment) fragment : null;
        if (vipFragment != null) {
            Fragment receiveMailFragment = new ReceiveMailFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReceive", true);
            receiveMailFragment.setArguments(bundle);
            vipFragment.addFragment(receiveMailFragment, "ReceiveMailFragment");
        }
        return Unit.INSTANCE;
    }
}
