/*
 * Logs into the game mail account on the IO dispatcher through loginGameMail, using the shared API
 * client and the view model's DAO, and emits the resulting response to the LiveData scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.entity.AccountEntity
import app.login.loginGameMail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient

class LoginGameMailCollector(
    private val viewModel: AccountViewModel,
    private val account: String,
    private val password: String,
    private val validate: String
) {
    /**
     * Must be invoked inside a liveData builder block, since it extends LiveDataScope.
     */
    suspend fun LiveDataScope<BaseResponse<AccountEntity>>.collect() {
        val result = withContext(Dispatchers.IO) {
            loginGameMail(
                MailApiClient.instance,
                viewModel.mailDao,
                account, password, validate
            )
        }
        emit(result)
    }
}
