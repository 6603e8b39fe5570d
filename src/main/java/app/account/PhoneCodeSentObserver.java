/*
 * Handles the reply to a phone code request from the bind-phone fragment. It always hides loading
 * and re-enables the get-code text first. On the success code it opens the phone code screen with
 * the phone, country code, account and skip flag. On any other code it shows the error message in
 * the phone tip text.
 */
package app.account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;

import app.res.AppStrings;
import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;

public final class PhoneCodeSentObserver implements Observer<BaseResponse<?>> {
    @NonNull
    public final BindPhoneFragment owner;
    @NonNull
    public final String phoneNumber;
    @NonNull
    public final String countryCode;

    public PhoneCodeSentObserver(@NonNull BindPhoneFragment owner, @NonNull String phoneNumber, @NonNull String countryCode) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public final void onChanged(BaseResponse<?> baseResponse) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
        Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
        owner.dismissLoading();
        // Re-enabled in both outcomes, so another code can be requested after a failure as well.
        owner.getBinding().getPhoneCodeTipText.setEnabled(true);
        Integer errorCode = baseResponse.getError_code();
        BaseResponse.Companion companion = BaseResponse.Companion;
        // areEqual compares the boxed Integer values, so a null error code counts as failure
        // instead of throwing.
        if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
            UiUtils.showToast(AppStrings.PermissionStrings.getPhoneCodeSentTipStr());
            String account = (String) owner.accountLazy.getValue();
            boolean canSkip = owner.canSkip();
            Intrinsics.checkNotNullParameter(account, "account");
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_PHONE", phoneNumber);
            bundle.putString("BUNDLE_KEY_COUNTRY_CODE", countryCode);
            bundle.putString("BUNDLE_KEY_ACCOUNT", account);
            bundle.putBoolean("BUNDLE_KEY_CAN_SKIP", canSkip);
            // putAll runs after the four explicit keys, so any same-named entry in the fragment's
            // arguments overwrites them.
            bundle.putAll(owner.getArguments());
            owner.addFragmentByClass(PhoneCodeFragment.class, bundle, "BindingPhoneCodeFragment");
        } else {
            TextView tvError = owner.getBinding().rightPhoneTipText;
            Intrinsics.checkNotNullExpressionValue(tvError, "binding.tvError");
            ViewUtils.setVisible(tvError, true);
            owner.getBinding().rightPhoneTipText.setText(companion.getErrorCodeMessage(baseResponse.getError_code()));
        }
    }
}
