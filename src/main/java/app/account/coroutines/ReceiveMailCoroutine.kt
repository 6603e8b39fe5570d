/*
 * Sends an address, password and invite code to the mail API and emits the response into a
 * LiveData scope. emitResult runs CheckNetCoroutine.check on the IO dispatcher and emits what it
 * returns. check uses the token-carrying call when the current mail account has a token, and on
 * error code 503 opens the maintenance screen. When the call throws an account error, it deletes
 * the current account and its mails, tries to switch to the first remaining mail account that has
 * an account view, and then opens TaskBottomActivity in restart or re-login mode.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.account.AccountClearer
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import util.substringBeforeAt as formatAccount
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException

class ReceiveMailCoroutine(
    private val viewModel: AccountViewModel,
    private val address: String,
    private val password: String,
    private val inviteCode: String
) {
    class CheckNetCoroutine(
        private val viewModel: AccountViewModel,
        private val address: String,
        private val password: String,
        private val inviteCode: String
    ) {
        suspend fun check(): BaseResponse<*> {
            return try {
                val token =
                    AccountManager.currentAccountView.mailAccountEntity?.run { token }
                // A null or empty stored token falls back to useCode0; any non-empty token selects
                // useCode1.
                val response =
                    if (!token.isNullOrEmpty()) {
                        MailApiClient.instance.useCode1(address, password, inviteCode, token)
                    } else {
                        MailApiClient.instance.useCode0(address, password, inviteCode)
                    }
                when (response.error_code) {
                    503 -> {
                        // Launching is skipped when the maintenance activity is already on top, so
                        // repeated 503 responses don't stack screens; a null message becomes an
                        // empty maintenance time.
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
                }
                // Other error codes, besides 503, are returned unchanged for the caller to
                // inspect.
                response
            } catch (t: Exception) {
                // Builds a response with no data so a thrown call still yields a response; an
                // ApiException keeps its code and any other exception becomes -1.
                val response = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                if (t is ApiException) {
                    response.error_code = t.code
                } else {
                    response.error_code = -1
                }
                // Only codes that accountError accepts start the cleanup below; other failures
                // just return this response.
                if (BaseResponse.accountError(response.error_code)) {
                    // uid is captured before the current account view is reassigned in the loop,
                    // so onAccountRemoved later reports the removed account rather than the new
                    // one.
                    val uid = AccountManager.currentAccountView.mailAccountEntity?.run { uid } ?: 0L
                    val accountEntity = AccountManager.currentAccountView.accountEntity
                    val dao = MailDatabase.instance.getDao()
                    // The view is read before deleteAccount runs, so the removed account's mail
                    // entry and token are taken before its rows are deleted.
                    val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
                    val count = dao.deleteAccount(accountEntity.accountId)
                    // count is the number of deleted rows; zero skips the whole cleanup, including
                    // the redirect screen.
                    if (count > 0) {
                        if (accountEntity.gameUID > 0) {
                            val accountView = removedView
                            val readMailAccount =
                                accountView?.mailAccountEntity
                            if (readMailAccount != null) {
                                // the push token is removed while the session carries the removed account's secret
                                val secret = AccountManager.currentAccountView.mailAccountEntity?.run { secret } ?: ""
                                AccountManager.currentAccountView.mailAccountEntity?.secret =
                                    readMailAccount.secret
                                try {
                                    MailApiClient.instance.deletePushToken(readMailAccount.token)
                                } catch (ignored: Exception) {
                                }
                                AccountManager.currentAccountView.mailAccountEntity?.secret =
                                    secret
                            }
                            dao.deleteMailAccount(accountEntity.gameUID)
                        }
                        val account = accountEntity.account
                        withContext(Dispatchers.IO) { dao.deleteMailsByAccount(account) }
                        // found records whether another account was activated and later chooses
                        // between the restart and re-login screens.
                        var found = false
                        val list = dao.getAllMailAccounts()
                        // switch to the first remaining mail account that still has an account view
                        for (mailAccount in list) {
                            try {
                                val accountView = dao.getAccountViewByGameUid(mailAccount.uid)
                                if (accountView != null) {
                                    // The steps from storing the keys to posting the switch event
                                    // run in order; if one throws, the exception is swallowed and
                                    // the loop tries the next mail account, so earlier steps may
                                    // already have taken effect.
                                    try {
                                        val accountEntity = accountView.accountEntity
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
                                        MailSessionManager.createSession(
                                            accountEntity
                                        )
                                        AccountSwitcher.onAccountSwitched(
                                            App.getAppContext(),
                                            0L
                                        )
                                        LoginTracker.recordLogin(
                                            accountEntity.account
                                        )
                                        // The switch event is posted on the main dispatcher.
                                        withContext(Dispatchers.Main) {
                                            SwitchAccountCoroutine(accountView).send()
                                        }
                                        found = true
                                        break
                                    } catch (ignored: Exception) {
                                    }
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                        // This runs whether or not a replacement was found.
                        AccountSwitcher.onAccountRemoved(
                            App.getAppContext(),
                            uid
                        )
                        // Clearing runs only when the current view, switched or not, has a mail
                        // account entry.
                        if (AccountManager.currentAccountView.mailAccountEntity != null) {
                            AccountClearer.clear()
                        }
                        // The account shown on the next screen is the deleted one, not the account
                        // switched to.
                        val displayAccount = formatAccount(accountEntity.account)
                        val intent =
                            when (found) {
                                true -> TaskBottomActivity.createIntent(
                                    App.getAppContext(),
                                    restart = true,
                                    account = displayAccount
                                )

                                else -> {
                                    LoginTracker.reset()
                                    TaskBottomActivity.createIntent(
                                        App.getAppContext(),
                                        reLogin = true,
                                        account = displayAccount
                                    )
                                }
                            }
                        ActivityUtils.startActivitySafely(intent)
                    }
                }
                response
            }
        }

        /**
         * Wraps the account view in an AccountViewHolder and posts it on the "SwitchAccountEvent"
         * channel of the event bus.
         */
        class SwitchAccountCoroutine(private val accountView: AccountView) {
            suspend fun send() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }

    /**
     * The check runs on the IO dispatcher and the emit happens back on the caller's context, so
     * each call emits one response unless check throws.
     */
    suspend fun emitResult(liveData: LiveDataScope<BaseResponse<*>>) {
        val response = withContext(Dispatchers.IO) {
            CheckNetCoroutine(
                viewModel,
                address,
                password,
                inviteCode
            ).check()
        }
        liveData.emit(response)
    }
}
