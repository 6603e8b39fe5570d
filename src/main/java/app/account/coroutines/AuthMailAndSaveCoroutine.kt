/*
 * Signs in to mail for one account and makes it the current one. The first try block opens the
 * session and stores the account, plus the mail account row when one is given. The second makes
 * the stored view current, saves both account keys and posts the switch event on the main thread.
 * The result is an empty string on success, or the login-failure string if either block throws.
 */
package app.account.coroutines

import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.AppStrings
import app.res.MailSessionManager
import app.util.KeyValueStore
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthMailAndSaveCoroutine(
    private val config: AccountEntity,
    private val viewModel: AccountViewModel,
    private val mailAccountEntity : MailAccountEntity?
) {

    /**
     * Failure in the second block still returns the failure string, even though the account rows
     * were already inserted by the first block.
     */
    suspend operator fun invoke(): String {
        try {
            MailSessionManager.createSession(config)
            viewModel.mailDao.insertAccount(config)
            mailAccountEntity?.let {
                viewModel.mailDao.insertMailAccount(it)
            }
        } catch (e: Exception) {
            return AppStrings.PermissionStrings.loginFailStr
        }

        try {
            val accountView = viewModel.mailDao.getAccountViewByAccount(
                config.account
            )
            // If no view is found, the previous currentAccountView stays in place, and the event
            // posted below carries that view.
            accountView?.let {
                AccountManager.currentAccountView = it
            }
            KeyValueStore.instance.putString("ACCOUNT_KEY", config.parentAccount, false)
            KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", config.account, false)
            withContext(Dispatchers.Main){
                SwitchAccountEventCoroutine().invoke()
            }
        } catch (e: Exception) {
            return AppStrings.PermissionStrings.loginFailStr
        }
        return ""
    }

    class SwitchAccountEventCoroutine {
        suspend operator fun invoke() {
            // The event carries AccountManager.currentAccountView, so it must be posted after currentView
            // is updated.
            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(AccountManager.currentAccountView))
        }
    }

}
