/*
 * Fetches a server switch for the current account's token on the IO dispatcher and emits the
 * response into a LiveData scope, reacting to two kinds of failure along the way. A 503 result
 * opens the maintenance screen unless that screen is already on top. An exception whose code
 * BaseResponse.accountError accepts deletes the current local account and its data, then tries the
 * remaining mail accounts in turn until one can become current. TaskBottomActivity is then started
 * either to restart with the new account or to ask for a fresh login.
 * AccountManager.currentAccountView is the shared state read and replaced throughout, so the old
 * account's entity and uid are captured before any switch.
 */
package app.jalvabex

import net.calnovan.NetworkUtil

import androidx.lifecycle.LiveDataScope
import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import app.res.AccountManager
import app.res.MailSessionManager
import app.mail.data.AccountViewHolder
import app.account.AccountClearer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.coroutines.CleanAccountDataCoroutine
import mail.api.MailApiClient
import app.mail.dao.MailDao
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException

class RemindAllFriendsFlow (private val viewModel: AccountViewModel) {

    /**
     * Runs the check off the main thread. The inner checkNet catches Exception and returns a
     * response instead, so failures reach the caller as an error code.
     */
    suspend fun checkNet(): BaseResponse<*> {
        return withContext(Dispatchers.IO) {
            RemindAllFriendsCheckNet(viewModel).checkNet()
        }
    }

    suspend operator fun invoke(context: LiveDataScope<BaseResponse<*>>) {
        val result = checkNet()
        context.emit(result)
    }

    class RemindAllFriendsCheckNet(private val viewModel: AccountViewModel) {

        /**
         * Wraps the chosen account in an AccountViewHolder and posts it on the
         * "SwitchAccountEvent" channel; the caller invokes it on the Main dispatcher.
         */
        class SwitchAccountNotifier(private val accountView: AccountView) {
            operator fun invoke() {
                val accountViewHolder = AccountViewHolder(accountView)
                EventBus.get("SwitchAccountEvent").post(accountViewHolder)
            }
        }

        suspend fun checkNet(): BaseResponse<*> {
            try {
                // A missing mail account or token is sent as an empty string.
                val result = MailApiClient.instance.getPokeSwitch(
                    AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                )
                // Only code 503 means maintenance; every other code, errors included, is returned
                // unchanged.
                return if (result.error_code != 503) {
                    result
                } else {
                    val topActivity = ActivityUtils.getTopActivity()
                    // Avoids stacking a second maintenance screen; otherwise the result message is
                    // passed on as the maintenance time.
                    if (topActivity is SystemMaintainActivity) {
                        result
                    } else {
                        val ctx = getAppContext()
                        val intent = TaskBottomActivity.createIntent(
                            ctx,
                            maintain = true,
                            maintainTime = result.message ?: ""
                        )
                        ctx.startActivity(intent)
                        result
                    }

                }
            } catch (e: Exception) {
                // The error code is the ApiException code or -1 for any other exception, so a
                // plain I/O failure gives -1, which accountError then judges.
                val response = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                response.error_code = if (e is ApiException) {
                    e.code
                } else {
                    -1
                }
                if (BaseResponse.accountError(response.error_code)) {
                    var resp: Boolean = false
                    // Read before the account can be switched, so onAccountRemoved near the end
                    // still reports the old uid; it falls back to 0L when there is no mail
                    // account.
                    var uidOld = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                    var secretToken = ""
                    val accountEntity: AccountEntity = AccountManager.currentAccountView.accountEntity
                    val dao: MailDao = MailDatabase.instance.getDao()
                    // Looked up before the delete, while the account row still exists.
                    val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
                    // When no row is deleted, the response is returned with no switch and no
                    // screen started.
                    val result = dao.deleteAccount(accountEntity.accountId)
                    // 删除了本地账号以及相关数据才能切号
                    if (result > 0) {
                        // 转绑之前删除push
                        if (accountEntity.gameUID > 0) {
                            val accountView = removedView
                            val mailAccountEntity = accountView?.mailAccountEntity
                            if (accountView != null && mailAccountEntity != null) {
                                // Lends the removed account's secret to the current view only for
                                // the push-token call, then restores it; a failed call is ignored
                                // so the restore still runs.
                                secretToken = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccountEntity.secret
                                try{
                                    MailApiClient.instance.deletePushToken(mailAccountEntity.token)
                                }catch (e:Exception){}

                                AccountManager.currentAccountView.mailAccountEntity?.secret = secretToken
                            }
                            dao.deleteMailAccount(accountEntity.gameUID)
                        }
                        val account = accountEntity.account
                        // 删除本地项目数据
                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(account = account, database = dao).invoke()
                        }
                        // The first account whose local view exists becomes current. Its keys are
                        // stored, a session is created, the switch and login are recorded,
                        // listeners are notified and resp is set. A null view throws at the !! and
                        // the loop moves on to the next account.
                        val mailAccounts = dao.getAllMailAccounts()
                        if (!mailAccounts.isNullOrEmpty()) {
                            for (acc in mailAccounts) {
                                try {
                                    // 如果本地账号不存在 此处会发生ksot异常（有待优化）
                                    val accountView: AccountView =
                                        dao.getAccountViewByGameUid(acc.uid)!!
                                    val accountA = accountView.accountEntity
                                    val parentAccount = accountA.parentAccount
                                    val accounta = accountA.account
                                    KeyValueStore
                                        .instance.putString("ACCOUNT_KEY", parentAccount, false)
                                    // 记录真实邮箱地址
                                    KeyValueStore
                                        .instance.putString("REAL_ACCOUNT_KEY", accounta, false)
                                    AccountManager.currentAccountView = accountView
                                    MailSessionManager.createSession(accountA)
                                    // 切号打点
                                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                    LoginTracker.recordLogin(accounta)
                                    withContext(Dispatchers.Main) {
                                        SwitchAccountNotifier(accountView).invoke()
                                    }

                                    resp = true
                                    break
                                } catch (e: Exception) {
                                    continue
                                }
                            }
                        }
                    } else {
                        return response
                    }

                    // Runs whether or not a replacement account was found.
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), uidOld)
                    // 当前账号仍有邮箱信息时执行清理
                    val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
                    if (mailAccountEntity != null) {
                        AccountClearer.clear()
                    }

                    // Only the part of the removed address before the @ is passed to the next
                    // screen.
                    val account = NetworkUtil.substringBeforeAt(accountEntity.account)
                    // On a switch the app restarts with the new account; with none left, the login
                    // tracker is reset and a fresh login is requested.
                    if (resp) {
                        val intent = TaskBottomActivity.createIntent(
                            App.getAppContext(), restart = true, account = account
                        )
                        ActivityUtils.startActivitySafely(intent)
                    } else {
                        LoginTracker.reset()
                        val intent = TaskBottomActivity.createIntent(
                            App.getAppContext(), reLogin = true, account = account
                        )
                        ActivityUtils.startActivitySafely(intent)
                    }

                }
                // Every exception path ends here, so callers receive the error response instead of
                // a thrown exception.
                return response
            }
        }
    }
}
