/*
 * Verifies an upgrade purchase with the mail server off the main thread and emits the server's
 * response into a LiveData scope. collect moves to the IO dispatcher, builds a worker from the
 * same six purchase fields and emits whatever verify returns. verify opens the maintenance screen
 * when the body carries a maintenance code. When the call throws an account error, it deletes the
 * current account locally, cleans its data and tries to switch to another stored mail account. It
 * then restarts into the new account or sends the user to login. Both paths read and mutate the
 * shared AccountManager.currentAccountView.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import androidx.lifecycle.LiveDataScope
import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import app.res.AccountManager
import app.res.MailSessionManager
import app.mail.data.AccountViewHolder
import java.net.HttpURLConnection
import app.account.AccountClearer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import app.account.state.LoginTracker
import app.account.AccountSwitcher
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException

class GoogleUpgradeVerifyCollector(
    private val viewModel: AccountViewModel,
    private val mailAddress: String,
    private val password: String,
    private val receipt: String,
    private val productId: String,
    private val tradeNo: String
) {
    /**
     * An extension on LiveDataScope, so it can only be called from inside a liveData builder
     * block; emit suspends until the value is set on the main thread.
     */
    suspend fun LiveDataScope<BaseResponse<CommonBean>>.collect() {
        val result = withContext(Dispatchers.IO) {
            GoogleUpgradeVerifyWorker(
                viewModel,
                mailAddress, password, receipt, productId, tradeNo
            ).verify()
        }
        emit(result)
    }

    class GoogleUpgradeVerifyWorker(
        private val viewModel: AccountViewModel,
        private val mailAddress: String,
        private val password: String,
        private val receipt: String,
        private val productId: String,
        private val tradeNo: String
    ) {
        /**
         * Returns the server response on success; on any caught Exception it returns a fresh
         * response whose data is null and whose error_code is taken from the exception.
         */
        suspend fun verify(): BaseResponse<CommonBean> {
            try {
                // The token comes from the current account's mail entity and falls back to an
                // empty string when that entity is null.
                val response = MailApiClient.instance.upgradeGoogleVerify(
                    mailAddress, password, receipt, productId, tradeNo,
                    6,
                    AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                )
                when (response.error_code) {
                    // Only this code gets special handling; every other error_code is passed back
                    // unchanged. The top-activity check keeps a second maintenance screen from
                    // opening over one already shown.
                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                        if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                            getAppContext().startActivity(
                                TaskBottomActivity.createIntent(
                                    getAppContext(), maintain = true, maintainTime = response.message ?: ""
                                )
                            )
                        }
                    }
                }
                // The data is a ResultBean; observers read only the code.
                @Suppress("UNCHECKED_CAST")
                return response as BaseResponse<CommonBean>
            } catch (e: Exception) {
                val response = BaseResponse<CommonBean>(data = null, common = CommonBean.emptyCommonBean).apply {
                    // An ApiException carrying code 5 yields error_code 5; any other exception,
                    // such as an IO failure, yields -1.
                    error_code = if (e is ApiException) e.code else -1
                }
                // Account cleanup runs only for codes that BaseResponse.accountError accepts;
                // other failures just return the error response.
                if (BaseResponse.accountError(response.error_code)) {
                    // Captured before the current view can be replaced by a switch, so
                    // onAccountRemoved below reports the removed account; it is 0 when there is no
                    // mail entity.
                    val accountId = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                    val mailAccountEntity = AccountManager.currentAccountView.accountEntity
                    val mailDao = MailDatabase.instance.getDao()
                    // Looked up before deleteAccount, so it reflects the rows as they were before
                    // the delete.
                    val removedMailEntity = mailDao.getAccountViewByGameUid(mailAccountEntity.gameUID)?.mailAccountEntity
                    // Everything below runs only if the delete removed at least one row; otherwise
                    // the error response is returned with no further side effects.
                    if (mailDao.deleteAccount(mailAccountEntity.accountId) > 0) {
                        var switchAccount = false
                        //删除关联的邮件相关账号
                        if (mailAccountEntity.gameUID > 0) {
                            // While deletePushToken runs, the current entity temporarily holds the
                            // removed account's secret. The original is put back afterwards
                            // because the call's exceptions are swallowed. If the current view has
                            // no mail entity, both assignments do nothing.
                            removedMailEntity?.let { accountEntity ->
                                val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                AccountManager.currentAccountView.mailAccountEntity?.secret = accountEntity.secret
                                try {
                                    MailApiClient.instance
                                        .deletePushToken(accountEntity.token)//删除关联游戏账号的推送token
                                } catch (ignored: Exception) {
                                }
                                //恢复原来的 secret
                                AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                            }
                            //删除用户
                            mailDao.deleteMailAccount(mailAccountEntity.gameUID)
                        }
                        //清除相关数据
                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(mailAccountEntity.account, mailDao)()
                        }

                        //如果还有其他账号则切换账号
                        val allMailAccounts = mailDao.getAllMailAccounts()
                        // The first stored account whose view loads and whose switch steps all
                        // succeed becomes current. An exception moves on to the next account, but
                        // steps it already completed, such as the key-value writes, stay in
                        // effect.
                        if (allMailAccounts.isNotEmpty()) {
                            for (mailAccount in allMailAccounts) {
                                try {
                                    val accountView: AccountView =
                                        mailDao.getAccountViewByGameUid(mailAccount.uid) ?: continue
                                    val accountEntity = accountView.accountEntity
                                    KeyValueStore.instance
                                        .putString("ACCOUNT_KEY", accountEntity.parentAccount, false)
                                    KeyValueStore.instance
                                        .putString("REAL_ACCOUNT_KEY", accountEntity.account, false)
                                    AccountManager.currentAccountView = accountView
                                    MailSessionManager.createSession(accountEntity)
                                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                    LoginTracker.recordLogin(accountEntity.account)
                                    // The switch event is posted on the main dispatcher.
                                    withContext(Dispatchers.Main) {
                                        SwitchAccountNotifier(accountView).send()
                                    }
                                    switchAccount = true
                                    // Stops at the first successful switch, so at most one account
                                    // is activated.
                                    break
                                } catch (ignored: Exception) {
                                }
                            }
                        }

                        AccountSwitcher.onAccountRemoved(App.getAppContext(), accountId)
                        if (AccountManager.currentAccountView.mailAccountEntity != null) {
                            AccountClearer.clear()
                        }
                        val substringBeforeAt =
                            NetworkUtil.substringBeforeAt(mailAccountEntity.account)
                        // After a switch, the task activity restarts with the new state. With no
                        // account to switch to, the login tracker is reset and the re-login screen
                        // is opened instead.
                        val intent = if (switchAccount) {
                            TaskBottomActivity.createIntent(
                                App.getAppContext(), restart = true, account = substringBeforeAt
                            )
                        } else {
                            LoginTracker.reset()
                            TaskBottomActivity.createIntent(
                                App.getAppContext(), reLogin = true, account = substringBeforeAt
                            )
                        }
                        ActivityUtils.startActivitySafely(intent)
                    }
                }
                return response
            }
        }

        /**
         * Wraps the view in an AccountViewHolder and posts it on the "SwitchAccountEvent" bus
         * channel; listeners of that channel learn which account became current.
         */
        class SwitchAccountNotifier(private val accountView: AccountView) {
            suspend fun send() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }
}
