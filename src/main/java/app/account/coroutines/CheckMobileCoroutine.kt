/*
 * Sends an address with a country code and mobile number to resetPasswordStep2 on
 * Dispatchers.Default and returns its ResultBean response, starting TaskBottomActivity in maintain
 * mode when that response reports 503. A thrown call yields a locally built response holding the
 * error code. When that code counts as an account error, the current account is deleted along with
 * its push token and local data. Another stored account with a view is switched in if one exists,
 * and either a restart or a re-login screen follows.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import com.game.mail.room.MailDatabase
import app.res.AccountManager
import app.res.MailSessionManager
import app.mail.data.AccountViewHolder
import app.account.AccountClearer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException

suspend fun AccountViewModel.checkMobileCoroutine(
    address: String,
    countryCode: String,
    mobile: String
) = withContext(Dispatchers.Default) {
    // Used only when the request throws; its data stays null.
    BaseResponse<ResultBean>(data = null, common = CommonBean.emptyCommonBean).let {
        try {
            return@withContext MailApiClient.instance.resetPasswordStep2(
                address,
                countryCode,
                mobile
            ).apply {
                // Code 503 starts the maintain screen unless SystemMaintainActivity is the top
                // activity; a null message is passed as an empty time.
                if (error_code == 503) {
                    if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(),
                                maintain = true,
                                maintainTime = message ?: ""
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            it.apply {
                // Code from an ApiException, otherwise -1 for any other failure.
                error_code = if (e is ApiException) {
                    e.code
                } else {
                    -1
                }
                // Unless accountError accepts the code, the fallback goes back here and no account
                // data is touched.
                if (!BaseResponse.accountError(error_code)) return@withContext this
            }
            // Taken before the loop below can replace currentAccountView; falls back to 0 without
            // a mail entity and is later passed to onAccountRemoved.
            val lastUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val account = AccountManager.currentAccountView.accountEntity
            val mailDao = MailDatabase.instance.getDao()
            // Fetched ahead of the delete, which the token cleanup below relies on.
            val removedView = mailDao.getAccountViewByGameUid(account.gameUID)
            val deletedCount = mailDao.deleteAccount(account.accountId)
            // Zero deleted rows means nothing to clean, so the fallback is returned.
            if (deletedCount <= 0) return@withContext it
            // Token and mail-account removal are limited to positive gameUIDs.
            if (account.gameUID > 0) {
                var secretTemp = ""
                val secretView = removedView
                val otherSecret = secretView?.mailAccountEntity
                if (secretView != null && otherSecret != null) {
                    // For the duration of deletePushToken, the current entity carries the removed
                    // account's secret; the empty catch lets the original be put back even if the
                    // call fails.
                    secretTemp =
                        AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret =
                        otherSecret.secret
                    try {
                        MailApiClient.instance.deletePushToken(otherSecret.token)
                    } catch (e: Exception) {
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = secretTemp
                }
                mailDao.deleteMailAccount(account.gameUID)
            }
            val accountInfo = account.account
            // Waits for the IO-side cleanup of the removed account's data before reading the
            // remaining accounts.
            withContext(Dispatchers.IO) {
                CleanAccountDataCoroutine(accountInfo, mailDao).invoke()
            }

            val accountList = mailDao.getAllMailAccounts()
            var hasAccount = false
            // Stops at the first account whose view is found; an exception for one account is
            // dropped and the loop moves on, leaving hasAccount false if none succeed.
            for (otherAccount in accountList) {
                try {
                    val otherView =
                        mailDao.getAccountViewByGameUid(otherAccount.uid)
                    if (otherView != null) {
                        val otherEntity = otherView.accountEntity
                        KeyValueStore.instance.putString(
                            "ACCOUNT_KEY",
                            otherEntity.parentAccount,
                            false
                        )
                        KeyValueStore.instance.putString(
                            "REAL_ACCOUNT_KEY",
                            otherEntity.account,
                            false
                        )
                        // Current view and session are switched after both keys are saved;
                        // subscribers hear of it on the main thread.
                        AccountManager.currentAccountView = otherView
                        MailSessionManager.createSession(otherEntity) // 切换session
                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                        LoginTracker.recordLogin(otherEntity.account)

                        withContext(Dispatchers.Main) {
                            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(otherView))
                        }
                        hasAccount = true
                        break
                    }
                } catch (e: Exception) {
                }
            }

            //最后一个账号退出时，统计传入这个用户
            AccountSwitcher.onAccountRemoved(
                App.getAppContext(),
                lastUid
            )

            // Evaluated on whichever view is current after the loop.
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }

            val accountLink = NetworkUtil.substringBeforeAt(account.account)
            // Restart when a replacement exists, otherwise reset LoginTracker and ask for login
            // again; both carry the substringBeforeAt result.
            if (hasAccount) {
                val intent = TaskBottomActivity.createIntent(
                    App.getAppContext(),
                    restart = true,
                    account = accountLink
                )
                ActivityUtils.startActivitySafely(intent)
            } else {
                LoginTracker.reset()
                val loginIntent = TaskBottomActivity.createIntent(
                    App.getAppContext(),
                    reLogin = true,
                    account = accountLink
                )
                ActivityUtils.startActivitySafely(loginIntent)
            }
        }
        return@withContext it
    }
}
