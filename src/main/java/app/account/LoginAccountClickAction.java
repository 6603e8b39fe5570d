/*
 * A shared click callback that continues the VIP registration flow with the current account. It
 * acts only when the clicked fragment is a RegisterAccountVipFragment; for any other fragment it
 * does nothing and still returns Unit.
 */
package app.account;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.res.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginAccountClickAction extends Lambda<Unit> implements Function2<View, Fragment, Unit> {
    @NonNull
    public static final LoginAccountClickAction instance = new LoginAccountClickAction();

    public LoginAccountClickAction() {
        super(2);
    }

    @Override
    public Unit invoke(View view, Fragment fragment) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        RegisterAccountVipFragment vipFragment = (fragment instanceof RegisterAccountVipFragment) ? (RegisterAccountVipFragment) fragment : null;
        if (vipFragment != null) {
            // The account is read from AccountManager's current account view rather than from the
            // clicked view, then handed to onNextClick.
            String account = AccountManager.getCurrentAccountView().getAccountEntity().getAccount();
            vipFragment.onNextClick(account);
        }
        return Unit.INSTANCE;
    }
}
