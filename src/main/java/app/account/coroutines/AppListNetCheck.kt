/*
 * Fetches the app list on the IO dispatcher with the current mail account's token and returns the
 * server response; a 503 code opens the maintenance screen unless one is already on top. An
 * exception becomes an empty error response carrying the ApiException code or -1. If that code
 * counts as an account error, the current account is deleted, its push token unregistered and its
 * data cleared. Then the remaining mail accounts are tried in turn and the first that loads
 * becomes current. Whether a switch happened decides if the tab screen restarts or asks for a new
 * login.
 */
package app.account.coroutines

import app.account.AccountClearer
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
import util.substringBeforeAt
import mail.api.MailApiClient

/**
 * 协程封装类：获取应用列表 网络请求
 */
class AppListNetCheck(
    private val viewModel: AccountViewModel
) {
    /**
     * The whole body runs on Dispatchers.IO, and a failed request comes back as a BaseResponse
     * instead of being rethrown.
     */
    suspend operator fun invoke(): BaseResponse<*> = withContext(Dispatchers.IO) {
        try {
            // A missing token is sent as an empty string; the request is still made.
            val response = MailApiClient.instance.getAppList(
                AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            )
            // The top-activity check stops a second maintenance screen from opening while one is
            // already showing.
            if (response.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        context = getAppContext(), maintain = true, maintainTime = response.message ?: ""
                    )
                )
            }
            // The response is returned whether or not the maintenance screen was started.
            return@withContext response
        } catch (e: Exception) {
            val responseBean = BaseResponse<Any>(data = null, common = CommonBean.getEmptyCommonBean())
            // Only an ApiException supplies a code; any other exception is recorded as -1.
            responseBean.error_code = (e as? ApiException)?.code ?: -1
            if (BaseResponse.accountError(responseBean.error_code)) {

                val accountDao = MailDatabase.instance.getDao()
                val account = AccountManager.currentAccountView.accountEntity
                // The view is read before the delete, so the removed account's mail token and
                // secret are still available for push unregistration.
                val removedView = accountDao.getAccountViewByGameUid(account.gameUID)
                val succeeded = accountDao.deleteAccount(account.accountId) > 0
                // If no row was deleted, nothing is unregistered, cleared or switched, and the
                // error response is returned as is.
                if (!succeeded) {
                    return@withContext responseBean
                }
                /* 尝试自动切换账号 */
                val accountUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                var authSecret = ""
                if (account.gameUID > 0) {
                    val accountView = removedView
                    val mail = accountView?.mailAccountEntity
                    if (accountView != null && mail != null) {
                        // 临时换用被删除账号的密钥来注销推送，之后恢复
                        authSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret = mail.secret
                        try {
                            MailApiClient.instance.deletePushToken(mail.token)
                        } catch (e: Exception) {
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = authSecret
                    }
                    // The mail account row is removed only for a positive gameUID.
                    accountDao.deleteMailAccount(account.gameUID)
                }
                withContext(Dispatchers.IO) {
                    // Local data of the removed account is cleared before any other account is
                    // tried.
                    CleanAccountDataCoroutine(account.account, accountDao).invoke()
                }

                var shouldRestartToTab = false
                val accountList = accountDao.getAllMailAccounts()
                if (accountList.isNotEmpty()) {
                    // The labelled run lets return@innerBreak end the loop after the first
                    // successful switch. Inside the loop, return@forEach only skips to the next
                    // account.
                    run innerBreak@ {
                        accountList.forEach {
                            try {
                                val accountView = accountDao.getAccountViewByGameUid(it.uid) ?: return@forEach
                                val accountEntity = accountView.accountEntity
                                KeyValueStore.instance.putString(
                                    "ACCOUNT_KEY", accountEntity.parentAccount, false
                                )
                                KeyValueStore.instance.putString(
                                    "REAL_ACCOUNT_KEY", accountEntity.account, false
                                )
                                // After this assignment, later code reads the switched-to account
                                // through AccountManager.
                                AccountManager.currentAccountView = accountView
                                MailSessionManager.createSession(accountEntity)
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                LoginTracker.recordLogin(accountEntity.account)
                                // Only the notifier runs on the main thread; the other switch
                                // steps stay on IO.
                                withContext(Dispatchers.Main) {
                                    SwitchAccountNotifier(accountView).invoke()
                                }
                                shouldRestartToTab = true
                                return@innerBreak
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Called whether or not a switch succeeded.
                AccountSwitcher.onAccountRemoved(App.getAppContext(), accountUid)

                /* 清空账号上的缓存信息 */
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    // Runs only if the current view, which is the switched-to one after a switch,
                    // has a mail account entity.
                    AccountClearer.clear()
                }

                /* 跳转至对应的Tab */
                val realName = account.account.substringBeforeAt()
                // Restart on the new account after a switch; otherwise reset the login tracker and
                // request a new login.
                if (shouldRestartToTab) {
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            context = App.getAppContext(), account = realName,
                            restart = true
                        )
                    )
                } else {
                    LoginTracker.reset()
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            context = App.getAppContext(), account = realName,
                            reLogin = true
                        )
                    )
                }

            }
            // Returned for account errors and other errors alike, so the caller always gets the
            // error code.
            return@withContext responseBean
        }
    }
}
