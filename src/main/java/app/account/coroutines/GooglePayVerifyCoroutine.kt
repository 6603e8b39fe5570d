/*
 * Verifies a purchase receipt for a mail address and password against the server and emits the
 * server's response to a LiveData scope. The outer class moves the work to the IO dispatcher and
 * emits whatever the inner class returns. A failed call is turned into a response instead of being
 * thrown. When the failure code passes BaseResponse.accountError, the current account is also
 * removed from the Room database, its push token and local data are cleared, the first stored mail
 * account that can be loaded becomes current, and a TaskBottomActivity screen is opened with flags
 * that depend on whether that switch succeeded.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.account.AccountClearer
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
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
import net.calnovan.NetworkUtil

class GooglePayVerifyCoroutine(
    private val viewModel: AccountViewModel,
    private val mailAddress: String,
    private val password: String,
    private val receipt: String,
    private val productId: String,
    private val tradeNo: String
) {
    /**
     * Emits exactly one value per call: the result of the inner coroutine, computed off the main
     * thread.
     */
    suspend operator fun invoke(emitter: LiveDataScope<BaseResponse<*>>) {
        emitter.emit(
            withContext(Dispatchers.IO) {
                CheckNetAccountCoroutine(
                    viewModel,
                    mailAddress,
                    password,
                    receipt,
                    productId,
                    tradeNo,
                ).invoke()
            },
        )
    }

    private class CheckNetAccountCoroutine(
        private val viewModel: AccountViewModel,
        private val mailAddress: String,
        private val password: String,
        private val receipt: String,
        private val productId: String,
        private val tradeNo: String
    ) {
        suspend operator fun invoke(): BaseResponse<*> {
            return try {
                // The token falls back to an empty string when the current view has no mail
                // account entity.
                val response = MailApiClient.instance.verifyGoogleRegister(
                    mailAddress, password, receipt, productId, tradeNo, 6,
                    AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                )
                // Server maintenance: show the notice unless the maintenance screen is already on top
                if (response.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    val context = getAppContext()
                    context.startActivity(
                        TaskBottomActivity.createIntent(
                            context, false, false, false, true,
                            response.message ?: "", ""
                        )
                    )
                }
                response
            } catch (e: Exception) {
                // Placeholder response for the failure path; only error_code is filled in, with an
                // ApiException's code or -1 for any other exception.
                val response = BaseResponse<Any>(null, null, null, CommonBean.emptyCommonBean)
                response.error_code = if (e is ApiException) e.code else -1
                // Errors that are not account errors return here, leaving local data and the
                // current account untouched.
                if (!BaseResponse.accountError(response.error_code)) {
                    return response
                }
                val accountManager = AccountManager
                // The uid is read before currentAccountView is replaced further down, so
                // onAccountRemoved receives the removed account's uid and not the new one's.
                val accountId = accountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val accountEntity = accountManager.currentAccountView.accountEntity
                val mailDao = MailDatabase.instance.getDao()
                // The view is read before deleteAccount runs, so the removed account's secret and
                // token are still available for the push-token call.
                val removedView = mailDao.getAccountViewByGameUid(accountEntity.gameUID)
                // If no row was deleted, the method stops before touching push tokens, data or the
                // current account.
                if (mailDao.deleteAccount(accountEntity.accountId) <= 0) {
                    return response
                }
                var switched = false
                // A gameUID of zero or less skips the push-token removal and the mail-account
                // deletion.
                if (accountEntity.gameUID > 0) {
                    val accountView = removedView
                    val viewMailAccount = accountView?.mailAccountEntity
                    if (viewMailAccount != null) {
                        // Use the removed account's secret for the token request, then restore the current one
                        val sSecret = accountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        accountManager.currentAccountView.mailAccountEntity?.secret =
                            viewMailAccount.secret
                        try {
                            MailApiClient.instance.deletePushToken(viewMailAccount.token)
                        } catch (ignored: Exception) {
                        }
                        accountManager.currentAccountView.mailAccountEntity?.secret = sSecret
                    }
                    mailDao.deleteMailAccount(accountEntity.gameUID)
                }
                withContext(Dispatchers.IO) {
                    // Local data for the removed account's address is cleared before a replacement
                    // account is chosen.
                    CleanAccountDataCoroutine(accountEntity.account, mailDao).invoke()
                }
                // Picks the first stored mail account whose view exists and whose switch steps all
                // complete. A missing view or any exception moves the loop on to the next account.
                val mailAccounts = mailDao.getAllMailAccounts()
                if (mailAccounts.isNotEmpty()) {
                    for (i in mailAccounts) {
                        try {
                            val mailAccountView = mailDao.getAccountViewByGameUid(i.uid)
                            val view = mailAccountView ?: continue
                            val localAccountEntity = view.accountEntity
                            // Both keys are written before currentAccountView changes. An
                            // exception thrown after this point still leaves these writes in
                            // place.
                            KeyValueStore.instance.putString(
                                "ACCOUNT_KEY",
                                localAccountEntity.parentAccount, false
                            )
                            KeyValueStore.instance.putString(
                                "REAL_ACCOUNT_KEY",
                                localAccountEntity.account, false
                            )
                            accountManager.currentAccountView = view
                            MailSessionManager.createSession(localAccountEntity)
                            AccountSwitcher.onAccountSwitched(
                                App.getAppContext(), 0L
                            )
                            LoginTracker.recordLogin(localAccountEntity.account)
                            // The switch event is posted on the main thread.
                            withContext(Dispatchers.Main) {
                                SwitchAccountEventCoroutine(view).invoke()
                            }
                            // Set only after every switch step has succeeded, so it chooses the
                            // screen shown below.
                            switched = true
                            break
                        } catch (ignored: java.lang.Exception) {
                        }
                    }
                }
                AccountSwitcher.onAccountRemoved(App.getAppContext(), accountId.toLong())
                // Runs whenever the current view still holds a mail account entity, whether or not
                // a switch happened.
                if (accountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                val mailNameBeforeAt = NetworkUtil.substringBeforeAt(accountEntity.account)
                // After a switch the second flag is set. Without one, the login record is reset
                // and the third flag is set instead. Both screens receive the text that
                // NetworkUtil.substringBeforeAt extracts from the removed address.
                if (switched) {
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            false, true, false, false, "", mailNameBeforeAt
                        )
                    )
                } else {
                    LoginTracker.reset()
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            false, false, true, false, "", mailNameBeforeAt
                        )
                    )
                }
                // The caller still receives the error response after the cleanup.
                response
            }
        }

        /**
         * Wraps the view in an AccountViewHolder and posts it to the "SwitchAccountEvent" channel
         * of EventBus.
         */
        private class SwitchAccountEventCoroutine(private val accountView: AccountView) {
            suspend operator fun invoke() {
                EventBus.get("SwitchAccountEvent").post(
                    AccountViewHolder(
                        accountView
                    )
                )
            }
        }
    }
}
