/*
 * Applies the mail configuration response as process-wide state. When data is present, it stores
 * the Android invitation model switch under "invitationModel" in the key-value store and replaces
 * AccountManager's payment list. A response with null data changes nothing.
 */
package app.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.PaymentBean;

import java.util.List;

import app.res.AccountManager;
import app.util.KeyValueStore;

public final class MailConfigObserver2 implements Observer<BaseResponse<MailConfigBean>> {
    @NonNull
    public static final MailConfigObserver2 instance = new MailConfigObserver2();

    @Override
    public final void onChanged(BaseResponse<MailConfigBean> baseResponse) {
        MailConfigBean data = baseResponse.getData();
        if (data != null) {
            KeyValueStore.instance.putBoolean("invitationModel", data.getPackageData().getAndroid().getModel_switch());
            List<PaymentBean> payment = data.getPayment();
            // Assigned directly, replacing the previous list rather than merging into it.
            AccountManager.paymentList = payment;
        }
    }
}
