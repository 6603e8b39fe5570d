/*
 * Loads the details for an invite code. A successful response is returned at once, after the
 * maintenance screen is opened for a 503 unless that screen is already on top. A request that
 * throws becomes a synthetic response, and if BaseResponse.accountError accepts its code, the
 * current account, its mail account and its local data are deleted. The first stored mail account
 * whose view loads then becomes current. A final intent restarts the app on that account, or asks
 * for login again if none could be switched to.
 */
package app.account.coroutines

import mail.api.MailApiClient
import app.account.state.LoginTracker
import app.account.AccountSwitcher
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountClearer
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.KeyValueStore
import app.util.ActivityUtils
import app.util.getAppContext

class InviteAccountRefresher(
    private val viewModel: AccountViewModel,
    private val inviteCode: String,
) {
    suspend fun refresh(): BaseResponse<*> {
        val response: BaseResponse<*> = try {
            val result = MailApiClient.instance.getInviteCodeDetail(inviteCode)
            // For a 503 the message holds the maintenance time, and the top-activity check stops a
            // second maintenance screen from stacking.
            if (result.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        context = getAppContext(),
                        maintain = true,
                        maintainTime = result.message.orEmpty(),
                    )
                )
            }
            // This returns from inside the try, so everything after the catch only ever handles
            // the synthetic failure response.
            return result
        } catch (exception: Exception) {
            BaseResponse<Any?>(data = null, common = CommonBean.emptyCommonBean).apply {
                // An ApiException keeps its server code, and any other exception maps to -1.
                error_code = if (exception is ApiException) exception.code else -1
            }
        }
        if (!BaseResponse.accountError(response.error_code)) return response

        // This is read before the loop below replaces currentAccountView, and it falls back to 0
        // when no mail account is attached.
        val currentUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
        val currentAccount = AccountManager.currentAccountView.accountEntity
        val database = MailDatabase.instance.getDao()
        val removedView = database.getAccountViewByGameUid(currentAccount.gameUID)
        // If no row was deleted, the teardown is skipped and the failure response is returned as
        // it is.
        if (database.deleteAccount(currentAccount.accountId) <= 0) return response
        if (currentAccount.gameUID > 0) {
            val targetView = removedView
            val targetMailAccount = targetView?.mailAccountEntity
            if (targetMailAccount != null) {
                // The removed account's secret is used while its push token is unregistered
                val fallbackSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                AccountManager.currentAccountView.mailAccountEntity?.secret = targetMailAccount.secret
                try {
                    MailApiClient.instance.deletePushToken(targetMailAccount.token)
                } catch (_: Exception) {
                }
                // The previous secret is put back even when deletePushToken throws, because that
                // exception is swallowed.
                AccountManager.currentAccountView.mailAccountEntity?.secret = fallbackSecret
            }
            database.deleteMailAccount(currentAccount.gameUID)
        }
        withContext(Dispatchers.IO) { CleanAccountDataCoroutine(currentAccount.account, database)() }
        var switchedToOtherAccount = false
        val allAccounts = database.getAllMailAccounts()
        if (allAccounts.isNotEmpty()) {
            for (mailAccount in allAccounts) {
                try {
                    // A mail account with no view, or one whose switch throws, is skipped, and the
                    // first one that completes ends the loop.
                    val accountView = database.getAccountViewByGameUid(mailAccount.uid) ?: continue
                    val accountEntity = accountView.accountEntity
                    KeyValueStore.instance.putString("ACCOUNT_KEY", accountEntity.parentAccount, false)
                    KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountEntity.account, false)
                    AccountManager.currentAccountView = accountView
                    MailSessionManager.createSession(accountEntity)
                    AccountSwitcher.onAccountSwitched(App.instance, 0L)
                    LoginTracker.recordLogin(accountEntity.account)
                    // The switch notice is sent on the main dispatcher.
                    withContext(Dispatchers.Main) { SwitchAccountNotifier(accountView).send() }
                    switchedToOtherAccount = true
                    break
                } catch (_: Exception) {
                }
            }
        }
        AccountSwitcher.onAccountRemoved(App.instance, currentUid)
        // The view checked here is the new one after a switch, or the removed one otherwise.
        if (AccountManager.currentAccountView.mailAccountEntity != null) {
            AccountClearer.clear()
        }
        val accountHint = NetworkUtil.substringBeforeAt(currentAccount.account)
        val nextIntent = if (switchedToOtherAccount) {
            TaskBottomActivity.createIntent(
                context = App.instance,
                restart = true,
                account = accountHint,
            )
        } else {
            // Login history is reset only when no other account could be made current.
            LoginTracker.reset()
            TaskBottomActivity.createIntent(
                context = App.instance,
                reLogin = true,
                account = accountHint,
            )
        }
        ActivityUtils.startActivitySafely(nextIntent)
        return response
    }
}
