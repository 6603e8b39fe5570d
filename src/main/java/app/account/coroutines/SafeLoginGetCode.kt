/*
 * Requests a safe code for a token and emits the result into a LiveData scope. A 503 reply opens a
 * maintenance screen unless one is already on top. If the request throws an account-error code,
 * the current account and its mail data are deleted, and its push token is revoked using its own
 * secret. The first remaining mail account that still has an account view becomes current, and the
 * app either restarts into it or asks for a new login. The server reply, or a synthetic error
 * response, is emitted exactly once.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.account.AccountClearer
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.account.state.LoginTracker
import app.account.AccountSwitcher
import app.res.AccountManager
import app.res.MailSessionManager
import util.substringBeforeAt
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException

/**
 * The network call and all cleanup run on Dispatchers.IO; emit only happens after that block
 * returns a response.
 */
suspend fun LiveDataScope<Any?>.safeLoginGetCode(viewModel: AccountViewModel, safeToken: String) {
    val response = withContext(Dispatchers.IO) {
        try {

            val apiService = MailApiClient.instance
            val resp = apiService.getSafeCode(safeToken)

            // 服务器维护
            if (resp.error_code == 503) {
                val currentActivity = ActivityUtils.getTopActivity()
                // Skipping this when the maintenance screen is already on top avoids stacking a
                // second one; a null message becomes an empty maintenance time.
                if (currentActivity !is SystemMaintainActivity) {
                    getAppContext().startActivity(TaskBottomActivity.createIntent(
                        getAppContext(), maintain = true, maintainTime = resp.message ?: ""
                    ))
                }
            }

            resp

        } catch (e: Exception) {
            val mailBean = BaseResponse<Any>(data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean)
            // An ApiException keeps its own code and any other exception becomes -1;
            // BaseResponse.accountError on this code alone decides whether the account cleanup
            // below runs.
            mailBean.error_code = if (e is ApiException) e.code else -1
            var switchAccount = false

            // 若邮箱账号发生异常，可尝试切换账号处理
            if (!BaseResponse.accountError(mailBean.error_code)) {
                return@withContext mailBean
            }

            // 若邮戳中存在有其它可登陆的账号，切换到可登陆的账号
            val myUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L

            val account = AccountManager.currentAccountView.accountEntity
            val accountDao = MailDatabase.instance.getDao()
            // The view is read before the delete so the removed account's mail entity and secret
            // are still in hand.
            val removedView = accountDao.getAccountViewByGameUid(account.gameUID)
            // If no row was deleted, the error response is returned without switching accounts or
            // navigating.
            if (accountDao.deleteAccount(account.accountId) <= 0) {
                return@withContext mailBean
            }
            if (account.gameUID > 0) {
                val currentAccount = removedView
                val mailAccount = currentAccount?.mailAccountEntity

                // use this account's secret to remove its push token, then restore the current secret
                if (currentAccount != null && mailAccount != null) {
                    val gpst = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccount.secret
                    // A failed token deletion is swallowed, so restoring the original secret on
                    // the following line still happens.
                    try {
                        MailApiClient.instance.deletePushToken(mailAccount.token)
                    } catch (_: Exception) {
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = gpst
                }

                // 删除所有账号下的所有Mails
                accountDao.deleteMailAccount(account.gameUID)
            }

            withContext(Dispatchers.IO) {
                CleanAccountDataCoroutine(account.account, accountDao)()
            }

            // 切换到第一个仍有账号信息的邮箱账号
            val mailAccounts = accountDao.getAllMailAccounts()
            // Accounts are tried in the order the DAO returns them; one with no view, or whose
            // switch throws, is skipped and the next is tried.
            for (mailAccount: MailAccountEntity in mailAccounts) {
                try {
                    val accountView = accountDao.getAccountViewByGameUid(mailAccount.uid)
                    if (accountView != null) {
                        val accountEntity = accountView.accountEntity
                        KeyValueStore.instance.putString("ACCOUNT_KEY", accountEntity.parentAccount, commit = false)
                        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountEntity.account, commit = false)
                        AccountManager.currentAccountView = accountView

                        MailSessionManager.createSession(accountEntity)

                        AccountSwitcher.onAccountSwitched(
                            App.getAppContext(),
                            0L
                        )
                        LoginTracker.recordLogin(accountEntity.account)

                        // The switch event is posted on the Main dispatcher, after the session,
                        // switcher and tracker have been updated.
                        withContext(Dispatchers.Main) {
                            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
                        }

                        switchAccount = true
                        break
                    }
                } catch (_: Exception) {
                }
            }

            AccountSwitcher.onAccountRemoved(
                App.getAppContext(),
                myUid
            )

            // AccountClearer only runs when the current view still has a mail account entity at
            // this point.
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }

            val user = substringBeforeAt(account.account)
            // For example, a successful switch gives a restart intent, while no usable account
            // resets the LoginTracker and gives a reLogin intent; both pass the name from
            // substringBeforeAt(account.account).
            val intent = if (switchAccount) {
                TaskBottomActivity.createIntent(
                    App.getAppContext(),
                    restart = true, account = user
                )
            } else {
                LoginTracker.reset()
                TaskBottomActivity.createIntent(
                    App.getAppContext(),
                    reLogin = true, account = user
                )
            }
            ActivityUtils.startActivitySafely(intent)

            // The synthetic error response is returned whether or not a switch succeeded.
            mailBean
        }
    }

    emit(response)
}
