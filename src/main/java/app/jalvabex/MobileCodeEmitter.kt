/*
 * Requests a phone verification code for the current account on the IO dispatcher and emits the
 * outcome into a LiveData scope. A 503 reply opens the maintenance screen, unless one is already
 * on top, and is still returned. If the call throws and the error code counts as an account error,
 * the account is deleted locally and its push token is dropped. Its data is then cleaned, and the
 * first other stored mail account that resolves to a view becomes current. The app then restarts
 * into that account, or into re-login if none was found.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.account.coroutines.CleanAccountDataCoroutine
import app.mail.data.AccountViewHolder
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.account.AccountClearer
import app.event.EventBus

class MobileCodeEmitter(
    private val viewModel: AccountViewModel,
    private val mobile: String,
    private val countryCode: String
) {
    /**
     * Suspends until the request and any cleanup finish, then emits the single value the IO block
     * produced.
     */
    suspend fun emit(scope: LiveDataScope<BaseResponse<*>>) {
        val result = withContext(Dispatchers.IO) {
            try {
                // 调用AccountViewModel的发送手机验证码接口
                val api = viewModel.getApi()
                val accountView = AccountManager.currentAccountView.mailAccountEntity
                // With no mail account entity, the request is sent with an empty token.
                val token = accountView?.token ?: ""
                
                val response = api.sendEndMobileCode(
                    mobile = mobile,
                    country_code = countryCode,
                    token = token
                )
                
                // 检查维护状态
                if (response.error_code == 503) {
                    // Checking the top activity keeps repeated 503 replies from stacking
                    // maintenance screens.
                    if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                        val context = getAppContext()
                        context.startActivity(TaskBottomActivity.createIntent(
                            context = getAppContext(),
                            maintain = true,
                            maintainTime = response.message ?: ""
                        ))
                    }
                }
                
                // The response is returned whatever its error code, so the 503 reply is emitted as
                // well.
                response
            } catch (e: Exception) {
                val response = BaseResponse<CommonBean>(null, null, CommonBean.emptyCommonBean, CommonBean.emptyCommonBean)
                // An ApiException keeps its server code, and any other failure becomes -1; for
                // example, a thrown IOException yields error_code -1.
                response.error_code = if (e is ApiException) e.code else -1
                
                // 处理账户错误
                if (BaseResponse.accountError(response.error_code)) {
                    // The uid is captured before the current account view is replaced below, so
                    // onAccountRemoved receives the removed account's uid, or 0 if it had no mail
                    // entity.
                    val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                    val accountEntity = AccountManager.currentAccountView.accountEntity
                    val accountDao = MailDatabase.instance.getDao()
                    
                    // The view is read before deleteAccount, so the removed account's token and
                    // secret are still available afterwards.
                    val removedView = accountDao.getAccountViewByGameUid(accountEntity.gameUID)
                    // Cleanup runs only when a row was actually deleted; a count of 0 skips
                    // everything below.
                    if (accountDao.deleteAccount(accountEntity.accountId) > 0) {
                        var cachedToken = ""
                        if (accountEntity.gameUID > 0) {
                            val mailAccount = removedView
                            val mailAccountEntity = mailAccount?.mailAccountEntity
                            if (mailAccount != null && mailAccountEntity != null) {
                                // The current secret is saved and swapped for the removed
                                // account's secret only while deletePushToken runs. It is restored
                                // afterwards even if that call fails; a null current entity leaves
                                // the saved value as an empty string.
                                cachedToken = AccountManager.currentAccountView.mailAccountEntity?.secret ?: cachedToken
                                AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccountEntity.secret
                                try {
                                    MailApiClient.instance.deletePushToken(mailAccountEntity.token)
                                } catch (e: Exception) {
                                    // 删除push异常，忽略
                                }
                                AccountManager.currentAccountView.mailAccountEntity?.secret = cachedToken
                            }
                            // The mail account row is deleted only for a positive gameUID.
                            accountDao.deleteMailAccount(accountEntity.gameUID)
                        }
                        
                        CleanAccountDataCoroutine(accountEntity.account, accountDao).invoke()
                        
                        var isSwitchAccount = false
                        val mailAccounts = accountDao.getAllMailAccounts()
                        if (mailAccounts.isNotEmpty()) {
                            // 选择另一个账号
                            for (mailAccount1 in mailAccounts) {
                                try {
                                    val mailAccount = accountDao.getAccountViewByGameUid(mailAccount1.uid)
                                    if (mailAccount != null) {
                                        val holderAccountEntity = mailAccount.accountEntity
                                        // Both keys are stored before the session is created, so
                                        // the persisted selection matches the new current account.
                                        KeyValueStore.instance.putString(
                                            "ACCOUNT_KEY",
                                            holderAccountEntity.parentAccount,
                                            false
                                        )
                                        KeyValueStore.instance.putString(
                                            "REAL_ACCOUNT_KEY",
                                            holderAccountEntity.account,
                                            false
                                        )
                                        
                                        AccountManager.currentAccountView = mailAccount
                                        MailSessionManager.createSession(holderAccountEntity)
                                        
                                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                        
                                        LoginTracker.recordLogin(holderAccountEntity.account)
                                        
                                        // The switch event is posted on the main thread, while the
                                        // rest of this work stays on IO.
                                        withContext(Dispatchers.Main) {
                                            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(mailAccount))
                                        }
                                        isSwitchAccount = true
                                        // 找到账号并切换后跳出
                                        break
                                    }
                                } catch (e: Exception) {
                                    // 查找下一个账号
                                }
                            }
                        }
                        
                        // The removal is reported after any switch has been made, using the uid
                        // captured earlier.
                        AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
                        if (AccountManager.currentAccountView.mailAccountEntity != null) {
                            AccountClearer.clear()
                        }
                        
                        // Only the part of the account name before the @ is passed to the next
                        // screen.
                        val account1 = NetworkUtil.substringBeforeAt(accountEntity.account)
                        
                        // A successful switch restarts into the new account, while no usable
                        // account leads to re-login.
                        if (isSwitchAccount) {
                            ActivityUtils.startActivitySafely(
                                TaskBottomActivity.createIntent(
                                    context = App.getAppContext(),
                                    restart = true,
                                    account = account1
                                )
                            )
                        } else {
                            // The login tracker is reset only when no other account could be
                            // switched to.
                            LoginTracker.reset()
                            ActivityUtils.startActivitySafely(
                                TaskBottomActivity.createIntent(
                                    context = App.getAppContext(),
                                    reLogin = true,
                                    account = account1
                                )
                            )
                        }
                    }
                }
                
                response
            }
        }
        
        // Emission happens in the caller's context, after withContext has returned.
        scope.emit(result)
    }
}
