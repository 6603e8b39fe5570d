package app.pay

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import app.account.coroutines.CheckPromoCodeFlow
import com.game.mail.net.response.BaseResponse

/**
 * Submit of the promo-code dialog (SwitchClickListener kind 12 → PromoCodeSubmitListener): the code
 * is checked by the server (CheckPromoCodeFlow); PromoCodeObserver then keeps it for the order and
 * shows the discount, or shows the error in the dialog.
 */
class PromoSubmitCallback(private val fragment: MailPayFragment) : (AlertDialog, String) -> Unit {

    override fun invoke(dialog: AlertDialog, code: String) {
        liveData<BaseResponse<*>> {
            CheckPromoCodeFlow(fragment.payViewModel, code).collect(this)
        }.observe(fragment.viewLifecycleOwner, PromoCodeObserver(dialog, fragment, code))
    }
}
