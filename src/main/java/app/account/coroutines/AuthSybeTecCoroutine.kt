/*
 * Checks the current account's token and, when the check fails with an account error, removes that
 * account and moves the app to another one. AuthSybeTecCoroutine runs CheckNetCoroutine on the IO
 * dispatcher and emits its response into the LiveData scope. CheckNetCoroutine deletes the account
 * rows, revokes the removed account's push token and clears its data. It then makes the first
 * usable stored mail account current and announces it through HasNextAccountCoroutine on the main
 * thread. Finally it opens TaskBottomActivity either to restart with the new account or to ask for
 * a fresh login.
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
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException
import net.calnovan.NetworkUtil

class AuthSybeTecCoroutine(
    private val viewModel: AccountViewModel
) {
    /**
     * Emits whatever CheckNetCoroutine returns, including the fallback response built from an
     * exception.
     */
    suspend operator fun invoke(scope: LiveDataScope<Any>) {
        // 在 IO 线程发起认证请求，账号失效时删除该账号并切换账号
        withContext(Dispatchers.IO) {
            CheckNetCoroutine(viewModel).invoke()
        }.also { scope.emit(it) }
    }

    class CheckNetCoroutine(
        private val viewModel: AccountViewModel
    ) {
        suspend operator fun invoke(): BaseResponse<*> {
            // A successful call returns straight from inside the try, so emptyResponse only ever
            // holds the fallback built in the catch block.
            val emptyResponse = try {
                val apiClient = MailApiClient.instance
                // With no mail account entity the request is sent with an empty token.
                val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                val response = apiClient.setAuthorization(token)
                // On 503 the maintenance screen opens with the server message as its time text,
                // unless SystemMaintainActivity is already on top, so it is not opened twice.
                if (response.error_code == 503) {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity !is SystemMaintainActivity) {
                        val ctx = getAppContext()
                        val intent = TaskBottomActivity.createIntent(
                            context = getAppContext(),
                            maintain = true,
                            maintainTime = response.message ?: "",
                        )
                        ctx.startActivity(intent)
                    }
                }
                return response
            } catch (last: Exception) {
                BaseResponse<ResultBean>(null, null, ResultBean(), CommonBean.emptyCommonBean).apply {
                    // An ApiException keeps its own code and any other exception becomes -1; only
                    // codes that BaseResponse.accountError accepts go on to the removal path.
                    error_code = if (last is ApiException) last.code else -1
                }
            }
            if (!BaseResponse.accountError(emptyResponse.error_code)) {
                return emptyResponse
            }
            // The uid is read now because currentAccountView is replaced during the switch below.
            val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val accountEntity = AccountManager.currentAccountView.accountEntity
            val dao = MailDatabase.instance.getDao()
            // The view is loaded before deleteAccount so the removed account's mail entity can
            // still be read afterwards.
            val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
            // If no row was deleted, nothing is cleaned up or switched and the fallback response
            // is returned.
            if (dao.deleteAccount(accountEntity.accountId) <= 0) {
                return emptyResponse
            }
            if (accountEntity.gameUID > 0) {
                val accountView = removedView
                val secret = accountView?.mailAccountEntity
                if (accountView != null && secret != null) {
                    // 临时换用被删除账号的 secret 注销其推送 token，之后再恢复
                    val originSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret = secret.secret
                    // A failed revoke is ignored so the original secret is always put back on the
                    // next step.
                    try {
                        MailApiClient.instance.deletePushToken(secret.token)
                    } catch (_: Exception) {
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = originSecret
                }
                dao.deleteMailAccount(accountEntity.gameUID)
            }
            withContext(Dispatchers.IO) {
                CleanAccountDataCoroutine(accountEntity.account, dao).invoke()
            }
            // 切换到第一个仍可用的账号
            var hasNextAccount = false
            // The first mail account that has a view and switches without throwing becomes
            // current; one that throws is skipped and the next is tried.
            for (mailAccountEntity in dao.getAllMailAccounts()) {
                try {
                    val nextAccount = dao.getAccountViewByGameUid(mailAccountEntity.uid) ?: continue
                    val nextAccountEntity = nextAccount.accountEntity
                    KeyValueStore.instance.putString("ACCOUNT_KEY", nextAccountEntity.parentAccount, false)
                    KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", nextAccountEntity.account, false)
                    AccountManager.currentAccountView = nextAccount
                    MailSessionManager.createSession(nextAccountEntity)
                    AccountSwitcher.onAccountSwitched(App.instance, 0L)
                    LoginTracker.recordLogin(nextAccountEntity.account)
                    // The switch event is posted on the main thread.
                    withContext(Dispatchers.Main) {
                        HasNextAccountCoroutine(nextAccount).invoke()
                    }
                    hasNextAccount = true
                    break
                } catch (_: Exception) {
                }
            }
            AccountSwitcher.onAccountRemoved(App.instance, uid)
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }
            val realAccountName = NetworkUtil.substringBeforeAt(accountEntity.account)
            // With another account the app restarts into it; otherwise the login tracker is reset
            // and a re-login screen opens, both given the name derived from the removed account.
            if (hasNextAccount) {
                ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(
                    context = App.instance,
                    restart = true,
                    account = realAccountName
                ))
            } else {
                LoginTracker.reset()
                ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(
                    context = App.instance,
                    reLogin = true,
                    account = realAccountName
                ))
            }
            return emptyResponse
        }

        class HasNextAccountCoroutine(
            private val accountView: AccountView
        ) {
            operator fun invoke() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }
}
