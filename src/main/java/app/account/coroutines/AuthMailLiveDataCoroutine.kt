/*
 * Runs the mail login-and-save step on the IO dispatcher for one account and emits its string
 * result into a LiveData scope. The mail account row comes from the server response if one can be
 * built.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.UiUtils

class AuthMailLiveDataCoroutine(
    private val config: AccountEntity,
    private val viewModel: AccountViewModel,
    private val data: RegisterResponse?,
    private val common: CommonBean?,
    private val mailAccountEntity: MailAccountEntity?
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        UiUtils.requireNonNull("进行认证:$config")
        val accountEntity2 = makeMailAccountEntity(common, viewModel, data)
        // An entity built from the response and common data wins; the constructor's entity is used
        // only when makeMailAccountEntity returns null.
        val accountEntity = accountEntity2 ?: mailAccountEntity
        val result = withContext(Dispatchers.IO) {
            AuthMailAndSaveCoroutine(config, viewModel, accountEntity).invoke()
        }
        scope.emit(result)
    }
}
