/*
 * Fetches the mail configuration and, when the request fails with an account error, removes the
 * current account and falls over to another stored one. A 503 response opens the maintenance
 * screen unless it is already on top, and any response from the API is returned as it is. On an
 * exception, invoke builds an empty response that carries the error code, and only account errors
 * go further: the account rows are deleted, the push token is revoked using that account's own
 * secret, local data is cleaned on IO, and the stored mail accounts are tried in turn. The flow
 * ends on a restart screen after a switch, or on a re-login screen when no account could take
 * over.
 */
package app.account.coroutines

import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import retrofit.kotlin.ApiException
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
import com.game.mail.net.response.MailConfigBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil

/**
 * Loads the mail configuration. On an account error the current account is removed
 * and the next stored mail account, if any, becomes the current one.
 */
class MailConfigCheckNet(
    private val viewModel: AccountViewModel
) : suspend (CoroutineScope) -> BaseResponse<MailConfigBean> {

    /**
     * Every successful call returns inside the try, so the code after the catch runs only once an
     * exception has been caught.
     */
    override suspend operator fun invoke(scope: CoroutineScope): BaseResponse<MailConfigBean> {
        var e: Exception
        try {
            val baseResponse = MailApiClient.instance.getMailConfig()
            val error = baseResponse.error_code
            // 503: the service is under maintenance
            if (error == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                TaskBottomActivity.createIntent(
                    getAppContext(),
                    maintain = true,
                    maintainTime = baseResponse.message ?: ""
                ).let { getAppContext().startActivity(it) }
            }
            return baseResponse
        } catch (ex: Exception) {
            e = ex
        }

        // A failure comes back as a response with null data and the empty common bean, so the
        // caller gets a BaseResponse instead of the exception.
        val baseResponse = BaseResponse<MailConfigBean>(
            data = null,
            common = CommonBean.emptyCommonBean
        )
        val exception = e
        // Exceptions that are not an ApiException get -1; an ApiException with code 401 sets
        // error_code to 401.
        var errorCode = -1
        if (exception is ApiException) {
            errorCode = exception.code
        }
        baseResponse.error_code = errorCode

        // Codes that accountError rejects return the empty response at this point, and the account
        // is left in place.
        if (!BaseResponse.accountError(baseResponse.error_code)) {
            return baseResponse
        }

        val currentMailAccount = AccountManager.currentAccountView.mailAccountEntity
        // Captured before any switch and reported to onAccountRemoved at the end; it is 0 when
        // there is no mail account.
        val oldGameUID = currentMailAccount?.uid ?: 0L
        val currentAccount = AccountManager.currentAccountView.accountEntity

        val db = MailDatabase.instance.getDao()

        // This lookup runs before deleteAccount, so the token cleanup below works from the rows as
        // they were before the delete.
        val removedView = db.getAccountViewByGameUid(currentAccount.gameUID)
        val deleted = db.deleteAccount(currentAccount.accountId)
        // When no row was deleted, the flow stops here and the current account and screens stay
        // unchanged.
        if (deleted <= 0) {
            return baseResponse
        }

        // A gameUID of 0 or less skips the token and mail-account cleanup.
        if (currentAccount.gameUID > 0L) {
            val gameUidView = removedView
            val viewMailAccount = gameUidView?.mailAccountEntity
            if (gameUidView != null && viewMailAccount != null) {
                // swap in the removed account's secret for this call, then restore it
                val currentSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                AccountManager.currentAccountView.mailAccountEntity?.secret = viewMailAccount.secret
                // A failed token deletion is ignored so that the local cleanup still goes on.
                try {
                    MailApiClient.instance
                        .deletePushToken(viewMailAccount.token)
                } catch (_: Exception) {
                }
                AccountManager.currentAccountView.mailAccountEntity?.secret = currentSecret
            }
            db.deleteMailAccount(currentAccount.gameUID)
        }

        // The name is read before the loop replaces currentAccountView.
        val account = currentAccount.account

        withContext(Dispatchers.IO) { CleanAccountDataCoroutine(account, db).invoke() }

        var switchSuccess = false
        // Accounts are tried in the order the DAO returns them. The first one with an account view
        // becomes current, and an exception moves on to the next account.
        for (mailAccount in db.getAllMailAccounts()) {
            try {
                val view = db.getAccountViewByGameUid(mailAccount.uid)
                if (view != null) {
                    val nextAccount = view.accountEntity
                    KeyValueStore.instance.putString(
                        "ACCOUNT_KEY",
                        nextAccount.parentAccount,
                        commit = false
                    )
                    KeyValueStore.instance.putString(
                        "REAL_ACCOUNT_KEY",
                        nextAccount.account,
                        commit = false
                    )
                    AccountManager.currentAccountView = view
                    MailSessionManager.createSession(nextAccount)
                    AccountSwitcher.onAccountSwitched(App.instance, 0L)
                    LoginTracker.recordLogin(nextAccount.account)

                    checkNetSwitchLambda(view)

                    switchSuccess = true
                    break
                }
            } catch (_: Exception) {
                // try the next stored account
            }
        }

        // This runs whether or not the switch succeeded.
        AccountSwitcher.onAccountRemoved(App.instance, oldGameUID)
        if (AccountManager.currentAccountView.mailAccountEntity != null) {
            AccountClearer.clear()
        }

        // The removed account's name is passed to whichever screen opens next.
        val transferAccount = NetworkUtil.substringBeforeAt(currentAccount.account)
        if (switchSuccess) {
            TaskBottomActivity.createIntent(
                App.instance,
                restart = true,
                account = transferAccount
            ).let { ActivityUtils.startActivitySafely(it) }
        } else {
            // When no account could take over, login tracking is reset before the app asks for a
            // fresh login.
            LoginTracker.reset()
            TaskBottomActivity.createIntent(
                App.instance,
                reLogin = true,
                account = transferAccount
            ).let { ActivityUtils.startActivitySafely(it) }
        }

        return baseResponse
    }
}
