/*
 * Registers a push token with the mail server for every other stored account, and on an account
 * error tears down the current account and moves to another. The outer job gathers the uids and
 * hands them to a nested network step, then discards that step's result. The step handles a
 * maintenance code by opening the maintenance screen. It handles an account-error exception by
 * deleting the current account, its linked mail account and its data, switching to the first
 * remaining account that loads, and relaunching the task screen in restart or logout mode.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.coroutines.CleanAccountDataCoroutine
import app.event.EventBus
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import mail.api.MailApiClient
import app.res.AccountManager
import app.res.MailSessionManager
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
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calnovan.NetworkUtil

/**
 * Starts the upload in the view model's scope on the IO dispatcher, so it is cancelled with the
 * view model (TaskBottomActivity's token observer; Java cannot launch the suspend run itself).
 */
fun launchUploadFcmToken(viewModel: ConfigViewModel, mailAccountEntity: MailAccountEntity, token: String): Job =
    viewModel.viewModelScope.launch(Dispatchers.IO) { UploadFcmTokenJob(viewModel, mailAccountEntity, token).run() }

class UploadFcmTokenJob(
    private val viewModel: ConfigViewModel,
    private val mailAccountEntity: MailAccountEntity,
    private val token: String,
) {
    suspend fun run() {
        val mailAccountViews = viewModel.mailDao.getAllAccountViews()
        // Collects the uids of all accounts except the one given, dropping views that have no mail
        // account; for uids 5 and 7 with given uid 5, the list is [7].
        val uids = mailAccountViews.mapNotNull { accountView ->
            val accountEntity = accountView.mailAccountEntity
            val uid = accountEntity?.uid
            if (uid != null && uid != mailAccountEntity.uid) {
                uid
            } else {
                null
            }
        }
        withContext(Dispatchers.IO) {
            UploadFcmTokenNetCheck(viewModel, token, uids).run()
        }
    }

    class UploadFcmTokenNetCheck(
        private val viewModel: ConfigViewModel,
        private val token: String,
        private val uids: List<Long>,
    ) {
        /**
         * Returns the server response, or on failure a synthesized response that carries the
         * failure code.
         */
        suspend fun run(): BaseResponse<*> {
            return try {
                // The uids are comma-joined, so [7, 9] gives "7,9" and an empty list gives an
                // empty string.
                val uid = uids.joinToString(",")
                val loginToken =
                    AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                val response = MailApiClient.instance.setPushToken(token, uid, loginToken)
                // A 503 means maintenance: the message is passed as the maintenance time, and the
                // screen is not stacked again if it is already on top.
                if (response.error_code == 503) {
                    if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(),
                                maintain = true,
                                maintainTime = response.message ?: ""
                            )
                        )
                    }
                }
                response
            } catch (e: Exception) {
                val response = BaseResponse<CommonBean>(
                    data = CommonBean.emptyCommonBean,
                    common = CommonBean.emptyCommonBean
                )
                // An ApiException keeps its code and any other exception becomes -1; that code
                // then decides the account-error check.
                response.error_code = (e as? ApiException)?.code ?: -1
                if (BaseResponse.accountError(response.error_code)) {
                    val mailAccount = AccountManager.currentAccountView
                    // This is read before any switch, so it still identifies the removed account
                    // when that account is reported at the end.
                    val accountUid =
                        if (mailAccount.mailAccountEntity == null) 0L else mailAccount.mailAccountEntity!!.uid
                    val accountEntity = AccountManager.currentAccountView.accountEntity
                    val mailDao = MailDatabase.instance.getDao()
                    // The view is looked up before the account is deleted, so the linked mail
                    // account's token and secret are still available.
                    val removedView = mailDao.getAccountViewByGameUid(accountEntity.gameUID)
                    val xQId = mailDao.deleteAccount(accountEntity.accountId)
                    // A non-positive result means nothing was deleted, so the response is returned
                    // without cleanup or switching.
                    if (xQId <= 0) {
                        return response
                    }
                    if (accountEntity.gameUID > 0) {
                        val mailAccountView = removedView
                        val tmpEmailAccount = mailAccountView?.mailAccountEntity
                        if (mailAccountView != null && tmpEmailAccount != null) {
                            // Use the linked account's secret for the logout call, then restore the current one
                            val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            AccountManager.currentAccountView.mailAccountEntity?.secret = (tmpEmailAccount.secret)
                            try {
                                // A failed remote logout is ignored, so the original secret is
                                // restored either way.
                                MailApiClient.instance.deletePushToken(tmpEmailAccount.token)
                            } catch (_: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = (secret)
                        }
                        // Only accounts with a positive game uid have a linked mail account row to
                        // delete.
                        mailDao.deleteMailAccount(accountEntity.gameUID)
                    }
                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(accountEntity.account, mailDao)()
                    }
                    // Switch to the first remaining account that can be loaded
                    var hasNextAccount = false
                    // The first entry whose view loads and whose switch steps all succeed becomes
                    // current; an exception in any step moves on to the next entry.
                    val mailAccountViewList = mailDao.getAllMailAccounts()
                    for (entry in mailAccountViewList) {
                        try {
                            val mailAccountView =
                                mailDao.getAccountViewByGameUid(entry.uid) ?: continue
                            val localAccount = mailAccountView.accountEntity
                            // Persists the new account's parent and real account keys as part of
                            // the switch.
                            KeyValueStore.instance.putString(
                                "ACCOUNT_KEY",
                                localAccount.parentAccount,
                                false
                            )
                            KeyValueStore.instance.putString(
                                "REAL_ACCOUNT_KEY",
                                localAccount.account,
                                false
                            )
                            AccountManager.currentAccountView = mailAccountView
                            MailSessionManager.createSession(localAccount)
                            AccountSwitcher.onAccountSwitched(
                                App.getAppContext(),
                                0L
                            )
                            LoginTracker.recordLogin(localAccount.account)
                            // The switch event is posted on the main thread.
                            withContext(Dispatchers.Main) {
                                PostSwitchAccountEvent(mailAccountView).post()
                            }
                            hasNextAccount = true
                            break
                        } catch (_: Exception) {
                        }
                    }
                    // The removal is reported with the uid captured earlier, not the uid of the
                    // newly switched account.
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), accountUid)
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    val accountName = NetworkUtil.substringBeforeAt(accountEntity.account)
                    // When another account remains, the task screen restarts under it; otherwise
                    // login tracking is reset and the screen opens in logout mode.
                    val intent = if (hasNextAccount) {
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            restart = true,
                            account = accountName
                        )
                    } else {
                        LoginTracker.reset()
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            logout = true,
                            account = accountName
                        )
                    }
                    ActivityUtils.startActivitySafely(intent)
                }
                // Any failure ends by returning the synthesized response, just as the early return
                // above does.
                response
            }
        }

        /**
         * Posts the given account view, wrapped in an AccountViewHolder, on the
         * "SwitchAccountEvent" channel of the event bus.
         */
        class PostSwitchAccountEvent (private val accountView: AccountView) {
            fun post() {
                EventBus.get("SwitchAccountEvent").post(
                    AccountViewHolder(accountView)
                )
            }
        }
    }
}
