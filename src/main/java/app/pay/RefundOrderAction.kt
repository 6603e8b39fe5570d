package app.pay

import androidx.lifecycle.liveData
import app.color.DispatchObserver
import com.game.mail.net.response.BaseResponse

/**
 * A consumed Google purchase the server did not accept (verify failed, ResponseObserver kind 0, or
 * the consume itself failed): the order is stored and its refund requested
 * (RefundGoogleOrderCoroutine; a stored order is retried by RefundAllOrdersViewModel.refundAllOrder).
 * The refund answer goes to DispatchObserver kind 4, which ends the loading and tells the user.
 * Run on the UI thread.
 */
class RefundOrderAction(
    private val fragment: MailPayFragment,
    private val token: String,
    private val productId: String
) : () -> Unit {

    override fun invoke() {
        fragment.showLoading(true)
        liveData<BaseResponse<Any>> {
            RefundGoogleOrderCoroutine(fragment.refundViewModel, token, productId).run(this)
        }.observe(fragment.viewLifecycleOwner, DispatchObserver(fragment, 4))
    }
}
