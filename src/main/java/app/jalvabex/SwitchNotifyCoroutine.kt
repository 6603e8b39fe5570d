package app.jalvabex

import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import retrofit.kotlin.ApiException

/**
 * liveData block that turns the friend-activity notifications on (1) or off (0) on the server
 * (v1/mail/meta/user/friend/switch) and emits the one response. A failed call is emitted as a
 * local response carrying the error code (the ApiException's, else -1), so the observer's
 * error toast shows.
 */
class SwitchNotifyCoroutine(
    private val viewModel: AccountViewModel,
    private val state: Int,
) : suspend (LiveDataScope<BaseResponse<*>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<BaseResponse<*>>) {
        val response: BaseResponse<*> = try {
            viewModel.getApi().switchFriendNotify(
                state,
                AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            )
        } catch (e: Exception) {
            BaseResponse(if (e is ApiException) e.code else -1, null, ResultBean(), CommonBean.emptyCommonBean)
        }
        scope.emit(response)
    }
}
