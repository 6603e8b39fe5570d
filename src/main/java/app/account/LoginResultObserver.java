/*
 * Turns each login result delivered to the login fragment into the next screen or an error
 * message. It first hides the loading indicator and then branches on the result code. Code 100
 * finishes login, 101 shows an inline field error or falls through to a toast, 102 and 103 show
 * the registration result screen, 105 opens the phone code screen, and any other code produces a
 * toast. Values arrive in the result's extras map and are read by key and converted with toString.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.net.response.BaseResponse;

import app.login.LoginResult;
import app.mail.auth.PhoneCodeFragment;
import app.res.AppStrings;
import app.util.UiUtils;
import app.util.UtilsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mail.media.ViewUtils;

public final class LoginResultObserver implements Observer<LoginResult> {
    @NonNull
    public final LoginFragment owner;
    @NonNull
    public final String account;

    public LoginResultObserver(@NonNull LoginFragment owner, @NonNull String account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    public final void onChanged(LoginResult loginResult) {
        String account = this.account;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(account, "$account");
        owner.dismissLoading();
        // Stays -1 when the extras hold no error code, or one that does not parse as an integer,
        // so the default branch's greater-than-zero test treats it as absent.
        int netErrorCode = -1;
        // Left unassigned by the branches that return; every path that breaks out of the switch
        // assigns it before the shared toast at the end.
        String errorCodeMessage;
        switch (loginResult.code) {
            case 100: {
                UiUtils.showToast(AppStrings.PermissionStrings.getLoginSuccessTipStr());
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Opens the main task screen first. The bind-phone screen, when needed, is started
                // after it, and the login activity is finished in both cases.
                owner.startActivity(TaskBottomActivity.Companion.createIntent(context, false, true, false, false, "", ""));
                Object mobile = loginResult.extras.get("KEY_MOBILE");
                // A mobile value that is missing or has empty text counts as no phone; for
                // example, an empty string leads to the bind-phone screen.
                boolean hasMobile = mobile != null && mobile.toString().length() != 0;
                // Accounts without a phone number are sent on to bind one
                if (!hasMobile) {
                    Context bindContext = owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(bindContext, "requireContext()");
                    // When the result extras carry an account, it replaces the attempted one, so
                    // the bind-phone screen receives the account string from the result.
                    Object resultAccount = loginResult.extras.get("KEY_ACCOUNT");
                    if (resultAccount != null) {
                        account = resultAccount.toString();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_ACCOUNT", account);
                    bundle.putBoolean("BUNDLE_KEY_CAN_SKIP", true);
                    owner.startActivity(EmptyFragmentActivity.Companion.createIntent(bindContext, "BindingPhoneFragment", bundle));
                }
                owner.requireActivity().finish();
                return;
            }
            case 101: {
                Object errorCodeValue = loginResult.extras.get("KEY_NET_ERROR_CODE");
                if (errorCodeValue != null) {
                    // toIntOrNull returns null for text like "abc", leaving netErrorCode at -1.
                    Integer parsedCode = StringsKt.toIntOrNull(errorCodeValue.toString());
                    if (parsedCode != null) {
                        netErrorCode = parsedCode;
                    }
                }
                View divider;
                // Code 300008 is shown under the password field, and 300001 and 60111 under the
                // address field. Any other code, for example 500, leaves both hidden and breaks
                // out to toast the message looked up for that code.
                if (netErrorCode == 300008) {
                    owner.getBinding().tvPasswordError.setText(AppStrings.PermissionStrings.getPASSWORD_ERROR_TIP_STR());
                    TextView tvPasswordError = owner.getBinding().tvPasswordError;
                    Intrinsics.checkNotNullExpressionValue(tvPasswordError, "binding.tvPasswordError");
                    ViewUtils.setVisible(tvPasswordError, true);
                    divider = owner.getBinding().bottomDivider;
                } else {
                    if (!ArraysKt.contains(new Integer[]{300001, 60111}, netErrorCode)) {
                        errorCodeMessage = BaseResponse.Companion.getErrorCodeMessage(netErrorCode);
                        break;
                    }
                    owner.getBinding().tvAddressError.setText(AppStrings.PermissionStrings.getZCNET_USERID_NOT_FOUND_STR());
                    TextView tvAddressError = owner.getBinding().tvAddressError;
                    Intrinsics.checkNotNullExpressionValue(tvAddressError, "binding.tvAddressError");
                    ViewUtils.setVisible(tvAddressError, true);
                    divider = owner.getBinding().topDivider;
                }
                // Both inline cases paint the divider of the field showing the error in the
                // error-state color, passing false for focus and true for error.
                divider.setBackgroundColor(UtilsKt.getStateColor(false, true));
                return;
            }
            case 102: {
                Fragment fragment = new RegisterResultFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("state", 2);
                // State 2 carries a register time of 0, while state 1 below carries a timestamp.
                bundle.putLong("RegisterTime", 0L);
                fragment.setArguments(bundle);
                owner.addFragment(fragment, "RegisterResultFragment");
                return;
            }
            case 103: {
                Object waitTimeValue = loginResult.extras.get("KEY_REGISTER_WAIT_TIME");
                Long parsedTime = waitTimeValue != null ? StringsKt.toLongOrNull(waitTimeValue.toString()) : null;
                // When the wait time is missing or not a valid long, the current clock time is
                // used instead; for example "abc" yields System.currentTimeMillis().
                long registerTime = parsedTime != null ? parsedTime : System.currentTimeMillis();
                Fragment fragment = new RegisterResultFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("state", 1);
                bundle.putLong("RegisterTime", registerTime);
                fragment.setArguments(bundle);
                owner.addFragment(fragment, "RegisterResultFragment");
                return;
            }
            case 105: {
                Object mobileValue = loginResult.extras.get("mobile");
                // Each missing extra becomes an empty string, so the phone code screen receives
                // all four keys even when the result held none of them.
                String phone = mobileValue != null ? mobileValue.toString() : "";
                Object countryCodeValue = loginResult.extras.get("countryCode");
                String countryCode = countryCodeValue != null ? countryCodeValue.toString() : "";
                Object accountValue = loginResult.extras.get("account");
                String mailAddress = accountValue != null ? accountValue.toString() : "";
                Object safeTokenValue = loginResult.extras.get("safeToken");
                String safeToken = safeTokenValue != null ? safeTokenValue.toString() : "";
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_PHONE", phone);
                bundle.putString("BUNDLE_KEY_COUNTRY_CODE", countryCode);
                bundle.putString("MailAddress", mailAddress);
                bundle.putString("BUNDLE_KEY_SAFE_TOKEN", safeToken);
                owner.addFragmentByClass(PhoneCodeFragment.class, bundle, "ResetPasswordBindingPhoneCodeFragment");
                return;
            }
            default: {
                Object toastValue = loginResult.extras.get("KEY_TOAST");
                // Text from KEY_TOAST takes priority over any error code. The error code is
                // consulted only when that key is absent, and the generic login failure text is
                // the last resort when no positive code is found.
                errorCodeMessage = toastValue != null ? toastValue.toString() : null;
                if (errorCodeMessage != null) {
                    break;
                }
                Object errorCodeValue = loginResult.extras.get("KEY_NET_ERROR_CODE");
                if (errorCodeValue != null) {
                    Integer parsedCode = StringsKt.toIntOrNull(errorCodeValue.toString());
                    if (parsedCode != null) {
                        netErrorCode = parsedCode;
                    }
                }
                if (netErrorCode > 0) {
                    errorCodeMessage = BaseResponse.Companion.getErrorCodeMessage(netErrorCode);
                    break;
                }
                errorCodeMessage = AppStrings.PermissionStrings.getLoginFailStr();
                break;
            }
        }
        UiUtils.showToast(errorCodeMessage);
    }
}
