/*
 * Fetches new sign-in user data on the IO dispatcher and emits either the server response or an
 * error response built locally. A 503 code opens a maintenance screen unless
 * SystemMaintainActivity is already on top. When the call throws and its code counts as an account
 * error, the current account is deleted from the local database, its linked mail account and push
 * token are removed, and its local data is cleaned. The first remaining mail account that has an
 * account view then becomes current, and a restart or re-login screen opens depending on whether
 * that switch happened.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.account.coroutines.CleanAccountDataCoroutine
import com.game.mail.net.response.SybeTecNewFriendBean
import app.account.AccountClearer
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import net.calnovan.NetworkUtil
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient

/**
 * 请求新好友数据并发送结果，帐号异常时清理本地帐号并尝试切换到其他帐号。
 */
internal suspend fun LiveDataScope<BaseResponse<SybeTecNewFriendBean>>.emitNewFriend(viewModel: AccountViewModel) {
    // Everything below runs on IO; only the final emit runs back on the scope's context.
    val result = withContext(Dispatchers.IO) {
        try {
            // An empty token is sent when the current view has no mail account entity.
            val response = viewModel.getApi().getNewSignInUser(
                AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            )
            //503 且当前不在维护页面时弹出提示
            if (response.error_code == 503) {
                // The 503 response itself is still returned unchanged after the prompt.
                if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(),
                            maintain = true,
                            maintainTime = response.message ?: ""
                        )
                    )
                }
            }
            response
        } catch (e: Exception) {
            val commonBean = BaseResponse<SybeTecNewFriendBean>(error_code = null, data = null, common = CommonBean.emptyCommonBean)
            // Any failure other than ApiException becomes -1, which is then passed through the
            // same accountError check.
            commonBean.error_code = if (e is ApiException) e.code else -1
            if (BaseResponse.accountError(commonBean.error_code)) {
                // Captured before the switch loop can replace currentAccountView, so
                // onAccountRemoved receives the removed account's uid, or 0 when there was none.
                val accessToken = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                //删除本地帐号信息
                val accountEntity = AccountManager.currentAccountView.accountEntity
                val dao = MailDatabase.instance.getDao()
                // Fetched before the delete so the removed account's mail entity is in hand for
                // the push-token call.
                val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
                // If no row was deleted, none of the cleanup runs and the error response is
                // returned as is.
                val success = dao.deleteAccount(accountEntity.accountId) > 0
                if (success) {
                    // Only a positive game UID has a linked mail account to remove.
                    if (accountEntity.gameUID > 0L) {
                        val mailAccount = removedView
                        val otherMailAccount = mailAccount?.mailAccountEntity
                        if (otherMailAccount != null) {
                            //临时使用该账号的secret调用接口
                            val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            // The shared current entity carries the removed account's secret just
                            // for this call, so the request goes out with that account's
                            // credentials.
                            AccountManager.currentAccountView.mailAccountEntity?.secret = otherMailAccount.secret
                            // A failed push-token delete is swallowed, so the secret restore below
                            // still runs.
                            try {
                                MailApiClient.instance.deletePushToken(otherMailAccount.token)
                            } catch (e: Exception) {
                            }
                            //恢复之前的secret
                            AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                        }

                        dao.deleteMailAccount(accountEntity.gameUID)
                    }
                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(accountEntity.account, dao)()
                    }
                    //查询本地是否还有其他的账号
                    val allAccounts = dao.getAllMailAccounts()
                    //是否已切换到其他账号
                    var shouldBreak = false
                    if (allAccounts.isNotEmpty()) {
                        // The first account whose view lookup succeeds wins; a failing lookup is
                        // ignored and the loop tries the next one.
                        for (acc in allAccounts) {
                            try {
                                val metamaskAccount = dao.getAccountViewByGameUid(acc.uid)
                                if (null != metamaskAccount) {
                                    val childAccount = metamaskAccount.accountEntity
                                    //运行到这里说明可以切换到其他账号了
                                    val mainAccount = childAccount.parentAccount
                                    //往KV中存储这个字段
                                    KeyValueStore.instance.putString("ACCOUNT_KEY", mainAccount, false)
                                    KeyValueStore.instance.putString(
                                        "REAL_ACCOUNT_KEY",
                                        childAccount.account,
                                        false
                                    )
                                    //记录当前的账号
                                    AccountManager.currentAccountView = metamaskAccount
                                    MailSessionManager.createSession(childAccount)
                                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                    LoginTracker.recordLogin(childAccount.account)

                                    // Listeners get the switch event on the main thread.
                                    withContext(Dispatchers.Main) {
                                        EventBus.get("SwitchAccountEvent")
                                            .post(AccountViewHolder(metamaskAccount))
                                    }

                                    shouldBreak = true
                                    break
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    }
                    // Runs whether or not a switch happened.
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), accessToken)
                    // Checked after the loop, so after a switch this tests the newly selected
                    // view.
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }

                    val account = NetworkUtil.substringBeforeAt(accountEntity.account)
                    // With a switch the app restarts into the new account; without one, login
                    // tracking is reset and a re-login screen opens.
                    val intent = if (shouldBreak) {
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            restart = true,
                            account = account
                        )
                    } else {
                        LoginTracker.reset()
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            reLogin = true,
                            account = account
                        )
                    }
                    ActivityUtils.startActivitySafely(intent)
                }
            }
            // Returned for every exception, with data null and only error_code set.
            commonBean
        }
    }
    emit(result)
}
