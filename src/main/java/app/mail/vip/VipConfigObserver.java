/*
 * LiveData observer for the VIP page's config response. When the response carries a
 * MailConfigBean, it saves the Android model switch under invitationModel in KeyValueStore and
 * stores the payment list in AccountManager.paymentList. It then asks MyVipActivity to bind that
 * list for the position given at construction.
 */
package app.mail.vip;

import androidx.lifecycle.Observer;

import com.game.mail.models.vip.MyVipActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.PaymentBean;

import app.res.AccountManager;

import java.util.List;

import app.util.KeyValueStore;
import kotlin.jvm.internal.Intrinsics;

public final class VipConfigObserver implements Observer {
    public final MyVipActivity activity;
    public final int position;

    public VipConfigObserver(MyVipActivity myVipActivity, int n) {
        this.activity = myVipActivity;
        this.position = n;
    }

    @Override
    public final void onChanged(Object t) {
        MyVipActivity myVipActivity = this.activity;
        int n = this.position;
        BaseResponse baseResponse = (BaseResponse) t;
        int n2 = MyVipActivity.DEFAULT_VIP_ID;
        Intrinsics.checkNotNullParameter(myVipActivity, "this$0");
        MailConfigBean bean = (MailConfigBean) baseResponse.getData();
        // A response without data changes nothing: no flag is written, no payment list is stored
        // and the page is not rebound.
        if (bean != null) {
            KeyValueStore.instance.putBoolean("invitationModel", bean.getPackageData().getAndroid().getModel_switch());
            List<PaymentBean> payment = bean.getPayment();
            AccountManager.paymentList = payment;
            myVipActivity.bindPaymentInfo(payment, n);
        }
    }
}
