/*
 * Requests a phone verification code and emits the server response to a LiveData. emitPhoneCode
 * runs PhoneCodeNetCheck.check on the IO dispatcher. check calls the invite endpoint when
 * registering, or the account endpoint otherwise, opens a maintenance screen on code 503, and
 * turns any thrown exception into an empty response. When the resulting code counts as an account
 * error, check deletes the current account and its linked mail account, switches AccountManager to
 * the first stored mail account that resolves to a view, and starts a restart or re-login screen.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.account.AccountClearer
import app.mail.dao.MailDao
import app.event.EventBus
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import app.account.coroutines.AccountViewModel
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取手机验证码：请求接口，账号失效时移除当前账号并切换到下一个账号。
 */
object PhoneCodeContinuation {

    /**
     * 在 IO 线程执行请求，并把结果发送给 LiveData。
     */
    suspend fun emitPhoneCode(
        scope: LiveDataScope<BaseResponse<*>>,
        register: Boolean,
        viewModel: AccountViewModel,
        number: String,
        countryCode: String,
        validate: String,
        exchangePhone: Int
    ) {
        // withContext suspends until check finishes on the IO dispatcher, then the response is
        // emitted from the calling context.
        scope.emit(withContext(Dispatchers.IO) {
            PhoneCodeNetCheck.check(register, viewModel, number, countryCode, validate, exchangePhone)
        })
    }

    object SwitchAccountEventPost {
        /**
         * Wraps the view in AccountViewHolder and posts it on the bus channel named
         * "SwitchAccountEvent"; check calls this on the Main dispatcher.
         */
        suspend fun post(accountView: AccountView) {
            val channel = EventBus.get("SwitchAccountEvent")

            channel.post(AccountViewHolder(accountView))
        }
    }

    object PhoneCodeNetCheck {
        suspend fun check(
            register: Boolean,
            viewModel: AccountViewModel,
            number: String,
            countryCode: String,
            validate: String,
            exchangePhone: Int
        ): BaseResponse<*> {
            val responseResult: BaseResponse<*> = try {
                val responseModel: BaseResponse<*> = if (register) {
                    MailApiClient.instance.sendInviteMobileCode(
                        number, countryCode, validate, "YOUR_APP_ID"
                    )
                } else {
                    // Without a current mail account the token falls back to an empty string and
                    // the request is still sent.
                    val token: String = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                    MailApiClient.instance.sendMobileCode(
                        number, countryCode, validate, exchangePhone, token,
                        "YOUR_APP_ID"
                    )
                }
                val errorCode = responseModel.error_code
                if (errorCode != null) {
                    // Code 503 is handled as server maintenance: the response message is passed as
                    // the maintenance time. The screen is skipped when SystemMaintainActivity is
                    // already on top, so repeated requests do not stack it.
                    if (errorCode == 503) {
                        val topActivity = ActivityUtils.getTopActivity()
                        if (topActivity !is SystemMaintainActivity) {
                            getAppContext().startActivity(
                                TaskBottomActivity.createIntent(
                                    getAppContext(),
                                    maintain = true,
                                    maintainTime = responseModel.message ?: "",
                                )
                            )
                        }
                    }
                }
                return responseModel
            } catch (e: Exception) {
                // Any exception becomes a response with no data and the empty common bean. An
                // ApiException keeps its server code, and every other exception gets -1, so a
                // plain I/O failure yields error_code -1.
                BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean).also {
                    it.error_code = if (e is ApiException) e.code else -1
                }
            }

            if (BaseResponse.accountError(responseResult.error_code)) {
                //此处应该是APP的UID走本地数据是否存在的账号   然后走一遍切换账号的逻辑
                val currentUID: Long = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0
                val removeAccount: AccountEntity = AccountManager.currentAccountView.accountEntity
                val mailDao = MailDatabase.instance.getDao()
                // The view is read before deleteAccount, so its mail account token and secret are
                // still available for the push-token cleanup.
                val removedView = mailDao.getAccountViewByGameUid(removeAccount.gameUID)
                // Cleanup and switching run only when at least one row was deleted; a count of 0
                // leaves all state unchanged and just returns the response.
                if (mailDao.deleteAccount(removeAccount.accountId) > 0) {
                    // 存在关联的邮箱账号时才清理
                    if (removeAccount.gameUID > 0) {
                        val securedAccountView = removedView
                        val securedMailAccount = securedAccountView?.mailAccountEntity
                        if (securedMailAccount != null) {
                            // The current secret is swapped for the removed account's secret for
                            // the deletePushToken call and restored afterwards. A failing call is
                            // ignored, so the restore and the mail-account deletion still happen.
                            val currentSecretKeyTmp = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            AccountManager.currentAccountView.mailAccountEntity?.secret = securedMailAccount.secret
                            try {
                                // 清除服务端存储的别名Alias
                                MailApiClient.instance.deletePushToken(securedMailAccount.token)
                            } catch (e: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = currentSecretKeyTmp
                        }
                        mailDao.deleteMailAccount(removeAccount.gameUID)
                    }
                    val removeAccountAccount = removeAccount.account

                    // 开启 IO 协程执行，不阻塞当前线程
                    withContext(Dispatchers.IO) {
                        clearLocalMailData(removeAccountAccount, mailDao)
                    }
                    // 不管能否找到缓存数据，都要处理
                    val parentAccounts = mailDao.getAllMailAccounts()
                    var nextAccount: AccountView? = null
                    for (parentAccount in parentAccounts) {
                        try {
                            val nextAccountView = mailDao.getAccountViewByGameUid(parentAccount.uid) ?: continue
                            val nextAccountViewAccountEntity = nextAccountView.accountEntity
                            val parentAccountStr = nextAccountViewAccountEntity.parentAccount
                            // Both keys are written before the session is created, storing the new
                            // view's parent account and real account strings.
                            KeyValueStore.instance.putString("ACCOUNT_KEY", parentAccountStr, false)
                            val realAccountStr = nextAccountViewAccountEntity.account
                            KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", realAccountStr, false)
                            AccountManager.currentAccountView = nextAccountView
                            MailSessionManager.createSession(nextAccountViewAccountEntity)
                            AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)

                            LoginTracker.recordLogin(nextAccountViewAccountEntity.account)

                            withContext(Dispatchers.Main) {
                                SwitchAccountEventPost.post(nextAccountView)
                            }
                            nextAccount = nextAccountView
                            break
                        } catch (e: Exception) {
                            // 切换失败时尝试下一个账号
                        }
                    }
                    // This runs whether or not a replacement was found, and reports the uid
                    // captured before the switch.
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), currentUID)
                    // Clearing depends only on whether the current view, switched or unchanged,
                    // has a mail account.
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    val account = NetworkUtil.substringBeforeAt(removeAccount.account)
                    // The screen receives the removed account string as returned by
                    // NetworkUtil.substringBeforeAt. If a replacement was found, the app restarts;
                    // otherwise LoginTracker is reset and a re-login is requested.
                    val intent = if (nextAccount != null) {
                        TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = account)
                    } else {
                        LoginTracker.reset()
                        TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = account)
                    }
                    ActivityUtils.startActivitySafely(intent)
                }
            } //账号被停，切换下个账号
            // Callers get the original response even after the account switch, so the UI still
            // sees the account error code.
            return responseResult
        }

        /**
         * 清理已移除账号的本地邮件数据。
         */
        private suspend fun clearLocalMailData(removeAccountAccount: String?, dao: MailDao) {
        }
    }

}
