/*
 * Sends a poke request for a uid on the IO dispatcher and emits the response into a LiveData
 * block. On a reply with error code 503 it opens the maintenance screen unless that screen is
 * already on top. When the request throws, the exception's code goes into a fresh response. If
 * that code counts as an account error, the current account is deleted from the database and its
 * push token and stored data are cleared. The first saved mail account that loads then becomes
 * current, and the app restarts into it or asks for a new login.
 */
package app.jalvabex

import androidx.lifecycle.LiveDataScope
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import retrofit.kotlin.ApiException
import mail.api.MailApiClient
import app.account.AccountClearer
import net.calnovan.NetworkUtil
import app.account.coroutines.CleanAccountDataCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the remind request off the main thread and emits the response.
 */
suspend fun LiveDataScope<Any?>.remindMyFriendLiveDataBlock(viewModel: AccountViewModel, uid: Int) {
    val baseResponse = withContext(Dispatchers.IO) {
        // checkNet catches request exceptions itself, so a failed request still produces a
        // response to emit, carrying the error code.
        checkNet(viewModel, uid)
    }
    emit(baseResponse)
}

/**
 * Runs the request; on an account error the current account is dropped and
 * another saved account is switched to, if there is one.
 */
private suspend fun checkNet(viewModel: AccountViewModel, uid: Int): BaseResponse<*> {
    // Returned only when the request throws; its error_code is filled from the exception below.
    val jalvaBexResponse = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
    try {
        val response = MailApiClient.instance.switchPoke(uid, AccountManager.currentAccountView.mailAccountEntity?.token ?: "")
        val code = response.error_code
        // A 503 reply is still returned to the caller; opening the maintenance screen is a side
        // effect, with the reply's message passed as the maintenance time text.
        if (code != null && code == 503) {
            val activity = ActivityUtils.getTopActivity()
            // Skipping this when SystemMaintainActivity is already on top keeps a second
            // maintenance screen from being started.
            if (activity !is SystemMaintainActivity) {
                getAppContext().startActivity(
                    TaskBottomActivity.createIntent(getAppContext(), maintain = true, maintainTime = response.message ?: "")
                )
            }
        }
        return response
    } catch (e: Exception) {
        // Failures that are not ApiException get -1, which accountError then tests like any other
        // code.
        jalvaBexResponse.error_code = (e as? ApiException)?.code ?: -1
        if (BaseResponse.accountError(jalvaBexResponse.error_code)) {
            //帐号过期
            val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val account = AccountManager.currentAccountView.accountEntity
            val dao = MailDatabase.instance.getDao()
            var switchSuccess = false
            // Looked up before the delete, so the removed account's token is at hand for the push
            // token removal below.
            val removedView = dao.getAccountViewByGameUid(account.gameUID)
            // All cleanup and switching runs only when the delete removed at least one row.
            if (dao.deleteAccount(account.accountId) > 0) {
                //游戏账号
                if (account.gameUID > 0) {
                    val mainAccountView = removedView
                    val mainAccount = mainAccountView?.mailAccountEntity
                    if (mainAccountView != null && mainAccount != null) {
                        // The current secret is swapped for the removed account's secret while
                        // deletePushToken runs and is restored afterwards; a failure of that call
                        // does not stop the removal.
                        val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret = mainAccount.secret
                        try {
                            MailApiClient.instance.deletePushToken(mainAccount.token)
                        } catch (e: Exception) {
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                    }
                    dao.deleteMailAccount(account.gameUID)
                }
                withContext(Dispatchers.IO) {
                    CleanAccountDataCoroutine(account.account, dao)()
                }
                val accountList = dao.getAllMailAccounts()
                // Saved accounts are tried in order, and the first one that loads and sets up a
                // session without throwing becomes current. With accounts A and B where A's view
                // is missing, B is chosen, the switch event is posted on the main thread, and the
                // loop stops.
                for (tempAccount in accountList) {
                    try {
                        val accountView = dao.getAccountViewByGameUid(tempAccount.uid) ?: continue
                        val savedData = accountView.accountEntity
                        KeyValueStore.instance.putString("ACCOUNT_KEY", savedData.parentAccount, false)
                        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", savedData.account, false)
                        AccountManager.currentAccountView = accountView
                        MailSessionManager.createSession(savedData)
                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                        LoginTracker.recordLogin(accountView.accountEntity.account)
                        withContext(Dispatchers.Main) {
                            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
                        }
                        switchSuccess = true
                        break
                    } catch (e: Exception) {
                    }
                }
                AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
                // This check also passes for an account that was just switched to, so clear runs
                // after a successful switch as well.
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                // The part of the account name before "@" labels the restart or re-login screen.
                val accountLabel = NetworkUtil.substringBeforeAt(account.account)
                if (switchSuccess) {
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = accountLabel)
                    )
                } else {
                    //没有可切换的账号
                    LoginTracker.reset()
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = accountLabel)
                    )
                }
            }
        }
    }
    // Reached only through the catch path.
    return jalvaBexResponse
}
