package app.account.coroutines

import app.res.AccountManager
import app.util.ActivityUtils
import app.util.getAppContext
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException

/**
 * Binds the phone number to the current account with the SMS code (v1/mail/user/mobile/bind).
 * Returns the server response; on 503 the maintenance screen opens (unless already on top). When
 * the call throws, a response without data carries the ApiException code (-1 for other failures).
 */
suspend fun AccountViewModel.bindPhoneCoroutine(
    number: String,
    countryCode: String,
    code: String
): BaseResponse<ResultBean> = withContext(Dispatchers.IO) {
    try {
        val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        MailApiClient.instance.bindMobile(number, countryCode, code, token).apply {
            if (error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(getAppContext(), maintain = true, maintainTime = message ?: "")
                )
            }
        }
    } catch (e: Exception) {
        BaseResponse<ResultBean>(data = null, common = CommonBean.emptyCommonBean).apply {
            error_code = if (e is ApiException) e.code else -1
        }
    }
}
