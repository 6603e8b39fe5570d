/*
 * Handles the order-confirmation response for a WeChat upgrade payment the same way the
 * first-purchase observer does, and differs only in the event name WX_PAY_UPGRADE_CONFIRM_ORDER.
 * It records the event and then either launches payment or shows the error as a toast.
 */
package app.pay;

import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.PaymentBean;
import com.game.mail.net.response.WeChatPayBean;

import app.util.UtilsKt;
import app.util.UiUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeChatUpgradeConfirmObserver implements Observer {

    public WeChatUpgradeConfirmObserver(long l, MailPayFragment mailPayFragment, PaymentBean paymentBean) {
        this.startTime = l;
        this.owner = mailPayFragment;
        this.payment = paymentBean;
    }

    @Override
    public final void onChanged(Object obj) {
        MailPayFragment.ArgsFactory factory = MailPayFragment.FACTORY;
        WeChatPayBean payBean = (WeChatPayBean) ((BaseResponse) obj).getData();
        String tradeNo = payBean != null ? payBean.getTrade_no() : null;
        Integer errorCode = ((BaseResponse) obj).getError_code();
        String message = ((BaseResponse) obj).getMessage();
        // Reports the milliseconds since startTime, which must be a System.nanoTime reading. A
        // null trade number, code or message is recorded as "", 0 or "".
        Pair[] pairs = {new Pair<>("time_consuming", (System.nanoTime() - this.startTime) / 1000000 + "ms"), new Pair<>("account", this.owner.getAddress()), new Pair<>("vip_id", this.payment.getId()), new Pair<>("trade_no", tradeNo != null ? tradeNo : ""), new Pair<>("error_code", errorCode != null ? errorCode.intValue() : 0), new Pair<>("error_message", message != null ? message : "")};
        // Recorded on every response, before the outcome is checked.
        UtilsKt.trackEvent("WX_PAY_UPGRADE_CONFIRM_ORDER", MapsKt.mapOf(pairs));
        BaseResponse.Companion companion = BaseResponse.Companion;
        // The payBean read for the event is the one launched, so success needs both a success code
        // and data.
        if (Intrinsics.areEqual(((BaseResponse) obj).getError_code(), companion.getCODE_SUCCESS()) && payBean != null) {
            this.owner.launchPayment(this.payment, payBean);
        } else {
            // Any other outcome, including success with no data, shows BaseResponse's message for
            // the error code.
            UiUtils.showToast(companion.getErrorCodeMessage(((BaseResponse) obj).getError_code()));
        }
    }

    public final long startTime;
    public final MailPayFragment owner;
    public final PaymentBean payment;
}
