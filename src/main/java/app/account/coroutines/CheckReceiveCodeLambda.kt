/*
 * Builds a block that checks an invite code on the IO dispatcher and emits one BaseResponse. A
 * normal call passes the server response through, and first opens a maintenance notice when the
 * response reports 503. A thrown exception becomes an error response that carries the exception's
 * code, or -1. When that code counts as an account error, the current account is deleted from the
 * database and its push token and local data are cleaned up. The app then either switches to the
 * first usable remaining mail account and restarts, or resets login tracking and asks for a new
 * login.
 */
package app.account.coroutines

import android.content.Intent
import androidx.lifecycle.LiveDataScope
import app.account.AccountClearer
import app.res.AccountManager
import app.res.MailSessionManager
import app.event.EventBus
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil

/**
 * Nothing runs until a LiveDataScope invokes the returned block. All network and database work
 * happens inside one IO context, so emit receives only the finished response.
 */
fun checkReceiveCode(viewModel: AccountViewModel, inviteCode: String): suspend LiveDataScope<BaseResponse<*>>.() -> Unit {
        return {
            emit(withContext(Dispatchers.IO) {
                try {
                    val response = MailApiClient.instance.checkInviteCode(inviteCode)
                    // 503 means the service is under maintenance; show the notice unless it is already on top
                    if (response.error_code != null && response.error_code == 503 &&
                        ActivityUtils.getTopActivity() !is SystemMaintainActivity
                    ) {
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(),
                                maintain = true,
                                maintainTime = response.message ?: ""
                            )
                        )
                    }
                    // The response is emitted even after the maintenance notice opens, so
                    // observers still see the 503 code.
                    response
                } catch (e: Exception) {
                    // This is the value emitted on failure, after any account cleanup below has
                    // finished.
                    val error = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                    // Only ApiException carries a server code; any other exception, such as a
                    // timeout, becomes -1.
                    error.error_code = if (e is ApiException) {
                        e.code
                    } else {
                        -1
                    }
                    if (BaseResponse.accountError(error.error_code)) {
                        val appEntity = AccountManager
                        // Captured before the switch below replaces currentAccountView, so removal
                        // is reported for the old account. It is 0 when no mail entity exists.
                        val gameUid = appEntity.currentAccountView.mailAccountEntity?.uid ?: 0L
                        val accountEntity = appEntity.currentAccountView.accountEntity
                        val dao = MailDatabase.instance.getDao()
                        // Fetched before the delete, so the mail entity's token and secret are
                        // still available for unregistering.
                        val removedMailEntity = dao.getAccountViewByGameUid(accountEntity.gameUID)?.mailAccountEntity
                        // Cleanup continues only if at least one row was deleted. If the account
                        // was already gone, only the error is emitted.
                        if (dao.deleteAccount(accountEntity.accountId) > 0) {
                            // Only a positive gameUID has a linked mail account to unregister and
                            // delete.
                            if (accountEntity.gameUID > 0) {
                                val entity = removedMailEntity
                                if (entity != null) {
                                    // Use the removed account's secret while unregistering its push token, then restore it
                                    val secret = appEntity.currentAccountView.mailAccountEntity?.secret ?: ""
                                    appEntity.currentAccountView.mailAccountEntity?.secret = entity.secret
                                    // A failed token deletion is ignored, so the secret is still
                                    // restored and the account is still removed.
                                    try {
                                        MailApiClient.instance.deletePushToken(entity.token)
                                    } catch (_: Exception) {
                                    }
                                    AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                                }
                                dao.deleteMailAccount(accountEntity.gameUID)
                            }
                            val account = accountEntity.account
                            withContext(Dispatchers.IO) {
                                // Receives the deleted account's name and the same dao, and
                                // completes before any replacement account is chosen.
                                CleanAccountDataCoroutine(account, dao)()
                            }
                            // Records whether a replacement account was activated. This decides
                            // between the restart and re-login intents.
                            var isSwitch = false
                            val mailAccounts = dao.getAllMailAccounts()
                            if (mailAccounts.isNotEmpty()) {
                                // Switch to the first remaining account that still has a view
                                for (entity in mailAccounts) {
                                    // If any step fails for one candidate, the loop moves on to
                                    // the next candidate with isSwitch still false.
                                    try {
                                        // Mail accounts with no matching view are skipped.
                                        val view = dao.getAccountViewByGameUid(entity.uid) ?: continue
                                        val switchedEntity = view.accountEntity
                                        // Both keys are written before the in-memory view and
                                        // session change, so the stored account matches the new
                                        // session.
                                        KeyValueStore.instance.putString(
                                            "ACCOUNT_KEY",
                                            switchedEntity.parentAccount,
                                            false
                                        )
                                        KeyValueStore.instance.putString(
                                            "REAL_ACCOUNT_KEY",
                                            switchedEntity.account,
                                            false
                                        )
                                        AccountManager.currentAccountView = view
                                        MailSessionManager.createSession(switchedEntity)
                                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                        LoginTracker.recordLogin(switchedEntity.account)
                                        withContext(Dispatchers.Main) {
                                            // Posted from the main dispatcher and carries the
                                            // newly selected view.
                                            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(view))
                                        }
                                        isSwitch = true
                                        break
                                    } catch (_: Exception) {
                                    }
                                }
                            }
                            // Reported with the uid captured before any switch, never the new
                            // account's uid.
                            AccountSwitcher.onAccountRemoved(App.getAppContext(), gameUid)
                            // This checks whatever view is current now, which is the new account
                            // if a switch happened.
                            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                                AccountClearer.clear()
                            }
                            // The shortened account name is shown by whichever screen opens next.
                            val accountPre = NetworkUtil.substringBeforeAt(accountEntity.account)
                            val intent: Intent
                            if (isSwitch) {
                                intent = TaskBottomActivity.createIntent(
                                    App.getAppContext(),
                                    restart = true,
                                    account = accountPre
                                )
                            } else {
                                // There is no replacement account, so login tracking is cleared
                                // before asking the user to log in again.
                                LoginTracker.reset()
                                intent = TaskBottomActivity.createIntent(
                                    App.getAppContext(),
                                    reLogin = true,
                                    account = accountPre
                                )
                            }
                            ActivityUtils.startActivitySafely(intent)
                        }
                    }
                    // Returned from the catch and emitted, even when the cleanup above deleted and
                    // replaced the account.
                    error
                }
            } )
        }
    }
