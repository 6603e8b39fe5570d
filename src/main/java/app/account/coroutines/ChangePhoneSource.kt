/*
 * Sends a phone-number change for the current account and emits the server's BaseResponse into a
 * LiveData scope. ChangePhoneSource runs a new ChangePhoneRequest on the IO dispatcher. execute
 * calls replaceUserMobile with the current mail account's token. On error code 503 it opens a
 * maintenance screen, and it turns a thrown exception into a synthetic response. When
 * BaseResponse.accountError accepts the code, it deletes the current account, clears its data,
 * switches to the first remaining mail account that has an account view, and restarts into
 * TaskBottomActivity in restart or re-login mode.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import androidx.lifecycle.LiveDataScope
import mail.api.MailApiClient
import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import app.mail.data.AccountViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountClearer
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException

class ChangePhoneSource(
    private val viewModel: AccountViewModel,
    private val oldMobile: String,
    private val countryCode: String,
    private val newMobile: String,
    private val code: String
) {

     /**
      * emit runs only after the IO block returns, so the scope receives the response whatever its
      * error code, including after the account-removal work below.
      */
     suspend fun emitResult(liveDataScope: LiveDataScope<Any>) {
        liveDataScope.emit(
            withContext(Dispatchers.IO) {
                ChangePhoneRequest(viewModel, oldMobile, countryCode, newMobile, code).execute()
            }
        )
    }

    class ChangePhoneRequest(
        private val viewModel: AccountViewModel,
        private val oldMobile: String,
        private val countryCode: String,
        private val newMobile: String,
        private val code: String
    ) {
        suspend fun execute(): BaseResponse<*> {
            var exception: Exception? = null
            val response = try {
                // An empty token is sent when the current view has no mail account entity.
                val result = MailApiClient.instance.replaceUserMobile(
                    oldMobile,
                    countryCode,
                    newMobile,
                    code,
                    AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                )
                val errorCode = result.error_code
                // 503: the server is under maintenance
                if (errorCode != null && errorCode == 503) {
                    val activity = ActivityUtils.getTopActivity()
                    val isStartMaintainActivity = activity is SystemMaintainActivity
                    // The maintenance intent is skipped when SystemMaintainActivity is already on
                    // top, so repeated 503 replies do not stack maintenance screens. The result
                    // still continues to the account-error check.
                    if (!isStartMaintainActivity) {
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(),
                                maintain = true,
                                maintainTime = result.message ?: ""
                            )
                        )
                    }
                }
                result
            } catch (e: Exception) {
                exception = e
                val response = BaseResponse<Any?>(data = null, common = CommonBean.emptyCommonBean)
                // An ApiException keeps its code, so the account-error branch can still fire for
                // errors reported through exceptions. Any other exception yields -1.
                response.error_code = exception.let {
                    if (it is ApiException) {
                        it.code
                    } else {
                        -1
                    }
                }
                response
            }
            if (BaseResponse.accountError(response.error_code)) {
                // Captured before currentAccountView is reassigned in the loop below, so
                // onAccountRemoved receives the removed account's uid. It is 0L when there is no
                // mail account.
                val oldUID = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val accountEntity = AccountManager.currentAccountView.accountEntity
                val room = MailDatabase.instance.getDao()
                // Looked up before deleteAccount runs, so the linked view is read while the
                // account row still exists.
                val removedView = room.getAccountViewByGameUid(accountEntity.gameUID)
                val deleteLine = room.deleteAccount(accountEntity.accountId)
                // When no row was deleted, no cleanup, switching or restart happens and the
                // response is simply returned.
                if (deleteLine > 0) {
                    var hasChanged = false
                    // A gameUID of zero or below means no linked mail account, so the push token
                    // and mail-account row are left alone.
                    if (accountEntity.gameUID > 0) {
                        val accountView = removedView
                        val otherMailAccount = accountView?.mailAccountEntity
                        if (accountView != null && otherMailAccount != null) {
                            // Use the other account's secret while deleting its push token, then restore it
                            val oldSecret = AccountManager.currentAccountView.mailAccountEntity?.secret
                                ?: ""
                            // The current entity temporarily carries the other account's secret
                            // for the push-token call. The catch swallows any failure so the
                            // original secret is always put back.
                            AccountManager.currentAccountView.mailAccountEntity?.secret =
                                otherMailAccount.secret
                            try {
                                MailApiClient.instance.deletePushToken(otherMailAccount.token)
                            } catch (ex: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = oldSecret
                        }
                        // The mail-account row is deleted whether or not the push-token deletion
                        // succeeded.
                        room.deleteMailAccount(accountEntity.gameUID)
                    }
                    val account = accountEntity.account

                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(account, room).invoke()
                    }

                    // return@forEach only ends the current iteration, so hasChanged makes every
                    // later element skip. As a result, only the first account that switches
                    // successfully is used.
                    room.getAllMailAccounts().forEach { mailAccountEntity ->
                        if(hasChanged){
                            return@forEach
                        }
                        try {
                            val accountView = room.getAccountViewByGameUid(mailAccountEntity.uid)
                            accountView?.let { accountView ->
                                val accountEntity = accountView.accountEntity
                                // Persists the parent and real account names, then makes this view
                                // current and opens a session for it before notifying listeners.
                                KeyValueStore.instance.putString(
                                    "ACCOUNT_KEY",
                                    accountEntity.parentAccount,
                                    false
                                )
                                KeyValueStore.instance.putString(
                                    "REAL_ACCOUNT_KEY",
                                    accountEntity.account,
                                    false
                                )
                                AccountManager.currentAccountView = accountView
                                MailSessionManager.createSession(accountEntity)
                                AccountSwitcher.onAccountSwitched(
                                    App.instance,
                                    0
                                )
                                LoginTracker.recordLogin(accountEntity.account)
                                // The switch event is posted on the main thread.
                                withContext(Dispatchers.Main) {
                                    EventBus.get("SwitchAccountEvent").post(
                                        AccountViewHolder(
                                            accountView
                                        )
                                    )
                                }
                                hasChanged = true
                                return@forEach
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    // Runs after the switch attempt, with the uid of the removed account.
                    AccountSwitcher.onAccountRemoved(
                        App.instance,
                        oldUID
                    )
                    // Checks whichever view is current now, which may be the newly switched one.
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    // The same account value goes to both intents below.
                    val realAccount = NetworkUtil.substringBeforeAt(accountEntity.account)
                    // A successful switch restarts the app on the new account. Otherwise login
                    // tracking is reset and a re-login screen is opened.
                    if (hasChanged) {
                        val intent = TaskBottomActivity.createIntent(
                            App.instance,
                            restart = true,
                            account = realAccount
                        )
                        ActivityUtils.startActivitySafely(intent)
                    } else {
                        LoginTracker.reset()
                        val intent = TaskBottomActivity.createIntent(
                            App.instance,
                            reLogin = true,
                            account = realAccount
                        )
                        ActivityUtils.startActivitySafely(intent)
                    }
                }
            }

            // The original or synthetic response is returned unchanged by any of the cleanup
            // above.
            return response
        }
    }
}
