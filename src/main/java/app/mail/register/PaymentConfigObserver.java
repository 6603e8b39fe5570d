/*
 * Handles the mail config that RegisterVipObserver requests when no payment list is cached yet. It
 * saves the Android model switch as "invitationModel", stores the payment list in the static
 * AccountManager.paymentList, and then calls confirmPayment on RegisterRestrictiveVipFragment with
 * the captured address, VIP id and invite code. It matches MailConfigObserver except for the final
 * call, and it has no failure branch.
 */
package app.mail.register;

import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.PaymentBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.AccountManager;

import app.util.KeyValueStore;

/** Stores the mail config and its payment list, then confirms the payment. */
public final class PaymentConfigObserver implements Observer {
    public final RegisterRestrictiveVipFragment fragment;
    public final String code;
    public final String mailAddress;
    public final int vipId;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object baseResponse) {
        RegisterRestrictiveVipFragment fragment = this.fragment;
        String mailAddress = this.mailAddress;
        int vipId = this.vipId;
        String code = this.code;
        BaseResponse response = (BaseResponse) baseResponse;
        int defaultValue = RegisterRestrictiveVipFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(mailAddress, "$mailAddress");
        Intrinsics.checkNotNullParameter(code, "$code");
        MailConfigBean mailConfigBean = (MailConfigBean) response.getData();
        // With null data nothing happens: no value is stored, loading stays shown and no error
        // text is set.
        if (mailConfigBean != null) {
            KeyValueStore.instance.putBoolean("invitationModel", mailConfigBean.getPackageData().getAndroid().getModel_switch());
            List<PaymentBean> payment = mailConfigBean.getPayment();
            AccountManager accountStore = AccountManager.INSTANCE;
            // Once the list is set here, later successful registrations go directly to
            // confirmPayment in RegisterVipObserver without fetching the config again.
            AccountManager.paymentList = payment;
            fragment.confirmPayment(mailAddress, vipId, code);
        }
    }

    public PaymentConfigObserver(RegisterRestrictiveVipFragment fragment, String mailAddress, int vipId, String code) {
        this.fragment = fragment;
        this.mailAddress = mailAddress;
        this.vipId = vipId;
        this.code = code;
    }
}
