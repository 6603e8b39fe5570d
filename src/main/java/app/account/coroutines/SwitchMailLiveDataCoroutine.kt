/*
 * Switches the app to a configured mail account and emits the outcome to a LiveData scope. If a
 * session entity is available, it is stored first. The current account's secret is swapped to the
 * session's while the mail API is asked to delete the push token, and then restored. If that call
 * fails with an account error, the current account and its mail records are removed, the first
 * remaining mail account that has a stored view becomes current, and a restart or re-login screen
 * is launched. The configured account is then loaded, its keys and mail session are set, and a
 * SwitchAccountEvent is posted.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import app.res.AppStrings
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.event.EventBus
import app.account.AccountClearer
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import app.account.AccountSwitcher
import app.account.state.LoginTracker

/**
 * The first four arguments only feed the session step, while config names the account that is made
 * current at the end.
 */
class SwitchMailLiveDataCoroutine(
    private val viewModel: AccountViewModel,
    private val response: RegisterResponse?,
    private val bean: CommonBean?,
    private val mailAccountEntity: MailAccountEntity?,
    private val config: AccountEntity,
) {

    /**
     * Emits once: an empty string when every step completes, or the login failure string when the
     * outer try catches an exception.
     */
    suspend operator fun invoke(emitFunc: LiveDataScope<String>) {
        var result = ""
        try {
            // An entity built from the response and bean takes precedence over the one passed in;
            // when both are null, the push-token step is skipped entirely.
            val session = makeMailAccountEntity(bean, viewModel, response) ?: mailAccountEntity
            if (session != null) {
                viewModel.mailDao.insertMailAccount(session)
                // Saves the current secret so that it can be restored after the delete call; a
                // null secret comes back as an empty string.
                val pushToken = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                AccountManager.currentAccountView.mailAccountEntity?.secret = session.secret
                withContext(Dispatchers.IO) {
                    try {
                        val pushResponse = MailApiClient.instance.deletePushToken(session.token)
                        //账号被顶出
                        if (pushResponse.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                            getAppContext().startActivity(
                                TaskBottomActivity.createIntent(
                                    getAppContext(),
                                    maintain = true,
                                    maintainTime = pushResponse.message ?: ""
                                )
                            )
                        }
                        pushResponse
                    } catch (e: Exception) {
                        //账号被清理
                        val errCode = if (e is ApiException) e.code else -1
                        val errorResponse = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                        errorResponse.error_code = errCode
                        if (!BaseResponse.accountError(errorResponse.error_code)) {
                            return@withContext errorResponse
                        }
                        val account =
                            AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                        val accountEntity = AccountManager.currentAccountView.accountEntity
                        val mailDao = MailDatabase.instance.getDao()
                        // The view is read before the account row is deleted, so its mail entity
                        // is still available for push cleanup below.
                        val removedView = mailDao.getAccountViewByGameUid(accountEntity.gameUID)
                        val deleted = mailDao.deleteAccount(accountEntity.accountId)
                        // A result of zero or less means no row was removed, so no cleanup or
                        // switching happens.
                        if (deleted <= 0) {
                            return@withContext errorResponse
                        }
                        //删除老账号的推送
                        if (accountEntity.gameUID > 0) {
                            val oldGameAccount =
                                removedView
                            val oldMailEntity = oldGameAccount?.mailAccountEntity
                            if (oldGameAccount != null && oldMailEntity != null) {
                                val oldPushToken = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                // Same swap-and-restore pattern as above, this time lending the
                                // old entity's secret for its own token.
                                AccountManager.currentAccountView.mailAccountEntity?.secret = oldMailEntity.secret
                                try {
                                    MailApiClient.instance.deletePushToken(oldMailEntity.token)
                                } catch (e: Exception) {
                                }
                                AccountManager.currentAccountView.mailAccountEntity?.secret = oldPushToken
                            }
                            mailDao.deleteMailAccount(accountEntity.gameUID)
                        }

                        // Takes the first mail account whose uid has an account view and makes it
                        // current; an exception on one candidate moves on to the next.
                        var switchSuccess = false
                        val userAccount = accountEntity.account
                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(userAccount, mailDao).invoke()
                        }
                        val allAccounts = mailDao.getAllMailAccounts()
                        if (allAccounts.isNotEmpty()) {
                            for (tempAccount in allAccounts) {
                                try {
                                    val userAccountView = mailDao.getAccountViewByGameUid(tempAccount.uid)
                                    if (userAccountView != null) {
                                        val accountEntity = userAccountView.accountEntity
                                        KeyValueStore.instance.putString("ACCOUNT_KEY", accountEntity.parentAccount, false)
                                        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountEntity.account, false)
                                        AccountManager.currentAccountView = userAccountView
                                        MailSessionManager.createSession(accountEntity)
                                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                        LoginTracker.recordLogin(accountEntity.account)
                                        // The event is posted on the main dispatcher, carrying the
                                        // newly selected view.
                                        withContext(Dispatchers.Main) { EventBus.get("SwitchAccountEvent").post(AccountViewHolder(userAccountView)) }
                                        switchSuccess = true
                                        break
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // account is the uid captured before the switch, or 0 when the removed
                        // account had no mail entity.
                        AccountSwitcher.onAccountRemoved(App.getAppContext(), account)
                        if (AccountManager.currentAccountView.mailAccountEntity != null) {
                            AccountClearer.clear()
                        }
                        // Both screens receive the removed account's name after
                        // NetworkUtil.substringBeforeAt; LoginTracker is reset only when no
                        // fallback account was found.
                        if (switchSuccess) {
                            ActivityUtils.startActivitySafely(
                                TaskBottomActivity.createIntent(
                                    App.getAppContext(),
                                    restart = true,
                                    account = NetworkUtil.substringBeforeAt(accountEntity.account)
                                )
                            )
                        } else {
                            LoginTracker.reset()
                            ActivityUtils.startActivitySafely(
                                TaskBottomActivity.createIntent(
                                    App.getAppContext(),
                                    reLogin = true,
                                    account = NetworkUtil.substringBeforeAt(accountEntity.account)
                                )
                            )
                        }
                        errorResponse
                    }
                }
                // Restores the secret that was saved before the delete call, whichever branch ran.
                AccountManager.currentAccountView.mailAccountEntity?.secret = pushToken
            }
            // The manager is cleared before the configured account's view is looked up; if no view
            // matches config.account, currentAccountView keeps whatever clear left.
            AccountManager.clear()
            val userAccountView = viewModel.mailDao.getAccountViewByAccount(config.account)
            userAccountView?.let { AccountManager.currentAccountView = it }
            KeyValueStore.instance.putString("ACCOUNT_KEY", config.parentAccount, false)
            KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", config.account, false)
            // The mail session is built for the configured account, as for the fallback account above.
            withContext(Dispatchers.IO) { MailSessionManager.createSession(config) }
            // The event carries the view that is current at this point, which is the configured
            // account's view when one was found.
            withContext(Dispatchers.Main) { EventBus.get("SwitchAccountEvent").post(AccountViewHolder(AccountManager.currentAccountView)) }
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown inside the inner catch block, such as DAO or
            // session errors during account removal.
            result = AppStrings.PermissionStrings.loginFailStr
        }
        emitFunc.emit(result)
    }
}
