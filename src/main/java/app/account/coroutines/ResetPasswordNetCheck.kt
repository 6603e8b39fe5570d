/*
 * Sends a reset-password-by-mobile request and returns its BaseResponse; any exception becomes an
 * empty response carrying the ApiException code or -1. A 503 reply opens the maintenance screen.
 * When the failure code counts as an account error, the current account is deleted from the
 * database with its mail account and local data. The remaining mail accounts are then tried in
 * order until one becomes the current session. Finally a screen opens either to restart into that
 * account or to log in again.
 */
package app.account.coroutines

import mail.api.MailApiClient
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException
import app.account.AccountClearer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityStack
import app.util.ActivityUtils
import app.util.KeyValueStore

class ResetPasswordNetCheck(val viewModel: AccountViewModel, val address: String?, val countryCode: String?, val mobile: String?, val code: String?, val password: String?) {

    suspend operator fun invoke(): BaseResponse<*> {

        var response: BaseResponse<*>

        try {
            // Null arguments are sent as empty strings. A reply that returns normally skips the
            // catch branch, even when it carries an error code.
            response = MailApiClient.instance.resetPasswordByMobile(address ?: "", countryCode ?: "", mobile ?: "", code ?: "", password ?: "")
            // The reply message is passed as the maintenance time; nothing opens while
            // SystemMaintainActivity is already on top.
            if (response.error_code != null && response.error_code == 503 && ActivityStack.topActivity() !is SystemMaintainActivity) {
                App.getAppContext().startActivity(TaskBottomActivity.createIntent(App.getAppContext(), maintain = true, maintainTime = response.message ?: ""))
            }
        } catch (e: Exception) {

            response = BaseResponse<CommonBean>(message = null, data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean)
            // Only an ApiException supplies a server code; any other failure, such as an
            // IOException, becomes -1.
            response.error_code = if (e is ApiException) e.code else -1
            if (BaseResponse.accountError(response.error_code)) {
                val accountEntity = AccountManager.currentAccountView.mailAccountEntity
                // Captured before the current account is replaced below, so onAccountRemoved later
                // gets the removed account's uid, or 0 without a mail account.
                val uid = accountEntity?.uid ?: 0L
                val entity = AccountManager.currentAccountView.accountEntity
                var success = false
                var accountInfo = MailDatabase.instance.getDao()
                // Read before the delete below, so the removed mail account's token and secret are
                // still at hand.
                val removedView = accountInfo.getAccountViewByGameUid(entity.gameUID)
                val result = accountInfo.deleteAccount(entity.accountId)
                // Nothing else happens unless at least one row was deleted.
                if (result > 0) {
                    // Token removal and mail-account deletion run only for a positive gameUID.
                    if (entity.gameUID > 0) {
                        var aent = removedView
                        var maentity = aent?.mailAccountEntity
                        if (aent != null && maentity != null) {
                            // The push token is removed with the deleted mail account's secret, then the current one is restored
                            val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            AccountManager.currentAccountView.mailAccountEntity?.secret = maentity.secret
                            try {
                                // A failed token delete is ignored, so the saved secret is still
                                // restored afterwards.
                                MailApiClient.instance.deletePushToken(maentity.token)
                            } catch (e: Exception) {
                            }

                            AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                        }
                        accountInfo.deleteMailAccount(entity.gameUID)
                    }

                    // Local data of the deleted account is cleared before another account is
                    // chosen.
                    withContext(Dispatchers.IO) {

                        CleanAccountDataCoroutine(entity.account, accountInfo).invoke()

                    }

                    // Accounts are tried in list order; the first whose view exists and whose
                    // switch completes without throwing becomes current.
                    var accountViews = accountInfo.getAllMailAccounts()
                    for (aent in accountViews) {
                        val accountView = accountInfo.getAccountViewByGameUid(aent.uid)
                        if (accountView != null) {

                            try {
                                accountView.accountEntity.let {
                                    // Both keys are stored and the view made current before the
                                    // session, the switch callback and the login tracker use it.
                                    KeyValueStore.instance.putString("ACCOUNT_KEY", it.parentAccount, false)
                                    KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", it.account, false)
                                    AccountManager.currentAccountView = accountView

                                    MailSessionManager.createSession(it)
                                    AccountSwitcher.onAccountSwitched(App.instance, 0L)
                                    LoginTracker.recordLogin(it.account)
                                    withContext(Dispatchers.Main) {

                                        SwitchAccountNotifier(accountView).invoke()

                                    }
                                    success = true
                                }
                                // Reached only when the let block finished, which ends the search;
                                // an exception skips it and the loop continues.
                                break
                            } catch (e: Exception) {
                                // a failed switch moves on to the next mail account
                            }
                        }
                    }

                    // Uses the uid captured before the switch, so it names the removed account.
                    AccountSwitcher.onAccountRemoved(App.instance, uid)
                    // Runs whether or not a switch succeeded, checking whichever account is
                    // current now.
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }

                    // The deleted account string before '@' is handed to the next screen.
                    val realAccount = NetworkUtil.substringBeforeAt(entity.account)
                    if (success) {
                        //切换另外的邮箱账号

                        ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.instance, restart = true, account = realAccount))

                    } else {

                        // No remaining account could be switched to, so login tracking is reset
                        // before the re-login screen opens.
                        LoginTracker.reset()

                        ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.instance, reLogin = true, account = realAccount))

                    }
                }
            }
        }

        return response
    }
}
