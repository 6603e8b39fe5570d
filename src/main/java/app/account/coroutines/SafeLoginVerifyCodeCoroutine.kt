/*
 * Verifies a safe-login code and turns the server reply into the LiveData result.
 * CheckNetLoginCoroutine sends the code, opens the maintenance screen when the reply is 503, and
 * turns exceptions into an error response. When the error code is an account error, it tears down
 * the current account: the database rows, the push token and the local data. It then tries to
 * switch to any other stored mail account. In every case the response goes on to
 * CheckLoginDataCoroutine, which produces the emitted value.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.account.AccountClearer
import app.event.EventBus
import app.login.CheckLoginDataCoroutine
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import app.res.MailSessionManager
import net.calnovan.NetworkUtil

class SafeLoginVerifyCodeCoroutine(
    private val viewModel: AccountViewModel,
    private val account: String,
    private val safeToken: String,
    private val code: String
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val apiService = MailApiClient.instance
        val mailDao = viewModel.mailDao
        // Errors do not escape this call, because exceptions come back as a response with an error
        // code.
        val baseResponse: BaseResponse<*> = withContext(Dispatchers.IO) {
            CheckNetLoginCoroutine(viewModel,safeToken,code).invoke()
        }
        val result = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST") CheckLoginDataCoroutine(baseResponse as BaseResponse<com.game.mail.net.response.RegisterResponse>, account, apiService, mailDao).invoke()
        }
        scope.emit(result)
    }

    class CheckNetLoginCoroutine (private val viewModel: AccountViewModel,
                                  private val safeToken: String,
                                  private val code: String){
        /**
         * Returns the server response, or a synthetic one when the request throws. Any account
         * teardown runs before returning.
         */
        suspend operator fun invoke(): BaseResponse<*> {

            var baseResponse: BaseResponse<*>
            try {
                val apiService: MailApiClient = MailApiClient.instance
                baseResponse = apiService.verifySafeCode(safeToken, code)
                //503 表示系统维护
                val systemMaintenance = baseResponse.error_code == 503
                // The maintenance screen is launched only if it is not already on top. A null
                // message becomes an empty maintenance time.
                if (systemMaintenance && !(ActivityUtils.getTopActivity() is SystemMaintainActivity)) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(),
                            maintain = true,
                            maintainTime = baseResponse.message ?: ""
                        )
                    )
                }
                return baseResponse
            } catch (e: Exception) {
                baseResponse =
                    BaseResponse<CommonBean>(
                        data = null,
                        common = CommonBean.emptyCommonBean
                    )
                // ApiException keeps its server code. Any other exception becomes -1, which is
                // then tested by accountError like a real code.
                baseResponse.error_code = if (e is ApiException) e.code else -1
            }
            // Only account errors go on to the teardown below; every other response, success
            // included, is returned as is.
            if (!BaseResponse.accountError(baseResponse.error_code)) {
                return baseResponse
            }

            //清除旧账号，并尝试调用其他已有账号
            val accountUid: Long = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0

            val curAccountEntity = AccountManager.currentAccountView.accountEntity

            //需确保数据库数据完全被清除，再启动下个页面
            val mailDao = MailDatabase.instance.getDao()
            // The view is read before the delete, because afterwards its rows may no longer be
            // found.
            val removedView = mailDao.getAccountViewByGameUid(curAccountEntity.gameUID)
            // All cleanup and the switch are skipped when no account row was deleted. The response
            // is still returned.
            if (mailDao.deleteAccount(curAccountEntity.accountId) > 0) {
                if (curAccountEntity.gameUID > 0) {
                    val oldAccountView: AccountView? = removedView
                    oldAccountView?.mailAccountEntity?.let { mailAccountEntity ->
                        val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        // The current view carries the removed account's secret only for the
                        // push-token deletion. The old secret is put back even when that call
                        // fails, since the exception is swallowed.
                        AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccountEntity.secret
                        try {
                            MailApiClient.instance
                                .deletePushToken(mailAccountEntity.token)
                        } catch (_: Exception) { }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                    }

                    // The mail account row is removed only for a positive gameUID, keyed by that
                    // uid.
                    mailDao.deleteMailAccount(curAccountEntity.gameUID)
                }

                val deletedAccount = curAccountEntity.account
                withContext(Dispatchers.IO) {
                    // Local data is cleared for the deleted account name before the remaining mail
                    // accounts are read.
                    CleanAccountDataCoroutine(deletedAccount, mailDao)()
                }
                var switchAccountSuccess = false
                val mailAccountList = mailDao.getAllMailAccounts()

                if (mailAccountList.isNotEmpty()) {
                    // The first mail account with a stored view, whose session and switch steps do
                    // not throw, becomes current. Missing views and failures move on to the next
                    // one.
                    for (mailAccountEntity in mailAccountList) {
                        try {
                            val accountView = mailDao.getAccountViewByGameUid(mailAccountEntity.uid)
                                ?: continue
                            val tmpAccountEntity = accountView.accountEntity
                            // The keys and currentAccountView are set before createSession. If a
                            // later step throws, they keep pointing at this candidate until
                            // another one succeeds.
                            KeyValueStore.instance.putString("ACCOUNT_KEY", tmpAccountEntity.parentAccount, false)
                            KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", tmpAccountEntity.account, false)
                            AccountManager.currentAccountView = accountView
                            MailSessionManager.createSession(tmpAccountEntity)

                           AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)

                            LoginTracker.recordLogin(tmpAccountEntity.account)
                            withContext(Dispatchers.Main) {
                                // The event carries this explicit view rather than reading
                                // AccountManager again.
                                SwitchAccountEventCoroutine(accountView).invoke()
                            }
                            switchAccountSuccess = true
                            break
                        } catch (_: Exception) {
                            continue
                        }
                    }
                }
                AccountSwitcher.onAccountRemoved(App.getAppContext(), accountUid)

                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }

                // Both intents pass the deleted account's name cut before the "@". A successful
                // switch restarts the app; otherwise the user is sent to log in again.
                val nextIntent = if (switchAccountSuccess) {
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        restart = true,
                        account = NetworkUtil.substringBeforeAt(curAccountEntity.account)
                    )
                } else {
                    // Login tracking is reset only when no other account could take over.
                    LoginTracker.reset()
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        reLogin = true,
                        account = NetworkUtil.substringBeforeAt(curAccountEntity.account),
                    )
                }
                ActivityUtils.startActivitySafely(nextIntent)
            }
            return baseResponse
        }


        /**
         * Posts the switch event with the view chosen by the caller, not the one held by
         * AccountManager.
         */
        class SwitchAccountEventCoroutine (private val accountView: AccountView){

            suspend operator fun invoke() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }

        }
    }
}
