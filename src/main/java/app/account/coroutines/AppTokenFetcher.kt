/*
 * Calls the startApp endpoint with the current account's token on the IO dispatcher and emits the
 * response into a LiveData scope. A 503 error code opens a maintenance screen unless that screen
 * is already on top. When the call throws with a code that BaseResponse.accountError accepts, the
 * current account is deleted, its push token unregistered and its data cleaned. The first stored
 * mail account with an account view then becomes current, and the app restarts into it or into
 * re-login. The catch path returns a placeholder response carrying the error code.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.KeyValueStore
import app.util.ActivityUtils
import app.util.getAppContext
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException
import net.calnovan.NetworkUtil

class AppTokenFetcher(private val viewModel: AccountViewModel, private val id: Int) {

    /**
     * Network and database work run on IO, and the result is emitted back on the scope's own
     * context, so observers get either the server response or the placeholder error response.
     */
    suspend fun invokeSuspend(scope: LiveDataScope<Any?>) {
        val result = withContext(Dispatchers.IO) {
            return@withContext checkNet()
        }
        scope.emit(result)
    }


    private suspend fun checkNet(): BaseResponse<*> {

        try {
            val response = MailApiClient.instance.startApp(id, AccountManager.currentAccountView.mailAccountEntity?.token ?: "")
            if (response.error_code == 503) {
                // Returning early here avoids stacking a second maintenance screen, but the caller
                // still receives the response.
                if (ActivityUtils.getTopActivity() is SystemMaintainActivity) return response
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        getAppContext(),
                        maintain = true,
                        maintainTime = response.message ?: ""
                    )
                )
            }
            return response
        } catch (e: Exception) {
            // Failures other than ApiException keep code -1, and only codes accepted by
            // accountError go on to tear down the account.
            var code = -1
            var secret = ""
            var errorResponse: BaseResponse<*> = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
            if (e is ApiException) {
                code = e.code
            }
            errorResponse.error_code = code
            if (!BaseResponse.accountError(errorResponse.error_code)) {
                return errorResponse
            }
            // The uid is captured before any switch, so onAccountRemoved later reports the removed
            // account rather than the one switched to.
            val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val accountEntity = AccountManager.currentAccountView.accountEntity
            val database = MailDatabase.instance
            val dao = database.getDao()
            // The view is read before the delete so its mail entity is still available for
            // unregistering the push token.
            val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
            val deleted = dao.deleteAccount(accountEntity.accountId)
            // If no row was deleted, nothing more is torn down and the error response is returned
            // as is.
            if (deleted <= 0) return errorResponse
            if (accountEntity.gameUID > 0) {
                val accountView = removedView
                val mailEntity = accountView?.mailAccountEntity
                if (accountView != null && mailEntity != null) {
                    // The current entity's secret is swapped for the removed entity's secret only
                    // around deletePushToken and restored afterwards, and a failed unregister is
                    // ignored so cleanup continues.
                    secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret = mailEntity.secret
                    try {
                        MailApiClient.instance.deletePushToken(mailEntity.token)
                    } catch (_: Exception) {

                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                }
                dao.deleteMailAccount(accountEntity.gameUID)
            }
            val account = accountEntity.account
            withContext(Dispatchers.IO) {
                CleanAccountDataCoroutine(account, dao).invoke()
            }
            val mailAccounts: List<MailAccountEntity> = dao.getAllMailAccounts()
            var isSwitchToLastAccount = false
            // Each mail account whose uid maps to an account view is tried in order. A failure on
            // one entry moves on to the next, and the loop stops after the first successful
            // switch.
            for (mailAccount in mailAccounts) {
                try {
                    val accountView: AccountView = dao.getAccountViewByGameUid(mailAccount.uid) ?: continue
                    val accountEntity = accountView.accountEntity
                    //这里account替换为总账号，realAccount替换为分账号
                    val account = accountEntity.parentAccount
                    KeyValueStore.instance.putString("ACCOUNT_KEY", account, false)
                    KeyValueStore.instance.putString(
                        "REAL_ACCOUNT_KEY",
                        accountEntity.account,
                        false
                    )
                    // The stored keys, current view and session are set before the switch
                    // callbacks run and before the event is posted on the main thread.
                    AccountManager.currentAccountView = accountView
                    MailSessionManager.createSession(accountEntity)

                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0)
                    LoginTracker.recordLogin(accountEntity.account)
                    // 通知邮箱切换事件
                    withContext(Dispatchers.Main) {
                        EventBus.get("SwitchAccountEvent")
                            .post(AccountViewHolder(accountView))
                    }
                    isSwitchToLastAccount = true
                    break
                } catch (_: Exception) {
                }
            }
            AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
            // This also runs when no switch happened, as long as the previous view still holds a
            // mail entity.
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }
            val name = NetworkUtil.substringBeforeAt(accountEntity.account)
            // A successful switch restarts into the new account; otherwise login tracking is reset
            // and re-login is requested for the removed account's name.
            if (isSwitchToLastAccount) {
                ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = name))
            } else {
                LoginTracker.reset()
                ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = name))
            }
            return errorResponse
        }
    }
}
