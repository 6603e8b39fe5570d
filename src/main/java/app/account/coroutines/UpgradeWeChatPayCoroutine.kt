/*
 * Runs a WeChat Pay account upgrade request off the main thread and hands the single response to a
 * LiveData block. A normal reply is emitted as-is, and a 503 reply also opens a maintenance
 * screen. If the request throws an exception whose code BaseResponse.accountError accepts, the
 * current account is deleted from the database and its push token is unregistered. Its local data
 * is cleared, and the first remaining account that can be restored becomes current. A restart or
 * re-login screen then opens, depending on whether any account was switched to.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountClearer
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import mail.api.MailApiClient
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.event.EventBus
import app.mail.data.AccountViewHolder
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit.kotlin.ApiException

/**
 * Coroutine function for upgrading account via WeChat Pay
 */
class UpgradeWeChatPayCoroutine(
    private val viewModel: AccountViewModel,
    private val mailAddress: String,
    private val vipId: Int,
    private val packageName: String
) : suspend (LiveDataScope<BaseResponse<CommonBean>>) -> Unit {

    /** Used as a liveData block: emits the one response. */
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<CommonBean>>) = scope.upgradeWeChatPay()
    
    /**
     * The request runs on Dispatchers.IO, but emit runs back in the LiveData scope's own context.
     */
    suspend fun LiveDataScope<BaseResponse<CommonBean>>.upgradeWeChatPay() {
        val result = withContext(Dispatchers.IO) {
            // 后台发送购买的请求
            val response = upgradeAccount()
            response
        }
        emit(result)
    }
    
    private suspend fun upgradeAccount(): BaseResponse<CommonBean> {
        val baseResponse: BaseResponse<CommonBean>
        try {
            val apiService = MailApiClient.instance
            val mailEntity = AccountManager.currentAccountView.mailAccountEntity
            var token = mailEntity?.token
            // A missing mail entity or token is sent as an empty string rather than aborting the
            // request.
            if (token == null) token = ""
            val response = apiService.upgradeWeChat(
                mailAddress,
                6,
                vipId,
                packageName,
                token
            )
            // The screen opens only if the maintenance activity is not already on top, so repeated
            // 503 replies do not stack screens.
            if (response.error_code == 503 &&
                ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                val appCxt = getAppContext()
                val intent32 = TaskBottomActivity.createIntent(
                    getAppContext(),
                    maintain = true,
                    maintainTime = response.message ?: ""
                )
                appCxt.startActivity(intent32)
            }
            // A response that arrives normally always returns here. Only an exception can reach
            // the account cleanup below. (Its data is a WeChatPayBean; observers read it as such.)
            @Suppress("UNCHECKED_CAST")
            return response as BaseResponse<CommonBean>
        } catch (e: Exception) {
            // An exception becomes an empty response whose error_code is the ApiException code, or
            // -1 for any other exception; only account errors continue to the cleanup.
            baseResponse = BaseResponse(data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean)
            val code = if (e is ApiException) e.code else -1
            baseResponse.error_code = code
            if (!BaseResponse.accountError(baseResponse.error_code)) {
                return baseResponse
            }
        }
        
        // 解绑账号
        val mailEntity = AccountManager.currentAccountView.mailAccountEntity
        val uid = mailEntity?.uid ?: 0L
        val account = AccountManager.currentAccountView.accountEntity
        val dao = MailDatabase.instance.getDao()
        // The view is read before deleteAccount so the bound mail entity is still available for
        // unregistering its push token.
        val removedView = dao.getAccountViewByGameUid(account.gameUID)
        val deleteCount = dao.deleteAccount(account.accountId)
        // If nothing was deleted, the error response is returned and no state is changed.
        if (deleteCount <= 0) return baseResponse
        
        if (account.gameUID > 0L) {
            val findView = removedView
            val findEntity = findView?.mailAccountEntity
            if (findView != null && findEntity != null) {
                // 绑定的账号 的数据：临时换用其 secret 调用接口，之后恢复
                val curToken = AccountManager.currentAccountView.mailAccountEntity
                var sect = ""
                if (curToken != null) {
                    sect = curToken.secret ?: ""
                    // The current entity's secret is swapped for the bound account's secret only
                    // for the deletePushToken call.
                    curToken.secret = findEntity.secret
                }
                try {
                    MailApiClient.instance.deletePushToken(findEntity.token)
                } catch (e1: Exception) {
                    // ignore
                }
                // Restored whether or not deletePushToken threw, since its exception is swallowed
                // above.
                AccountManager.currentAccountView.mailAccountEntity?.secret = sect
            }
            dao.deleteMailAccount(account.gameUID)
        }
        
        // 清除本地数据
        withContext(Dispatchers.IO) {
            // Runs to completion before the loop below reads the remaining accounts.
            CleanAccountDataCoroutine(account.account, dao)()
        }
        
        // 切换到剩余的第一个可用账号
        var isSwitched = false
        val mailAccountEntities = dao.getAllMailAccounts()
        // Candidates are tried in DAO order; any failure while restoring one skips to the next.
        for (mailAccountEntity in mailAccountEntities) {
            val findView = try {
                dao.getAccountViewByGameUid(mailAccountEntity.uid)
            } catch (e: Exception) {
                continue
            } ?: continue
            val accountEntity = findView.accountEntity
            try {
                KeyValueStore.instance.putString("ACCOUNT_KEY", accountEntity.parentAccount, false)
                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountEntity.account, false)
                // Global state changes here before the event is posted, so a later failure leaves
                // this account as current while the loop moves on.
                AccountManager.currentAccountView = findView
                MailSessionManager.createSession(accountEntity)
                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                LoginTracker.recordLogin(accountEntity.account)
            } catch (e: Exception) {
                continue
            }
            try {
                withContext(Dispatchers.Main) {
                    val event = EventBus.get("SwitchAccountEvent")
                    event.post(AccountViewHolder(findView))
                }
                isSwitched = true
            } catch (e: Exception) {
                continue
            }
            // Only the first account that fully switches is used.
            if (isSwitched) break
        }
        
        // uid was read before any switch, so this reports the removed account, not the new one.
        AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
        if (AccountManager.currentAccountView.mailAccountEntity != null) {
            AccountClearer.clear()
        }
        val accountName = NetworkUtil.substringBeforeAt(account.account)
        // With a switched account the app restarts under it; otherwise the login tracker is reset
        // and the user is sent to log in again.
        if (isSwitched) {
            ActivityUtils.startActivitySafely(
                TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = accountName)
            )
        } else {
            // 没有可切换的账号
            LoginTracker.reset()
            ActivityUtils.startActivitySafely(
                TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = accountName)
            )
        }
        // After cleanup, the caller still receives the error response built in the catch block.
        return baseResponse
    }
}
