/*
 * Runs the begin-sign-in request for the current account off the main thread and emits its
 * response to a LiveData scope. A 503 answer opens the maintenance screen unless one is already on
 * top. When the request throws and the resulting code counts as an account error, the current
 * account is deleted from the database, its push token is released and its local data cleaned. The
 * first remaining account with a stored view then becomes current, and the user is sent to a
 * restart or re-login screen. The response is emitted only after all of this finishes.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.account.coroutines.CleanAccountDataCoroutine
import app.account.AccountClearer
import app.mail.dao.MailDao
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
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeginSignInFlow(
    private val viewModel: AccountViewModel
) {
    /**
     * Emits exactly one value per call, and emit runs on the caller's context after the IO block
     * returns.
     */
    suspend fun emitSignIn(scope: LiveDataScope<BaseResponse<Any>>) {
        val value = withContext(Dispatchers.IO) {
            val api = viewModel.getApi()
            var result: BaseResponse<Any>

            try {
                // Falls back to an empty token when the current view has no mail account entity.
                val tk = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                result = api.beginSignIn(tk) as BaseResponse<Any>

                // The maintenance screen opens only when no SystemMaintainActivity is on top, so
                // repeated 503 answers do not stack it. The response message is passed through as
                // the maintenance time.
                if (result.error_code != null && result.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(),
                            maintain = true,
                            maintainTime = result.message ?: ""
                        )
                    )
                }
                // A successful request is returned as is; only failed requests are checked for account errors
                return@withContext result
            } catch (e: Exception) {
                // A thrown exception becomes an empty response so the caller still gets a value.
                // An ApiException keeps its code (for example, 401 stays 401), and anything else
                // gets -1.
                result = BaseResponse<Any>(data = null, common = CommonBean.getEmptyCommonBean()).apply {
                    error_code = if (e is ApiException) e.code else -1
                }
            }

            // Reachable only from the catch branch, since the try block returns. The removal below
            // runs only when accountError accepts the code.
            if (BaseResponse.accountError(result.error_code)) {
                // Captured before the current view can be replaced, so onAccountRemoved later gets
                // the removed account's uid, or 0 when it had no mail account entity.
                val oldUid: Long = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0
                val entity = AccountManager.currentAccountView.accountEntity
                val dao: MailDao = MailDatabase.instance.getDao()

                // Looked up before the delete so the removed account's token and secret can still
                // be read afterwards.
                val removedView = dao.getAccountViewByGameUid(entity.gameUID)
                // When no row was deleted, nothing further happens and the error response is
                // emitted without switching accounts.
                if (dao.deleteAccount(entity.accountId) > 0) {
                    if (entity.gameUID > 0) {
                        // 是否有相同uid的账号
                        val clearOurAccountView = removedView
                        val clearOurAcc = clearOurAccountView?.mailAccountEntity

                        // The current entity's secret is swapped for the removed account's secret
                        // only around the deletePushToken call, then restored. A failure of that
                        // call is ignored, so the restore still runs.
                        if (clearOurAccountView != null && clearOurAcc != null) {
                            val curSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            AccountManager.currentAccountView.mailAccountEntity?.secret = clearOurAcc.secret
                            try {
                                MailApiClient.instance.deletePushToken(clearOurAcc.token)
                            } catch (e: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = curSecret
                        }
                        // Mail account rows for the game uid are removed only when the uid is
                        // positive.
                        dao.deleteMailAccount(entity.gameUID)
                    }

                    withContext(Dispatchers.IO) {
                        // Cleanup for the removed account completes before the remaining accounts
                        // are read.
                        CleanAccountDataCoroutine(entity.account, dao)()
                    }

                    // 获取所有账号
                    val jalvabexUserList = dao.getAllMailAccounts()

                    //avaiable main account
                    var availableAccountEntity: AccountView? = null

                    if (jalvabexUserList.isNotEmpty()) {
                        // Takes the first remaining account whose view exists. An exception while
                        // switching to one is swallowed and the loop tries the next, so a partly
                        // applied switch can be followed by another.
                        for (jalvabex in jalvabexUserList) {
                            try {
                                val accountView = dao.getAccountViewByGameUid(jalvabex.uid)
                                if (accountView != null) {
                                    val mailAccountEntity = accountView.accountEntity
                                    val parentAccount = mailAccountEntity.parentAccount
                                    val account = mailAccountEntity.account
                                    KeyValueStore.instance.putString(
                                        "ACCOUNT_KEY",
                                        parentAccount,
                                        false
                                    )
                                    KeyValueStore.instance.putString(
                                        "REAL_ACCOUNT_KEY",
                                        account,
                                        false
                                    )
                                    AccountManager.currentAccountView = accountView
                                    MailSessionManager.createSession(mailAccountEntity)
                                    AccountSwitcher.onAccountSwitched(
                                        App.getAppContext(),
                                        0L
                                    )

                                    LoginTracker.recordLogin(account)
                                    // 发送更新主账号是通知
                                    withContext(Dispatchers.Main) {
                                        // Posted on the main thread, after which the loop
                                        // continues on IO.
                                        EventBus.get("SwitchAccountEvent")
                                            .post(AccountViewHolder(accountView))
                                    }
                                    availableAccountEntity = accountView
                                    break
                                }
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }

                    // Runs whether or not a replacement account was found.
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), oldUid)

                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }

                    val accountName = NetworkUtil.substringBeforeAt(entity.account)
                    // A found replacement leads to the restart screen. Finding none resets the
                    // login tracker and opens the re-login screen. Both intents carry the name
                    // that NetworkUtil.substringBeforeAt derives from the removed account.
                    if (availableAccountEntity != null) {
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                restart = true,
                                account = accountName
                            )
                        )
                    } else {
                        LoginTracker.reset()
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                reLogin = true,
                                account = accountName
                            )
                        )
                    }

                }
            }
            // The IO block's value is the error response built in the catch branch, whether or not
            // an account was removed.
            result
        }
        scope.emit(value)
    }
}
