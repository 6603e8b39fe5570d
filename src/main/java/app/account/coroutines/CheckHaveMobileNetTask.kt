/*
 * Asks the mail API about a password-reset account address and, on code 503, opens the maintenance
 * screen. If the request throws, the exception becomes an error response. When that code counts as
 * an account error, the current account is deleted from the database along with its linked game
 * account and its mails. The session then moves to the first remaining mail account whose view
 * loads, and a restart or re-login screen is launched. After an exception the error response is
 * always what is returned.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import app.res.AccountManager
import app.res.MailSessionManager
import app.mail.data.AccountViewHolder
import app.account.AccountClearer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException
import mail.api.MailApiClient

internal suspend fun AccountViewModel.requestCheckHaveMobile(address: String): BaseResponse<*> {
    try {
        val api = MailApiClient.instance
        val res = api.checkPasswordResetAccount(address)
        val code = res.error_code
        // A 503 code is handled as maintenance, and the response message is passed as the
        // maintenance time, or an empty string when it is null.
        if (code != null && code == 503) {
            // The launch is skipped when the maintenance screen is already on top, so repeated
            // checks do not stack it.
            if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(getAppContext(), maintain = true, maintainTime = res.message ?: "")
                )
            }
        }
        // The response is returned whatever its code, including after a maintenance launch.
        return res
    } catch (e: Exception) {
        val errRes = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
        // Any exception other than ApiException maps to code -1.
        errRes.error_code = if (e is ApiException) e.code else -1
        // Only account errors go on to the cleanup; every other failure returns the error response
        // at once.
        if (!BaseResponse.accountError(errRes.error_code)) {
            return errRes
        }

        // The uid is read before any switch, so onAccountRemoved later gets the removed account's
        // uid, or 0 when there is no mail account entity.
        val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
        val entity = AccountManager.currentAccountView.accountEntity
        val accountDao = MailDatabase.instance.getDao()
        // The view is fetched before the delete so the linked game account's secret and token are
        // still at hand below.
        val removedView = accountDao.getAccountViewByGameUid(entity.gameUID)
        // If no row was deleted, the cleanup stops and the error response is returned.
        if (accountDao.deleteAccount(entity.accountId) <= 0) {
            return errRes
        }
        // A gameUID of zero or less means there is no linked game account, so no push token or
        // mail account row is removed.
        if (entity.gameUID > 0L) {
            val view = removedView
            val gameEntity = view?.mailAccountEntity
            if (gameEntity != null) {
                // The linked game account is signed out with its own secret, then the current secret is restored
                val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                AccountManager.currentAccountView.mailAccountEntity?.secret = gameEntity.secret
                try {
                    MailApiClient.instance.deletePushToken(gameEntity.token)
                } catch (e2: Exception) {
                }
                AccountManager.currentAccountView.mailAccountEntity?.secret = secret
            }
            accountDao.deleteMailAccount(entity.gameUID)
        }
        val realAccount = entity.account
        withContext(Dispatchers.IO) {
            accountDao.deleteMailsByAccount(realAccount)
        }

        // Switch to the first remaining account that still has a view
        var switchedToOther = false
        // Accounts without a view are skipped, and an exception during a switch moves on to the
        // next account; the loop stops at the first success.
        for (mail in accountDao.getAllMailAccounts()) {
            try {
                val viewOther = accountDao.getAccountViewByGameUid(mail.uid) ?: continue
                val otherAccount = viewOther.accountEntity
                KeyValueStore.instance.putString("ACCOUNT_KEY", otherAccount.parentAccount, false)
                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", otherAccount.account, false)
                AccountManager.currentAccountView = viewOther
                MailSessionManager.createSession(otherAccount)
                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                LoginTracker.recordLogin(otherAccount.account)
                // The switch event is posted on the main dispatcher.
                withContext(Dispatchers.Main) {
                    EventBus.get("SwitchAccountEvent").post(AccountViewHolder(viewOther))
                }
                switchedToOther = true
                break
            } catch (e3: Exception) {
            }
        }

        // This runs whether or not a switch happened.
        AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)

        if (AccountManager.currentAccountView.mailAccountEntity != null) {
            AccountClearer.clear()
        }

        // Passed as the account shown by the next screen.
        val displayEmail = NetworkUtil.substringBeforeAt(realAccount)

        // With another account active, the app restarts into it; otherwise login tracking is reset
        // and a re-login screen opens.
        return if (switchedToOther) {
            ActivityUtils.startActivitySafely(
                TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = displayEmail)
            )
            errRes
        } else {
            LoginTracker.reset()
            ActivityUtils.startActivitySafely(
                TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = displayEmail)
            )
            errRes
        }
    }
}
