/*
 * Sends the long-mode on/off choice for the current mail account to the server on the IO
 * dispatcher and emits the response into a LiveData scope. On success the new value is written to
 * the local database and to the in-memory current account. On failure an error response is built,
 * and when its code counts as an account error the current account is deleted locally. In that
 * case the code switches to another stored mail account if it can, and then opens
 * TaskBottomActivity to restart or to log in again. AccountManager.currentAccountView is the
 * shared state throughout: it is read, changed for a while, and may be replaced.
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
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException

class SwitchMoreMailFlow(private val isOpen: Boolean, private val viewModel: AccountViewModel) {
    suspend fun emitSwitchResult(scope: LiveDataScope<BaseResponse<CommonBean>>) {
        // The same 1 or 0 is sent to the server and, on success, stored locally, so the two stay
        // in step.
        val value = if (isOpen) 1 else 0
        val baseResponse: BaseResponse<CommonBean> = withContext(Dispatchers.IO) {
            try {
                // If there is no mail account entity, an empty token is sent.
                val temp = MailApiClient.instance.switchLongMode(value, AccountManager.currentAccountView.mailAccountEntity?.token ?: "")
                // 503：服务器维护中，当前不在维护页面时弹出提示
                if (temp.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    // The maintenance screen gets the response message as its maintenance time, or
                    // an empty string when there is none.
                    getAppContext().startActivity(TaskBottomActivity.createIntent(getAppContext(), maintain = true, maintainTime = temp.message ?: ""))
                }
                @Suppress("UNCHECKED_CAST")
                temp as BaseResponse<CommonBean>
            } catch (e: Exception) {
                // Every failure yields a response with null data and an empty common bean, and
                // only its error code varies.
                val errorResponse = BaseResponse<CommonBean>(data = null, common = CommonBean.emptyCommonBean)
                if (e is ApiException) {
                    // An ApiException keeps the server's code; any other exception, such as a
                    // network failure, is given -1.
                    errorResponse.error_code = e.code
                } else {
                    errorResponse.error_code = -1
                }
                // Errors that are not account errors return at once and leave local account data
                // untouched.
                if (!BaseResponse.accountError(errorResponse.error_code)) {
                    return@withContext errorResponse
                }
                val accountEntityView = AccountManager.currentAccountView
                val uid = accountEntityView.mailAccountEntity?.uid ?: 0L
                val accountEntity = AccountManager.currentAccountView.accountEntity
                val dao = MailDatabase.instance.getDao()

                // The view is read before deleteAccount runs, so its mail entity stays at hand for
                // the push-token call below.
                val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
                val num = dao.deleteAccount(accountEntity.accountId)
                // The cleanup and switch run only when at least one row was deleted; otherwise the
                // error response is returned unchanged.
                if (num > 0) {
                    var isSwitchMail = false
                    if (accountEntity.gameUID > 0) {
                        val accountView = removedView
                        val mailAccountEntity = accountView?.mailAccountEntity
                        if (accountView != null && mailAccountEntity != null) {
                            //更换邮箱数据
                            val oldSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            // The removed account's secret is put on the current account for the
                            // length of the deletePushToken call and then restored; a failure of
                            // that call is ignored.
                            AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccountEntity.secret
                            try {
                                MailApiClient.instance.deletePushToken(mailAccountEntity.token)
                            } catch (e: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = oldSecret
                        }
                        dao.deleteMailAccount(accountEntity.gameUID)
                    }
                    //清理账号信息
                    val gameAccount = accountEntity.account
                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(gameAccount, dao)()
                    }
                    // Remaining mail accounts are tried in order, and the first one whose view
                    // resolves and whose switch steps don't throw becomes current.
                    val allMail = dao.getAllMailAccounts()
                    if (allMail.isNotEmpty()) {
                        for (mail in allMail) {
                            try {
                                val accountView = dao.getAccountViewByGameUid(mail.uid) ?: continue
                                val account = accountView.accountEntity
                                KeyValueStore.instance.putString("ACCOUNT_KEY", account.parentAccount, false)
                                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", account.account, false) // 把数据库的第一个添加的账号标记为当前账号
                                AccountManager.currentAccountView = accountView
                                MailSessionManager.createSession(account)
                                // Switching, session creation and login tracking run before the
                                // event is posted, so listeners see the new current account.
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                LoginTracker.recordLogin(account.account)
                                withContext(Dispatchers.Main) {
                                    // The event is posted on the main thread.
                                    EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
                                }
                                isSwitchMail = true
                                break
                            } catch (e: Exception) {
                                continue
                            }
                        }
                    }
                    // The uid was captured before the switch, so the removed account is the one
                    // reported here.
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
                    // 退出现有账号
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    // Only the part of the account name before '@' goes to the next screen.
                    val mailAccount = NetworkUtil.substringBeforeAt(accountEntity.account)
                    // If a switch succeeded the app restarts into that account; otherwise login
                    // tracking is reset and the user is sent to log in again.
                    if (isSwitchMail) {
                        ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = mailAccount))
                    } else {
                        LoginTracker.reset()
                        ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = mailAccount))
                    }
                }
                errorResponse
            }
        }
        if (baseResponse.error_code == BaseResponse.CODE_SUCCESS) {
            // If no mail entity exists, -1 is used as the uid for the database update.
            val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: -1L
            viewModel.mailDao.updateLongSwitch(value, uid)
            AccountManager.currentAccountView.mailAccountEntity?.longSwitch = value
        }
        // The response is emitted only after the local updates, so observers see the stored state
        // already changed.
        scope.emit(baseResponse)
    }
}
