package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import app.res.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a paid VIP upgrade: reloads the user from the server (user/sync, with the account-error
 * handling of SyncUserFromNetCoroutine) into the local account and emits whether the current
 * account is VIP now. Used as a liveData block; the second argument is not used.
 */
class Switch2VipFlow(private val viewModel: AccountViewModel, private val unused: Any?) :
    suspend (LiveDataScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        // With no session token, the request is still sent with an empty string.
        val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        val isVip = withContext(Dispatchers.IO) {
            val resp = SyncUserFromNetCoroutine(viewModel, token).invoke()
            if (resp.error_code == BaseResponse.CODE_SUCCESS) {
                SyncUserInfoToLocalCoroutine(resp, viewModel).invoke()
            }
            AccountManager.currentAccountView.mailAccountEntity?.isVip() == true
        }
        scope.emit(isVip)
    }
}
