/*
 * Syncs the user with the server on the IO dispatcher and, when the sync ends in an account error,
 * removes the current account locally and moves the app to another account or to a fresh login.
 * invoke delegates to CheckNetSyncCoroutine.run, which calls syncUser, deletes the account rows,
 * keeps one game account receiving mail, and switches to the first usable mail account through
 * setSwitchAccount. It then launches TaskBottomActivity. AccountManager.currentAccountView is the
 * shared state: it is read before deletion and replaced on switch.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import app.res.AccountManager
import app.res.MailSessionManager
import app.mail.data.AccountViewHolder
import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit.kotlin.ApiException
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import mail.api.MailApiClient

class SyncUserFromNetCoroutine(private val viewModel: AccountViewModel, private val token:String) {

    /**
     * Every call builds a fresh CheckNetSyncCoroutine, so no state survives between syncs.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        CheckNetSyncCoroutine(viewModel, token).run()
    }

    class CheckNetSyncCoroutine(private val viewModel: AccountViewModel, private val token:String) {

        suspend fun run(): BaseResponse<ResultBean> {
            val response = try {
                val res = MailApiClient.instance.syncUser(token)
                val errorCode = res.error_code
                // Error 503 opens the maintenance screen, using the message as its maintenance
                // time, unless that screen is already on top.
                if (errorCode == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(), maintain = true, maintainTime = res.message ?: "")
                    )
                }
                // A returned response exits run here, so the account-error handling below only
                // ever sees responses built in the catch.
                return res
            } catch (e: Exception) {
                // Failures become a data-less response whose error_code is the ApiException code,
                // or -1 for any other exception.
                BaseResponse<ResultBean>(data = null, common = CommonBean.emptyCommonBean).apply {
                    error_code = (e as? ApiException)?.code ?: -1
                }
            }

            //删除item
            if (!BaseResponse.accountError(response.error_code)) {
                return response
            }

            // Read before anything is removed; 0 when the current view has no mail account. It is
            // later passed to onAccountRemoved.
            val currentAccount = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val currentAccountEntity = AccountManager.currentAccountView.accountEntity
            var lastIndex = -1

            val dbFactory = MailDatabase.instance
            val dao = dbFactory.getDao()
            // Looked up before the account row is deleted, so the removed mail account and its
            // token are still at hand below.
            val removedView = dao.getAccountViewByGameUid(currentAccountEntity.gameUID)
            val i = dao.deleteAccount(currentAccountEntity.accountId)
            // If no row was deleted, nothing is switched and no screen is started.
            if (i <= 0) return response

            //本地邮箱账号list先移除
            if (currentAccountEntity.gameUID > 0) {
                val accountView = removedView
                val deleteMailAccount: MailAccountEntity? = accountView?.mailAccountEntity
                if (accountView != null && deleteMailAccount != null) {
                    // The current view briefly carries the removed account's secret while
                    // deletePushToken runs, and the old secret is restored afterwards even if the
                    // call threw.
                    val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                    AccountManager.currentAccountView.mailAccountEntity?.secret = deleteMailAccount.secret
                    try {
                        MailApiClient.instance.deletePushToken(deleteMailAccount.token)
                    } catch (e: Exception) {
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                }
                dao.deleteMailAccount(currentAccountEntity.gameUID)
            }

            //游戏账号保持开启
            withContext(Dispatchers.IO) {
                // If no game account is receiving, the first non-receiving one is turned on and
                // written back through insertAccount.
                var listAccount = dao.getReceivingAccountViews(true)
                if (listAccount.isNullOrEmpty()) {
                    //游戏账号没有开启,取第一个开启
                    listAccount = dao.getReceivingAccountViews(false)
                    if (!listAccount.isNullOrEmpty()) {
                        listAccount[0].accountEntity.isReceiveMail = true
                        dao.insertAccount(listAccount[0].accountEntity)
                    }
                }
            }


            //开启下一个邮箱账号
            val listMailAccount = dao.getAllMailAccounts()
            // Picks the first remaining mail account whose uid maps to an account view. Exceptions
            // skip to the next entry, and lastIndex stays -1 if none succeeds.
            for ((index, item) in listMailAccount.withIndex()) {
                try {
                    val account = dao.getAccountViewByGameUid(item.uid) ?: continue
                    setSwitchAccount(account)
                    lastIndex = index
                    break
                } catch (e: Exception) {
                }
            }

            AccountSwitcher.onAccountRemoved(App.getAppContext(), currentAccount)
            // Clearing only happens when the view left after switching still has a mail account
            // attached.
            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                AccountClearer.clear()
            }
            val subedMail = NetworkUtil.substringBeforeAt(currentAccountEntity.account)
            val context = App.getAppContext()
            // A successful switch restarts the task screen; otherwise the login tracker is reset
            // and a re-login screen is shown, both receiving the trimmed address of the removed
            // account.
            if (lastIndex != -1) {
                //切换到另一邮箱账号
                ActivityUtils.startActivitySafely(
                    TaskBottomActivity.createIntent(
                        context,
                        restart = true,
                        account = subedMail,
                    )
                )
            } else {
                //兜底处理
                LoginTracker.reset()
                ActivityUtils.startActivitySafely(
                    TaskBottomActivity.createIntent(
                        context,
                        reLogin = true,
                        account = subedMail,
                    )
                )
            }
            return response
        }

        /**
         * Persists the parent and real account keys, makes the view current, opens a session and
         * notifies the switch before recording the login. The SwitchAccountEvent is posted last,
         * on the main dispatcher.
         */
        suspend fun setSwitchAccount(view: AccountView) {
            val accountEntity = view.accountEntity
            KeyValueStore.instance.putString("ACCOUNT_KEY", accountEntity.parentAccount, false)
            KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountEntity.account, false)
            AccountManager.currentAccountView = view
            MailSessionManager.createSession(accountEntity)
            AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
            LoginTracker.recordLogin(accountEntity.account)
            withContext(Dispatchers.Main) {
                PostSwitchAccountCoroutine(view).run()
            }
        }

        private class PostSwitchAccountCoroutine(private val accountView: AccountView) {
            suspend fun run() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }
}
