/*
 * LiveData observer for RegisterAccountVipFragment's mail-config request. It carries the mail
 * address, type and code captured at construction so they can be forwarded once the config
 * arrives. When the response has data, it stores the invitation-model switch in KeyValueStore,
 * publishes the payment list in AccountManager.paymentList and calls checkPaymentAndProceed. When
 * there is no data, it ends the loading state and shows a toast for the error code.
 */
package app.account;

import androidx.lifecycle.Observer;

import app.res.AccountManager;

import app.util.KeyValueStore;
import app.util.UiUtils;

import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.PaymentBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MailConfigObserver implements Observer {
    public final String code;
    public final String mailAddress;
    public final RegisterAccountVipFragment owner;
    public final int type;

    public MailConfigObserver(RegisterAccountVipFragment registerAccountVipFragment, String str, int i, String str2) {
        this.owner = registerAccountVipFragment;
        this.mailAddress = str;
        this.type = i;
        this.code = str2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        RegisterAccountVipFragment owner = this.owner;
        String mailAddress = this.mailAddress;
        int type = this.type;
        String code = this.code;
        BaseResponse response = (BaseResponse) t;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(mailAddress, "$mailAddress");
        Intrinsics.checkNotNullParameter(code, "$code");
        // A null data field is the only failure test here; the error code is consulted only on
        // that path.
        MailConfigBean data = (MailConfigBean) response.getData();
        if (data != null) {
            // Both stores are written before checkPaymentAndProceed, so anything that call reads
            // from them is already current.
            KeyValueStore.instance.putBoolean("invitationModel", data.getPackageData().getAndroid().getModel_switch());
            List<PaymentBean> payment = data.getPayment();
            AccountManager.paymentList = payment;
            owner.checkPaymentAndProceed(mailAddress, type, code);
        } else {
            owner.dismissLoading();
            UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
        }
    }
}
