/*
 * Handles the server reply that comes before a mobile number update on the prepare screen. On
 * success it chains updateMobile for the current account's game UID with the captured phone and
 * country code, and observes that request with an ObserverCallback. On failure it stops loading
 * and shows the server's error message under the code field.
 */
package app.prepare;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.net.response.BaseResponse;

import app.poster.callbacks.ObserverCallback;
import app.res.AccountManager;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CodeRequestObserver implements Observer {

    public final PrepareActivity activity;

    public final String phone;

    public final String countryCode;

    public CodeRequestObserver(PrepareActivity activity, String phone, String countryCode) {
        this.activity = activity;
        this.phone = phone;
        this.countryCode = countryCode;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepareActivity prepareActivity = activity;
        String phone = this.phone;
        String countryCode = this.countryCode;
        BaseResponse response = (BaseResponse) obj;
        PrepareActivity.Companion companion = PrepareActivity.Companion;
        Intrinsics.checkNotNullParameter(prepareActivity, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
        // Success is judged only by error_code equal to CODE_SUCCESS. The response data is not
        // read.
        if (Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
            // Because the activity is passed as the LifecycleOwner, LiveData stops delivering to
            // the callback once the activity is destroyed.
            prepareActivity.getAccountViewModel().updateMobile(AccountManager.getCurrentAccountView().getAccountEntity().getGameUID(), phone, countryCode).observe(prepareActivity, new ObserverCallback(phone, countryCode, prepareActivity, 1));
        } else {
            // Loading is dismissed only here. On success it stays shown while the updateMobile
            // request is in flight.
            prepareActivity.dismissLoading();
            TextView codeTip = ((ActivityPrepareBinding) prepareActivity.getBinding()).tvCodeErrorTip;
            Intrinsics.checkNotNullExpressionValue(codeTip, "binding.tvCodeErrorTip");
            // The message comes from getErrorCodeMessage, which maps the reply's error_code to
            // text.
            ViewUtils.setVisible(codeTip, true);
            ((ActivityPrepareBinding) prepareActivity.getBinding()).tvCodeErrorTip.setText((CharSequence) BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
        }

    }
}
