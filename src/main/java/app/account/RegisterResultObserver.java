/*
 * Observer for the registration response in PhoneCodeFragment; it holds the account and password
 * captured when registration was submitted. On a success code with data it shows a success tip and
 * branches on pending_status. Values -1, 1 and 2 return to login. Values 3, 4 and 5 clear any
 * saved pending registration and open RegisterResultFragment in state 1's counterpart, state 2.
 * Any other value saves the pending registration and opens state 1 with its time. On failure,
 * codes 300002 and 60102 raise a re-register dialog confirmed through DismissDialogCallback; any
 * other code just shows its message.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.click.AppDialogs;
import app.res.AppStrings;

import app.util.KeyValueStore;
import app.util.UiUtils;

import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.RegisterResponse;

import net.calnovan.NetworkUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterResultObserver implements Observer {
    public final String account;
    public final PhoneCodeFragment fragment;
    public final String password;

    public RegisterResultObserver(PhoneCodeFragment phoneCodeFragment, String str, String str2) {
        this.fragment = phoneCodeFragment;
        this.account = str;
        this.password = str2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        PhoneCodeFragment fragment = this.fragment;
        String account = this.account;
        String password = this.password;
        BaseResponse response = (BaseResponse) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(account, "$account");
        Intrinsics.checkNotNullParameter(password, "$password");
        RegisterResponse data = (RegisterResponse) response.getData();
        Integer errorCode = response.getError_code();
        BaseResponse.Companion companion = BaseResponse.Companion;
        // Both conditions are required; a success code with null data falls into the error branch
        // below.
        if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS()) && data != null) {
            UiUtils.showMessage(AppStrings.PermissionStrings.getRegisterSuccessTipStr());
            int pendingStatus = data.getPending_status();
            // Example: pending_status 0 fails both tests and takes the save path; 4 passes the
            // first test but not the second, so it clears saved state.
            if (pendingStatus != -1 && pendingStatus != 1 && pendingStatus != 2) {
                if (pendingStatus != 3 && pendingStatus != 4 && pendingStatus != 5) {
                    // registration is pending: remember it so it can be resumed
                    KeyValueStore store = KeyValueStore.instance;
                    // These keys are written so the pending registration can be restored later;
                    // the trade-number slot is reset to empty.
                    store.putBoolean("STAY_REGISTER_IS_VIP", false);
                    store.putString("STAY_REGISTER_VIP_PAY_TRADE_NO", "", false);
                    store.putString("STAY_REGISTER_PASSWORD", password, false);
                    store.putString("STAY_REGISTER_ACCOUNT", account, false);
                    // The created-at value is scaled by 1000, so 5 becomes 5000; the same result
                    // is saved and passed to the result screen.
                    long registerTime = data.getPending_created_at() * 1000;
                    store.putLong("STAY_REGISTER_TIME", registerTime);
                    fragment.hideLoading();
                    Fragment next = new RegisterResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", 1);
                    bundle.putLong("RegisterTime", registerTime);
                    next.setArguments(bundle);
                    fragment.addFragment(next, "RegisterResultFragment");
                } else {
                    // Removes exactly the five keys the pending branch writes, so no earlier
                    // pending registration survives.
                    KeyValueStore store = KeyValueStore.instance;
                    store.remove("STAY_REGISTER_PASSWORD");
                    store.remove("STAY_REGISTER_ACCOUNT");
                    store.remove("STAY_REGISTER_TIME");
                    store.remove("STAY_REGISTER_IS_VIP");
                    store.remove("STAY_REGISTER_VIP_PAY_TRADE_NO");
                    fragment.hideLoading();
                    Fragment next = new RegisterResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", 2);
                    // Time 0 is sent because nothing is pending in this state.
                    bundle.putLong("RegisterTime", 0L);
                    next.setArguments(bundle);
                    fragment.addFragment(next, "RegisterResultFragment");
                }
            } else {
                fragment.hideLoading();
                // popBackStackImmediate with flags 0 pops down to, but not including, the
                // RegisterBeforeFragment entry; if that entry is absent it returns false and two
                // popFragment calls are used instead.
                if (!fragment.requireActivity().getSupportFragmentManager().popBackStackImmediate("RegisterBeforeFragment", 0)) {
                    fragment.popFragment();
                    fragment.popFragment();
                }
                Bundle bundle = new Bundle();
                // The account goes through NetworkUtil.substringBeforeAt before being passed to
                // LoginFragment under the key account.
                bundle.putString("account", NetworkUtil.substringBeforeAt(account));
                fragment.addFragmentByClass(LoginFragment.class, bundle, "LoginFragment");
            }
        } else {
            fragment.hideLoading();
            Integer errorCode1 = response.getError_code();
            // A null error code fails both checks and gets the generic message; only 300002 and
            // 60102 reach the dialog.
            if (errorCode1 == null || errorCode1.intValue() != 300002) {
                Integer errorCode2 = response.getError_code();
                if (errorCode2 == null || errorCode2.intValue() != 60102) {
                    UiUtils.showMessage(companion.getErrorCodeMessage(response.getError_code()));
                    // Returning here keeps the re-register dialog for the two listed codes only.
                    return;
                }
            }
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            AppDialogs.showSimpleConfirm(context, AppStrings.PermissionStrings.getRegisterLateStr(),
                    AppStrings.PermissionStrings.getRegisterErrorTipStr(),
                    AppStrings.PermissionStrings.getReRegisterStr(), new DismissDialogCallback(fragment));
        }
    }
}
