/*
 * Toggles the safe-switch setting of the current account through MailApiClient and emits the
 * server response into a LiveData scope. invoke maps the Boolean to 1 or 0, runs the network call
 * on IO, and on success writes the value to both the DAO row and the in-memory AccountManager
 * entity. The nested block turns a thrown exception into an error response. When that error counts
 * as an account error, it deletes the current account locally, asks the server to drop its push
 * token and clears its data. It then makes the first remaining mail account that switches without
 * error the current one, and opens either a restart or a re-login screen.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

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

class SwitchSageLoginBlock(
    private val isOpen: Boolean,
    private val viewModel: AccountViewModel
) {

    suspend fun invoke(scope: LiveDataScope<BaseResponse<*>>) {
        // The server and DAO take the switch as an Int: true becomes 1, false becomes 0.
        val open = if (isOpen) 1 else 0

        val response = withContext(Dispatchers.IO) {
            InlinedCheckNetBlock(viewModel, open).invoke()
        }

        // Only a success code touches the stored switch; any other response is still emitted so
        // observers see the error.
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            // With no mail entity the DAO update runs with uid -1L, and the safe call on the next
            // write skips the in-memory update.
            val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: -1L
            viewModel.mailDao.updateSafeSwitch(open, uid)
            AccountManager.currentAccountView.mailAccountEntity?.safeSwitch=open
        }
        scope.emit(response)
    }

    private class InlinedCheckNetBlock(
        private val viewModel: AccountViewModel,
        private val openInlined: Int
    ) {

        /**
         * Non-success results are returned unchanged; only thrown exceptions reach handleFailure.
         */
        suspend fun invoke(): BaseResponse<*> {
            return try {
                val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                val result = MailApiClient.instance.switchSafeMode(openInlined, token)
                // A 503 opens TaskBottomActivity in maintain mode with the message as
                // maintainTime, unless SystemMaintainActivity is already on top.
                if (result.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    val ctx = getAppContext()
                    ctx.startActivity(
                        TaskBottomActivity.createIntent(
                            ctx,
                            maintain = true,
                            maintainTime = result.message ?: ""
                        )
                    )
                }
                result
            } catch (e: Exception) {
                handleFailure(e)
            }
        }

        private suspend fun handleFailure(e: Exception): BaseResponse<*> {
            val res = BaseResponse<Any?>(data = null, common = CommonBean.emptyCommonBean)
            // ApiException keeps its own code, and any other exception becomes -1, for example an
            // IOException yields -1.
            res.error_code = when (e) {
                is ApiException -> e.code
                else -> -1
            }

            val errorCode = res.error_code

            // Errors that are not account errors return here with no side effects.
            if (!BaseResponse.accountError(errorCode)) {
                return res
            }

            val currentEntity = AccountManager.currentAccountView.mailAccountEntity
            val deletedUid = currentEntity?.uid ?: 0L
            val currentAccountEntity = AccountManager.currentAccountView.accountEntity

            val dao = MailDatabase.instance.getDao()

            // Read before deleteAccount so the stored mail entity's token and secret are still
            // available once the row is gone.
            val removedView = dao.getAccountViewByGameUid(currentAccountEntity.gameUID)
            val success = dao.deleteAccount(currentAccountEntity.accountId)
            // A delete count of zero or less stops here, before any data is cleared or any account
            // is switched.
            if (success <= 0) {
                return res
            }

            // Mail-account cleanup runs only for a positive game UID; otherwise only the account
            // row and its data are removed.
            if (currentAccountEntity.gameUID > 0) {
                val accountView = removedView
                val existMailEntity = accountView?.mailAccountEntity

                if (accountView != null && existMailEntity != null) {
                    // The push token is removed with the stored entry's secret, then the current secret is put back
                    val originSecret = AccountManager.currentAccountView.mailAccountEntity?.secret
                        ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret =
                        existMailEntity.secret
                    // A failed token deletion is ignored, so the secret is restored either way and
                    // cleanup goes on.
                    try {
                        MailApiClient.instance.deletePushToken(existMailEntity.token)
                    } catch (_: Exception) {
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret =
                        originSecret
                }

                dao.deleteMailAccount(currentAccountEntity.gameUID)
            }

            withContext(Dispatchers.IO) {
                CleanAccountDataCoroutine(
                    currentAccountEntity.account,
                    dao
                ).invoke()
            }

            // When the gameUID was positive its mail account was deleted above, so this list holds
            // only the other candidates.
            val allAccounts = dao.getAllMailAccounts()

            var switchSuccess = false
            if (allAccounts.isNotEmpty()) {
                // Candidates are tried in order: a missing view or any exception moves to the next
                // one, and the first one that completes every step becomes current and ends the
                // loop.
                for (mailAccount in allAccounts) {
                    try {
                        val accountView = dao.getAccountViewByGameUid(mailAccount.uid) ?: continue
                        try {
                            val accountEntity = accountView.accountEntity
                            val accountStr = accountEntity.parentAccount
                            KeyValueStore.instance.putString("ACCOUNT_KEY", accountStr, false)
                            KeyValueStore.instance.putString(
                                "REAL_ACCOUNT_KEY",
                                accountEntity.account,
                                false
                            )
                            // The current view is replaced before the session, switch callback and
                            // login record use it.
                            AccountManager.currentAccountView = accountView
                            MailSessionManager.createSession(accountEntity)
                            AccountSwitcher.onAccountSwitched(App.instance, 0L)
                            LoginTracker.recordLogin(accountEntity.account)
                            // The switch event is posted on the main thread.
                            withContext(Dispatchers.Main) {
                                SwitchAccountEventBlock(accountView).invoke()
                            }
                            switchSuccess = true
                            break
                        } catch (switchError: Exception) {
                            // Keep trying other accounts
                        }
                    } catch (_: Exception) {
                        // Keep trying other accounts
                    }
                }
            }

            val ctx = App.instance
            // Receives the uid captured before deletion, or 0 when there was no mail entity.
            AccountSwitcher.onAccountRemoved(ctx, deletedUid)

            // Clearing runs only while the current view has a mail entity.
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }

            val parentName = NetworkUtil.substringBeforeAt(currentAccountEntity.account)
            // After a successful switch the app restarts into the new account; otherwise the login
            // tracker is reset and the re-login screen opens, both named with the removed
            // account's parent name.
            if (switchSuccess) {
                ActivityUtils.startActivitySafely(
                    TaskBottomActivity.createIntent(
                        ctx,
                        restart = true,
                        account = parentName
                    )
                )
            } else {
                LoginTracker.reset()
                ActivityUtils.startActivitySafely(
                    TaskBottomActivity.createIntent(
                        ctx,
                        reLogin = true,
                        account = parentName
                    )
                )
            }
            // Every account-error path returns the same error response, even after a successful
            // switch.
            return res
        }

        /**
         * Wraps the new view in AccountViewHolder and posts it on the "SwitchAccountEvent"
         * channel.
         */
        private class SwitchAccountEventBlock(
            private val accountView: AccountView
        ) {
            fun invoke() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }
}
