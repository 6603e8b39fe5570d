/*
 * Sends an icon and nickname update and turns any exception from it into a response instead of a
 * throw. A 503 reply opens the maintenance screen unless that screen is already on top. An
 * account-error code drops the current account, its push token and its local data. It then
 * switches to the first remaining mail account that loads, and opens either a restart or a
 * re-login screen.
 */
package app.account.coroutines

import app.account.AccountClearer
import app.mail.dao.MailDao
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil

class CheckNetSwitchAccountLambda(
    private val viewModel: AccountViewModel,
    private val icon: String,
    private val iconColor: String,
    private val nickname: String
) {
    /**
     * Any exception, including one from the maintenance check, goes to handleAccountFailure, so
     * the caller always receives a response.
     */
    suspend operator fun invoke(): BaseResponse<*> = try {
        val svc = MailApiClient.instance
        val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        val resp = svc.setIconNickname(icon, NetworkUtil.substringFrom(iconColor, iconColor.length - 6), nickname, token)
        // The top-activity check keeps a second maintenance screen from stacking over one already
        // shown. The reply's message is passed on as the maintenance time.
        if (resp.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
            val ctx = getAppContext()
            ctx.startActivity(TaskBottomActivity.createIntent(ctx, maintain = true, maintainTime = resp.message ?: ""))
        }
        resp
    } catch (ex: Exception) {
        handleAccountFailure(ex)
    }

    private suspend fun handleAccountFailure(ex: Exception): BaseResponse<*> {
        // Only an ApiException carries a server code; any other exception gets -1, which then goes
        // through the same account-error check.
        val resp = BaseResponse<Any>(error_code = if (ex is ApiException) ex.code else -1, data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean)
        if (!BaseResponse.accountError(resp.error_code)) return resp
        val session = AccountManager.currentAccountView
        val oldUid = session.mailAccountEntity?.uid ?: 0L
        val account = session.accountEntity
        val simpleDao: MailDao = MailDatabase.instance.getDao()
        // This is read before the delete below, while the account row still exists.
        val removedView = simpleDao.getAccountViewByGameUid(account.gameUID)
        // Cleanup and switching run only if the delete removed at least one row; otherwise the
        // built response is returned unchanged.
        if (simpleDao.deleteAccount(account.accountId) > 0) {
            if (account.gameUID > 0) {
                val accountView = removedView
                val accountENtity = accountView?.mailAccountEntity
                if (accountView != null && accountENtity != null) {
                    // Use the removed account's secret for the token request, then restore the current one
                    val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret = accountENtity.secret
                    try {
                        // The empty catch lets the secret restore on the next line run even when
                        // the push-token call fails.
                        MailApiClient.instance.deletePushToken(accountENtity.token)
                    } catch (_: Exception) {
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                }
                simpleDao.deleteMailAccount(account.gameUID)
            }
            withContext(Dispatchers.IO) {
                CleanAccountDataCoroutine(account.account, simpleDao)()
            }
            val list = simpleDao.getAllMailAccounts()
            var processHandled = false
            // The first mail account whose view loads and whose switch steps finish becomes
            // current. A missing view or a throw moves on to the next one, and processHandled
            // records whether any switch succeeded.
            for (mailEntity in list) {
                try {
                    val accView = simpleDao.getAccountViewByGameUid(mailEntity.uid) ?: continue
                    val accEntity = accView.accountEntity
                    KeyValueStore.instance.putString("ACCOUNT_KEY", accEntity.parentAccount, false)
                    KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accEntity.account, false)
                    AccountManager.currentAccountView = accView
                    MailSessionManager.createSession(accEntity)
                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                    LoginTracker.recordLogin(accEntity.account)
                    withContext(Dispatchers.Main) {
                        PostSwitchAccountEventLambda(accView)()
                    }
                    processHandled = true
                    break
                } catch (_: Exception) {
                }
            }
            // oldUid was captured before the loop, so this passes the removed account's uid rather
            // than that of the new current account.
            AccountSwitcher.onAccountRemoved(App.getAppContext(), oldUid)
            if (AccountManager.currentAccountView.mailAccountEntity != null) AccountClearer.clear()
            val accountName = NetworkUtil.substringBeforeAt(account.account)
            // After a successful switch the app restarts into the new account. With none left, the
            // login record is reset and the re-login screen opens. Both screens get accountName,
            // which is taken from the removed account.
            if (processHandled) {
                ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = accountName))
            } else {
                LoginTracker.reset()
                ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = accountName))
            }
        }
        return resp
    }
}
