/*
 * Redeems a promo code off the main thread and hands the server reply to a LiveData scope, while
 * reacting to two kinds of failure. collect runs PromoCodeNetCheck.check on the IO dispatcher and
 * emits its result. A 503 reply opens the maintenance screen unless that screen is already on top.
 * An account error from a failed call deletes the current account and its stored data, releases
 * its push token, and switches to the first remaining mail account that can be activated. Whether
 * that switch succeeds decides whether the follow-up screen asks for a new login or a restart.
 */
package app.account.coroutines

import app.account.AccountSwitcher
import app.account.state.LoginTracker
import androidx.lifecycle.LiveDataScope
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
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
import com.game.mail.room.entity.AccountView
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import app.account.AccountClearer
import util.substringBeforeAt

class CheckPromoCodeFlow(
    private val viewModel: AccountViewModel,
    private val code: String
) {

    /**
     * Exactly one value is emitted per call, after the IO work has finished.
     */
    suspend fun collect(emit: LiveDataScope<BaseResponse<*>>) {
        val response = withContext(Dispatchers.IO) {
            PromoCodeNetCheck(viewModel, code).check()
        }
        emit.emit(response)
    }

    class PromoCodeNetCheck(
        private val viewModel: AccountViewModel,
        private val code: String
    ) {

        suspend fun check(): BaseResponse<*> {
            val result = try {
                val apis = MailApiClient.instance
                val response = apis.usePromoCode(code, "ydd")
                // The top-activity check stops a repeated 503 from stacking a second maintenance
                // screen; a missing server message becomes an empty maintenance time.
                if (response.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(),
                            maintain = true,
                            maintainTime = response.message ?: ""
                        )
                    )
                }
                // A reply that arrives normally returns here, so only the placeholder built in the
                // catch reaches the account-error handling below.
                return response
            } catch (e: Exception) {
                BaseResponse<Any>(null, null, null, CommonBean.emptyCommonBean).apply {
                    // An ApiException keeps its own code; any other exception yields -1.
                    error_code = if (e is ApiException) e.code else -1
                }
            }

            if (BaseResponse.accountError(result.error_code)) {
                // Read before the switch below replaces the current account, so the removal
                // callback still gets the removed account's uid, or 0 when it has no mail account.
                val gameUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val accountEntity = AccountManager.currentAccountView.accountEntity
                val accountDealer = MailDatabase.instance.getDao()
                // Looked up before the delete because the row cannot be found afterwards.
                val removedView = accountDealer.getAccountViewByGameUid(accountEntity.gameUID)
                val accountDeletedResult = accountDealer.deleteAccount(accountEntity.accountId)
                // When no row was deleted, nothing more happens and the error response is
                // returned.
                if (accountDeletedResult > 0) {
                    var accountSwitchedSuccess = false
                    // A gameUID of 0 or less skips the push-token release and the mail-account
                    // deletion.
                    if (accountEntity.gameUID > 0) {
                        val accountView = removedView
                        val mailAccount = accountView?.mailAccountEntity
                        if (mailAccount != null) {
                            // The request is signed with the removed account's secret, then the current one is restored
                            val oldToken = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccount.secret
                            try {
                                // A failure here is swallowed so the saved secret is still
                                // restored and the local deletion goes ahead.
                                MailApiClient.instance.deletePushToken(mailAccount.token)
                            } catch (e: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = oldToken
                        }
                        accountDealer.deleteMailAccount(accountEntity.gameUID)
                    }
                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(accountEntity.account, accountDealer)()
                    }
                    val mailAccounts = accountDealer.getAllMailAccounts()
                    if (mailAccounts.isNotEmpty()) {
                        // any stops at the first block that returns true, and a missing view or a
                        // thrown exception moves on to the next account. For example, if the first
                        // account has no view and the second one switches, the third is never
                        // tried.
                        mailAccounts.any { mailAccountEntity ->
                            try {
                                val accountView =
                                    accountDealer.getAccountViewByGameUid(mailAccountEntity.uid) ?: return@any false
                                with(accountView.accountEntity) {
                                    KeyValueStore.instance.putString("ACCOUNT_KEY", parentAccount, false)
                                    KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", account, false)
                                }
                                AccountManager.currentAccountView = accountView
                                MailSessionManager.createSession(accountView.accountEntity)
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                LoginTracker.recordLogin(accountView.accountEntity.account)
                                // The switch event is posted on the main dispatcher, after the
                                // session and the login record already point to the new account.
                                withContext(Dispatchers.Main) {
                                    SwitchAccountEmitter(accountView).emit()
                                }
                                // This is set only after every step above has passed, so a switch
                                // that fails partway still counts as failed for the screen choice
                                // below.
                                accountSwitchedSuccess = true
                            } catch (e: Exception) {
                                return@any false
                            }
                            true
                        }
                    }
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), gameUid)
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        // This runs whenever the current view still holds a mail account, whether
                        // that is the newly switched view or the unchanged removed one.
                        AccountClearer.clear()
                    }
                    val accountName = substringBeforeAt(accountEntity.account)
                    if (!accountSwitchedSuccess) {
                        LoginTracker.reset()
                    }
                    // reLogin and restart are always opposite values: a successful switch restarts
                    // into the new account, and otherwise the user is asked to log in again.
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            reLogin = !accountSwitchedSuccess,
                            restart = accountSwitchedSuccess,
                            account = accountName
                        )
                    )
                    return result
                }
            }
            return result
        }

        class SwitchAccountEmitter(private val accountView: AccountView) {
            suspend fun emit() {
                // Wraps the view in AccountViewHolder and posts it to subscribers of the
                // "SwitchAccountEvent" channel.
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }

        }
    }

}
