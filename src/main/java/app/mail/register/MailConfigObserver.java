/*
 * Handles the mail config response on ReceiveMailFragment before the receive code is paid for.
 * When data is present, the Android model switch is saved as "invitationModel" in KeyValueStore.
 * The payment list goes into the static AccountManager.paymentList, where RegisterVipObserver also
 * reads it. Then payForAddress continues with the captured address, VIP id and code.
 */
package app.mail.register;

import androidx.lifecycle.Observer;

import com.game.mail.databinding.FragmentReceiveMailBinding;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.PaymentBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.AccountManager;

import app.util.KeyValueStore;
import mail.media.ViewUtils;

/** Stores the mail config and its payment list, then submits the receive code. */
public final class MailConfigObserver implements Observer {
    public final ReceiveMailFragment fragment;
    public final String code;
    public final String mailAddress;
    public final int vipId;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object baseResponse) {
        ReceiveMailFragment fragment = this.fragment;
        String mailAddress = this.mailAddress;
        int vipId = this.vipId;
        String code = this.code;
        BaseResponse response = (BaseResponse) baseResponse;
        ReceiveMailFragment.Companion companion = ReceiveMailFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(mailAddress, "$mailAddress");
        Intrinsics.checkNotNullParameter(code, "$code");
        MailConfigBean mailConfigBean = (MailConfigBean) response.getData();
        // With null data nothing is stored, the code is not submitted and the error is shown.
        if (mailConfigBean != null) {
            // The value is reached through getPackageData().getAndroid(), so a config whose
            // package data or Android part is null throws a NullPointerException here.
            KeyValueStore.instance.putBoolean("invitationModel", mailConfigBean.getPackageData().getAndroid().getModel_switch());
            List<PaymentBean> payment = mailConfigBean.getPayment();
            AccountManager accountStore = AccountManager.INSTANCE;
            // Because the field is static, the list outlives this fragment, and
            // RegisterVipObserver goes straight to confirmPayment once it is set.
            AccountManager.paymentList = payment;
            // Loading is left showing on this path, unlike the failure branch, which hides it.
            fragment.payForAddress(mailAddress, vipId, code);
        } else {
            fragment.hideLoading();
            ViewUtils.setVisible(((FragmentReceiveMailBinding) fragment.getBinding()).tvError, true);
            ((FragmentReceiveMailBinding) fragment.getBinding()).tvError.setText(BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
        }
    }

    public MailConfigObserver(ReceiveMailFragment fragment, String mailAddress, int vipId, String code) {
        this.fragment = fragment;
        this.mailAddress = mailAddress;
        this.vipId = vipId;
        this.code = code;
    }
}
