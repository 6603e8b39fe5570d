package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import app.res.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient

internal suspend fun LiveDataScope<BaseResponse<*>>.switch2Vip(viewModel: AccountViewModel) {
    // With no session token, the request is still sent with an empty string.
    val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""

    val tokenResult: BaseResponse<*> = withContext(Dispatchers.IO) {
        MailApiClient.instance.requestSwitch2Vip(token)
    }

    // The response is handled off the main thread, and only its result is emitted.
    val last = withContext(Dispatchers.IO) {
        viewModel.handleSwitch2VipResponse(tokenResult)
    }

    emit(last)
}
