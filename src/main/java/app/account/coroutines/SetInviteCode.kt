/*
 * Binds an invite code to the current account: it signs the code with the device ID, sends it
 * through MailApiClient on the IO dispatcher, and emits the resulting BaseResponse to the LiveData
 * scope. A 503 reply opens the maintenance screen unless that screen is already on top. When the
 * request throws an account error, the current account is deleted and cleaned up, the first
 * loadable mail account becomes current, and the app restarts into it, or asks for a new login if
 * no account could be switched to.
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
import app.util.getDeviceId
import app.util.md5
import util.substringBeforeAt
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException

// 设置邀请码
suspend fun LiveDataScope<BaseResponse<*>>.setInviteCode(
    viewModel: AccountViewModel,
    code: String
) {
    val deviceID = getDeviceId()
 
    // Stays empty if signing throws, and is then sent as an empty signature.
    var tempSignStr = ""
    try {
        val md5Key = "invite"
        // One letter of the key is chosen by the code's last index, for example "ABC123" gives 5 %
        // 6 = 5. An empty code gives -1, so the lookup throws and the catch below leaves the
        // signature empty.
        val index = code.lastIndex % 6
        tempSignStr = (code + md5Key[index] + deviceID).md5()
    } catch (e: Exception) {
    }
    //开启协程对象
    val entity = withContext(Dispatchers.IO) {
        try {
            var entity = MailApiClient.instance.setInviteCode(
                code, deviceID, tempSignStr, AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            )
            // The server response is returned whether or not the maintenance screen is opened.
            if (entity.error_code == 503
                && !(ActivityUtils.getTopActivity() is SystemMaintainActivity)
            ) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        getAppContext(), maintain = true, maintainTime = entity.message ?: ""
                    )
                )
            }
            entity
        } catch (e: Exception) {
            BaseResponse<CommonBean>(null, null, null, CommonBean.emptyCommonBean).also {
                it.error_code = when (e) {
                    is ApiException -> e.code
                    else -> -1
                }
                // Errors that are not account errors are emitted at once, with no account cleanup.
                if (!BaseResponse.accountError(it.error_code)){
                    return@withContext it
                }

                val oldUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val currentAccountEntity = AccountManager.currentAccountView.accountEntity
                val accountDao = MailDatabase.instance.getDao()
                var switched = false
                // Read before the delete, because the view cannot be loaded once its rows are
                // gone.
                val removedView = accountDao.getAccountViewByGameUid(currentAccountEntity.gameUID)
                // All cleanup and switching run only when a row was actually deleted. Otherwise
                // the error response is emitted unchanged.
                if ( accountDao.deleteAccount(currentAccountEntity.accountId) > 0) {
                    if (currentAccountEntity.gameUID > 0) {
                        removedView
                            .also { _accountView ->
                                val accountEntity = _accountView?.mailAccountEntity
                                if (_accountView != null && accountEntity != null) {
                                    // Puts the removed account's secret on the current entity for
                                    // the push-token call, then puts the saved value back, even
                                    // when that call fails.
                                    val tempSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                    AccountManager.currentAccountView.mailAccountEntity?.secret = accountEntity.secret
                                    try {
                                        MailApiClient.instance.deletePushToken(accountEntity.token)
                                    } catch (e: Exception) {

                                    }
                                    AccountManager.currentAccountView.mailAccountEntity?.secret = tempSecret
                                }
                            }
                    }
                    if (currentAccountEntity.gameUID > 0) {
                        // 成功删除游戏账号一定会删除邮箱账号
                        accountDao.deleteMailAccount(currentAccountEntity.gameUID)
                    }
                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(
                            currentAccountEntity.account,
                            accountDao
                        )()
                    }
                    // Tries the accounts in order. Any account without a view, or whose switch
                    // steps throw, is skipped, and the loop stops at the first one that switches
                    // fully.
                    val accounts = accountDao.getAllMailAccounts()
                    if (accounts.isNotEmpty()) {
                        // 切换到第一个可用的账号
                        for (account in accounts) {
                            try {
                                val accountView2 = accountDao.getAccountViewByGameUid(account.uid
                                ) ?: continue
                                // Both keys are written before currentAccountView changes, so the
                                // stored keys and the session point to the same account.
                                KeyValueStore.instance.putString(
                                    "ACCOUNT_KEY",
                                    accountView2.accountEntity.parentAccount,
                                    false
                                )
                                KeyValueStore.instance.putString(
                                    "REAL_ACCOUNT_KEY",
                                    accountView2.accountEntity.account,
                                    false
                                )
                                AccountManager.currentAccountView = accountView2
                                MailSessionManager.createSession(accountView2.accountEntity)
                                AccountSwitcher.onAccountSwitched(
                                    App.instance,
                                    0L
                                )
                                LoginTracker.recordLogin(
                                    accountView2.accountEntity.account
                                )
                                // The switch event is posted on the main thread.
                                withContext(Dispatchers.Main) {
                                    EventBus.get("SwitchAccountEvent")
                                        .post(AccountViewHolder(accountView2))
                                }
                                switched = true
                                break
                            } catch (e: Exception) {

                            }
                        }

                    }

                    // Reports the old uid, which was read before the switch replaced
                    // currentAccountView.
                    AccountSwitcher.onAccountRemoved(
                        App.instance,
                        oldUid
                    )

                    // Clearing runs only if the current view, switched or not, still has a mail
                    // account entity.
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    val activityAccount = substringBeforeAt(currentAccountEntity.account)
                    // A successful switch restarts with the removed account's name. Otherwise the
                    // login record is reset and a new login is requested.
                    val intent = if (switched){
                        TaskBottomActivity.createIntent(
                            App.instance,
                            restart = true,
                            account = activityAccount
                        )
                    } else {
                        LoginTracker.reset()
                        TaskBottomActivity.createIntent(
                            App.instance,
                            reLogin = true,
                            account = activityAccount
                        )
                    }
                    ActivityUtils.startActivitySafely(intent)
                }

        }
    }
    }
    //设置数据
    emit(entity)
}
