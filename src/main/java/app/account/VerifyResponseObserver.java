/*
 * Handles a verification response for one of two screens, chosen by a branch index fixed at
 * construction. Branch 0 drives free-account registration and moves on to the password step. Any
 * other value drives phone completion and moves on to the phone-code step. Both branches close the
 * loading indicator first. They then either open the next fragment with a bundle of arguments or
 * show the response's error message in the screen's error text.
 */
package app.account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.mail.auth.CompletePhoneFragment;
import app.mail.auth.PhoneCodeFragment;

import com.game.mail.databinding.FragmentCompletePhoneNumberBinding;
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding;
import com.game.mail.net.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;

public final class VerifyResponseObserver implements Observer {
    /**
     * 0 selects the registration branch and every other value the phone branch; the owner must be
     * of the matching fragment type or the cast throws ClassCastException.
     */
    public final int branch;
    public final BaseNavFragment owner;
    /**
     * Holds the email address in branch 0 and the mobile number in the other branch; a null fails
     * the not-null check.
     */
    public final String argument;

    @Override
    public final void onChanged(Object value) {
        int i = this.branch;
        BaseNavFragment baseNavFragment = this.owner;
        String str = this.argument;
        switch (i) {
            case 0: {
                RegisterAccountFreeFragment ra = (RegisterAccountFreeFragment) baseNavFragment;
                String address = str;
                BaseResponse res = (BaseResponse) value;
                int state = RegisterAccountFreeFragment.initialState;
                Intrinsics.checkNotNullParameter(ra, "this$0");
                Intrinsics.checkNotNullParameter(address, "$address");

                // Closing the loading indicator before the success check means it closes on both
                // the success and the error paths.
                ra.dismissLoading();
                // Intrinsics.areEqual compares the codes with equals and tolerates null, so a null
                // error code counts as failure, not a crash.
                if (Intrinsics.areEqual(res.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    String inviteCode = ra.getInviteCode();
                    Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
                    RegisterPasswordFragment registerPasswordFragment = new RegisterPasswordFragment();
                    Bundle bundle = new Bundle();
                    // The password fragment receives flag 0 together with the verified address and
                    // the host's invite code; a null invite code throws at the check above.
                    bundle.putInt("INTENT_KEY_FLAG", 0);
                    bundle.putString("INTENT_KEY_ADDRESS", address);
                    bundle.putString("INTENT_KEY_INVITE_CODE", inviteCode);
                    registerPasswordFragment.setArguments(bundle);
                    ra.addFragment(registerPasswordFragment, "RegisterPasswordFragment");
                } else {
                    // On failure the screen stays put and the error text is made visible with the
                    // message mapped from the error code.
                    TextView errorView = ((FragmentRegisterAccountFreeBinding) ra.getBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
                    ViewUtils.setVisible(errorView, true);
                    ((FragmentRegisterAccountFreeBinding) ra.getBinding()).tvError.setText(BaseResponse.Companion.getErrorCodeMessage(res.getError_code()));
                }
                break;
            }
            default: {
                CompletePhoneFragment completePhoneFragment = (CompletePhoneFragment) baseNavFragment;
                String mobile = str;
                BaseResponse res = (BaseResponse) value;
                CompletePhoneFragment.Companion companion = CompletePhoneFragment.Companion;
                Intrinsics.checkNotNullParameter(completePhoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(mobile, "$mobile");
                completePhoneFragment.dismissLoading();
                if (Intrinsics.areEqual(res.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    String countryCode = completePhoneFragment.getCountryCode();
                    // The account is read from the fragment's lazy address argument; a null value
                    // throws at the not-null check below before any navigation.
                    String account = (String) completePhoneFragment.addressArg.getValue();
                    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                    Intrinsics.checkNotNullParameter(account, "account");
                    Bundle bd = new Bundle();
                    bd.putString("BUNDLE_KEY_PHONE", mobile);
                    bd.putString("BUNDLE_KEY_COUNTRY_CODE", countryCode);
                    bd.putString("MailAddress", account);
                    // The safe token is passed as an empty string.
                    bd.putString("BUNDLE_KEY_SAFE_TOKEN", "");
                    // The phone-code fragment is created from its class with this bundle and added
                    // under this tag.
                    completePhoneFragment.addFragmentByClass(PhoneCodeFragment.class, bd, "ResetPasswordBindingPhoneCodeFragment");
                } else {
                    // The error path mirrors branch 0 but uses the phone-number screen's binding.
                    TextView errorView = ((FragmentCompletePhoneNumberBinding) completePhoneFragment.getBinding()).tvError;
                    Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
                    ViewUtils.setVisible(errorView, true);
                    ((FragmentCompletePhoneNumberBinding) completePhoneFragment.getBinding()).tvError.setText(BaseResponse.Companion.getErrorCodeMessage(res.getError_code()));
                }
                break;
            }
        }
    }

    /**
     * The branch index must be supplied to match the fragment type passed in, since onChanged
     * casts the owner without checking it.
     */
    public VerifyResponseObserver(BaseNavFragment fragment, String address, int branchIndex) {
        branch = branchIndex;
        owner = fragment;
        argument = address;
    }
}
