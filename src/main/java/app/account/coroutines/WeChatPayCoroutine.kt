/*
 * Runs the WeChat payment check on the IO dispatcher inside a LiveData builder and emits its
 * single BaseResponse. Observers receive either the server response or the failure response built
 * by checkNetForWeChatPay.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<BaseResponse<Any?>>.weChatPayCoroutine(
    viewModel: AccountViewModel,
    mailAddress: String,
    password: String,
    promoCode: String,
    vipId: Int,
    validate: String,
    packageName: String,
    tradeNo: String
) {
    val result: BaseResponse<Any?> = withContext(Dispatchers.IO) {
        checkNetForWeChatPay(
            viewModel,
            mailAddress,
            password,
            promoCode,
            vipId,
            validate,
            packageName,
            tradeNo
        )
    }
    this.emit(result)
}
