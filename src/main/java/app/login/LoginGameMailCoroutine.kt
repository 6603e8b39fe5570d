/*
 * Logs in by email and turns the outcome into a LoginResult: the outer invoke runs
 * LoginGameMailNetCoroutine and then CheckLoginDataCoroutine, each on the IO dispatcher, in that
 * order because the second needs the first's response. An exception from the login call becomes a
 * response carrying an error code. An account error also deletes the current account, its push
 * token and its local data, then switches to another stored mail account or sends the user to log
 * in again. AccountManager.currentAccountView, KeyValueStore and the account tables are all
 * changed in place along the way.
 */
package app.login

import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import app.account.coroutines.CleanAccountDataCoroutine
import app.account.AccountClearer
import app.event.EventBus
import app.mail.dao.MailDao
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import net.calnovan.NetworkUtil
import app.util.KeyValueStore
import app.util.getAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApi
import mail.api.MailApiClient

class LoginGameMailCoroutine(
    private val apiService: MailApi,
    private val database: MailDao,
    private val account: String,
    private val password: String,
    private val validate: String
) {
    /**
     * Performs the network login and, on an account error, the cleanup; it returns the response
     * that CheckLoginDataCoroutine will classify.
     */
    class LoginGameMailNetCoroutine(
        private val apiService: MailApi,
        private val account: String,
        private val password: String,
        private val validate: String
    ) {
        /**
         * Switches to the first stored mail account whose view resolves and whose switch steps
         * finish without an exception. It then reports the removal and opens TaskBottomActivity
         * with restart when a switch happened, or reLogin otherwise; the response is returned
         * unchanged.
         */
        private suspend fun finishSwitch(
            response: BaseResponse<RegisterResponse>,
            accountEntity: AccountEntity,
            database: MailDao,
            eventUid: Long
        ): BaseResponse<RegisterResponse> {
            var needToShowAccountLimitDialog = false
            val allAccount = database.getAllMailAccounts()
            for (mailAccount in allAccount) {
                // A failed attempt does not undo the steps it already ran; the next account's
                // steps overwrite the same keys and the current view.
                try {
                    val accountView = database.getAccountViewByGameUid(mailAccount.uid) ?: continue
                    val nextAccount = accountView.accountEntity
                    KeyValueStore.instance.putString("ACCOUNT_KEY", nextAccount.parentAccount, false)
                    KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", nextAccount.account, false)
                    AccountManager.currentAccountView = accountView
                    MailSessionManager.createSession(nextAccount)
                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                    LoginTracker.recordLogin(nextAccount.account)
                    // The event is posted on the main dispatcher after AccountManager already
                    // holds the new view.
                    withContext(Dispatchers.Main) {
                        SwitchAccountEventCoroutine(accountView).invoke()
                    }
                    needToShowAccountLimitDialog = true
                    break
                } catch (_: Exception) {
                    continue
                }
            }
            // eventUid was captured before the switch, so this reports the removed account's uid,
            // not the uid of the account just switched to.
            AccountSwitcher.onAccountRemoved(App.getAppContext(), eventUid)
            AccountManager.currentAccountView.mailAccountEntity?.apply {
                AccountClearer.clear()
            }
            val userName = NetworkUtil.substringBeforeAt(accountEntity.account)
            if (needToShowAccountLimitDialog) {
                ActivityUtils.startActivitySafely(
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        restart = true,
                        account = userName
                    )
                )
            } else {
                // With no account to switch to, the login tracker is cleared before the reLogin
                // screen opens.
                LoginTracker.reset()
                ActivityUtils.startActivitySafely(
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        reLogin = true,
                        account = userName
                    )
                )
            }
            return response
        }

        suspend operator fun invoke(): BaseResponse<RegisterResponse> {
            return try {
                val response =
                    apiService.loginByEmail(
                        account,
                        password,
                        validate,
                        captchaId = "YOUR_APP_KEY"
                    )
                // A 503 opens the maintenance variant of TaskBottomActivity, with the message as
                // its time text, unless SystemMaintainActivity is already on top; the response is
                // returned either way, so the caller still classifies it.
                if (response.error_code == 503) {
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity !is SystemMaintainActivity) {
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(),
                                maintain = true,
                                maintainTime = response.message ?: ""
                            )
                        )
                    }
                    response
                } else {
                    response
                }
            } catch (e: Exception) {
                val error = CommonBean.emptyCommonBean
                var response =
                    BaseResponse<RegisterResponse>(data = null, common = error)
                // An ApiException keeps its code, and any other exception gets -1; this code
                // decides below whether the account is removed.
                response.error_code = if (e is ApiException) e.code else -1
                // Only an explicit false from accountError returns the bare response here; with
                // null data, it reaches CheckLoginDataCoroutine's failure branch as 101.
                if (BaseResponse.accountError(response.error_code) == false) {
                    response
                } else {
                    val eventUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                    val accountEntity = AccountManager.currentAccountView.accountEntity
                    val database = MailDatabase.instance.getDao()
                    // The view is read before deleteAccount, so it still reflects the account
                    // being removed.
                    val removedView = database.getAccountViewByGameUid(accountEntity.gameUID)
                    // If no row was deleted, no cleanup or switch happens.
                    if (database.deleteAccount(accountEntity.accountId) <= 0) {
                        response
                    } else {
                        // Push token and mail account removal run only for a positive gameUID;
                        // local data cleanup and the switch run in either case.
                        if (accountEntity.gameUID > 0) {
                            val accountView =
                                removedView
                            val oldMailEntity = accountView?.mailAccountEntity
                            if (accountView != null && oldMailEntity != null) {
                                // The current secret is saved so it is put back after the call
                                // even when deletePushToken throws, since that failure is ignored.
                                val oldSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                // the push token is deleted with the secret of the account it belongs to
                                AccountManager.currentAccountView.mailAccountEntity?.secret = oldMailEntity.secret
                                try {
                                    MailApiClient.instance.deletePushToken(oldMailEntity.token)
                                } catch (_: Exception) {
                                }
                                AccountManager.currentAccountView.mailAccountEntity?.secret = oldSecret
                            }
                            database.deleteMailAccount(accountEntity.gameUID)
                        }
                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(accountEntity.account, database).invoke()
                        }
                        finishSwitch(response, accountEntity, database, eventUid)
                    }
                }
            }
        }
    }

    /**
     * Wraps the view in an AccountViewHolder and posts it on the SwitchAccountEvent channel;
     * finishSwitch invokes it on the main dispatcher.
     */
    private class SwitchAccountEventCoroutine(private val accountView: AccountView) {
        suspend operator fun invoke() {
            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
        }
    }

    /**
     * Declared as Any, but the value it returns is the LoginResult from CheckLoginDataCoroutine.
     */
    suspend operator fun invoke(): Any {
        return withContext(Dispatchers.IO) {
            LoginGameMailNetCoroutine(apiService, account, password, validate).invoke()
        }.let {
            return@let withContext(Dispatchers.IO) {
                CheckLoginDataCoroutine(it, account, apiService, database).invoke()
            }
        }
    }
}
