/*
 * Requests a resource token for the current mail account and handles what follows when the request
 * fails. A 503 reply opens a maintenance screen unless one is already on top. A thrown exception
 * becomes an error response carrying the exception's code, or -1. If BaseResponse.accountError
 * accepts that code, the current account and its mail account rows are deleted and its data is
 * cleaned. The first remaining mail account that has a view then becomes current, a restart or
 * logout screen is started, and the error response is returned.
 */
package app.account.coroutines

import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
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
import com.game.mail.net.response.ResourceTokenBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException

/**
 * 处理获取资源令牌并处理账户错误的逻辑。
 */
class ResourceTokenRefresher(private val viewModel: AccountViewModel) {

    /**
     * 执行资源令牌获取和错误处理的逻辑。
     * @return BaseResponse<CommonBean> 请求结果
     */
    suspend operator fun invoke(): BaseResponse<ResourceTokenBean> {
        // The try is an expression, but only the catch branch yields its value, because the
        // success path returns early.
        val resourceTokenResponse = try {
            // With no mail entity, the request is sent with an empty token.
            val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            val response = MailApiClient.instance.getResourceToken(token)
            // 检查错误码是否为503且当前不是维护页面
            if (response.error_code != null && response.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        getAppContext(), maintain = true, maintainTime = response.message ?: ""
                    )
                )
            }
            // Any response that arrives without an exception, error codes included, is returned
            // here, so the account-error handling below only sees responses built in the catch.
            return response
        } catch (e: Exception) {
            // 处理异常，创建错误响应
            val errorResponse = BaseResponse<ResourceTokenBean>(
                null, null, null, CommonBean.getEmptyCommonBean()
            )
            // An ApiException keeps its own code, and every other exception maps to -1; both then
            // go through accountError like any other code.
            errorResponse.error_code = if (e is ApiException) e.code else -1
            errorResponse
        }

        // 处理账户错误
        if (BaseResponse.accountError(resourceTokenResponse.error_code)) {
            // The uid is read before AccountManager.currentAccountView is replaced further down, so
            // removeAccount later targets the deleted account, not the one switched to.
            val gameUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val account = AccountManager.currentAccountView.accountEntity
            val dao = MailDatabase.instance.getDao()
            // Looked up before deleteAccount runs, because the removed mail account's token and
            // secret are still needed afterwards.
            val removedView = dao.getAccountViewByGameUid(account.gameUID)
            // 删除主账号
            if (dao.deleteAccount(account.accountId) > 0) {
                // 账号关联了游戏 UID 时
                if (account.gameUID > 0) {
                    // Reached only when deleteAccount removed at least one row and the account has
                    // a positive game UID.
                    val allAccount = removedView
                    if (allAccount != null && allAccount.mailAccountEntity != null) {
                        // The current entity briefly carries the removed account's secret while
                        // that account's push token is deleted, and then gets its own secret back;
                        // with no current mail entity, both assignments do nothing.
                        val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret = allAccount.mailAccountEntity!!.secret
                        try {
                            // A failed push token deletion is ignored, so the local removal still
                            // goes ahead.
                            MailApiClient.instance.deletePushToken(allAccount.mailAccountEntity!!.token)
                        } catch (e: Exception) {
                            // 忽略
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                    }

                    dao.deleteMailAccount(account.gameUID)
                }

                // Set only when a remaining account becomes current; it selects the restart screen
                // over logout.
                var needSwitch = false
                withContext(Dispatchers.IO) {
                    // The deleted account's local data is cleaned before the remaining mail
                    // accounts are listed.
                    CleanAccountDataCoroutine(account.account, dao).invoke()
                }

                // 查找剩余的账号
                val subAccountList = dao.getAllMailAccounts()
                if (!subAccountList.isEmpty()) {
                    // The first entity whose view loads wins; an exception for one entity is
                    // swallowed and the loop moves on to the next.
                    for (entity in subAccountList) {
                        try {
                            val accountView = dao.getAccountViewByGameUid(entity.uid)
                            if (accountView != null) {
                                val accountEntity = accountView.accountEntity
                                // 保存账号
                                val account = accountEntity.parentAccount
                                KeyValueStore.instance.putString("ACCOUNT_KEY", account, false)
                                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountEntity.account, false)

                                // The view is made current before the session, the switch callback
                                // and the login record are created for it.
                                AccountManager.currentAccountView = accountView
                                // 创建账号的sessionId
                                MailSessionManager.createSession(accountEntity)
                                // 设置当前账号
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                // 登录打点
                                LoginTracker.recordLogin(accountEntity.account)

                                // The switch event is posted on the main dispatcher.
                                withContext(Dispatchers.Main) {
                                    AccountSwitchNotifier(accountView).invoke()
                                }

                                needSwitch = true
                                break
                            }
                        } catch (e: Exception) {
                            // 忽略
                        }

                    }

                }
                // Uses the uid read before the switch, so the removed account is reported even
                // after another account became current.
                AccountSwitcher.onAccountRemoved(App.getAppContext(), gameUid)

                // 清空当前的账号信息
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                val accountName = NetworkUtil.substringBeforeAt(account.account)
                // 更新界面
                val intent = if (needSwitch) {
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        restart = true,
                        account = accountName
                    )
                } else {
                    // 没有可切换的账号时记录退出
                    LoginTracker.reset()
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        logout = true,
                        account = accountName
                    )
                }
                ActivityUtils.startActivitySafely(intent)
            }
        }

        // Only the error response built in the catch reaches this return, whether or not account
        // handling ran.
        return resourceTokenResponse
    }
}
