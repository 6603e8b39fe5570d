/*
 * Logs in a mail account on the IO dispatcher: it opens a session, stores the account rows, makes
 * the account current, saves its keys and posts a switch event on the main thread. It returns code
 * 100 with a success toast, or 104 with a failure toast if any step throws.
 */
package app.login

import app.account.state.LoginTracker
import app.event.EventBus
import app.mail.dao.MailDao
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.AppStrings
import app.res.MailSessionManager
import app.util.KeyValueStore
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun authMailAndSave(
    config: AccountEntity,
    database: MailDao,
    mailAccountEntity: MailAccountEntity?
): LoginResult = withContext(Dispatchers.IO) {
    try {
        MailSessionManager.createSession(config)
        database.insertAccount(config)
        // A null mail account is skipped, and only the account row is stored.
        mailAccountEntity?.let { database.insertMailAccount(it) }
        val accountView = database.getAccountViewByAccount(config.account)
        // With no view found, currentAccountView keeps its earlier value, and the switch event
        // below posts that value.
        accountView?.let { AccountManager.currentAccountView = it }
        LoginTracker.recordLogin(config.account)
        KeyValueStore.instance.putString(
            "ACCOUNT_KEY",
            config.parentAccount,
            false
        )
        KeyValueStore.instance.putString(
            "REAL_ACCOUNT_KEY",
            config.account,
            false
        )
        // Subscribers get the event on the main thread.
        withContext(Dispatchers.Main) {
            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(AccountManager.currentAccountView))
        }

        LoginResult(
            100, mutableMapOf<String, Any>("KEY_TOAST" to AppStrings.PermissionStrings.loginSuccessTipStr)
        )
    } catch (e: Exception) {
        // Steps that ran before the exception keep their effects, since nothing here reverses
        // them.
        LoginResult(104, mapOf("KEY_TOAST" to AppStrings.PermissionStrings.loginFailStr))
    }
}
