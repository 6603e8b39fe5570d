/*
 * Fetches the mail configuration on the IO dispatcher, stores the invitation-model switch, and on
 * the first successful response records payment data and posts a version-check event on the UI
 * thread. The private fetch step opens a maintenance screen on a 503 code and turns any thrown
 * exception into an error response. For account error codes it deletes the current account, cleans
 * its data, tries to switch to another stored mail account, then opens a restart or re-login
 * screen. AccountManager's current account view is shared state that this path reads and rewrites.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.account.coroutines.CleanAccountDataCoroutine
import mail.api.MailApiClient
import app.event.EventBus
import app.account.AccountClearer
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.MailConfigBean
import com.game.mail.room.MailDatabase
import app.mail.data.AccountViewHolder
import app.mail.data.AndroidVersionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.UiUtils
import net.calnovan.NetworkUtil.substringBeforeAt

suspend fun ConfigViewModel.fetchMailConfig() {
        val response = withContext(Dispatchers.IO) {
            getMailConfig()
        }

        val data = response.data
        // Stays false when data, packageData or android is null, or when model_switch is null, so
        // the stored flag is always written.
        var invitationModel = false
        if (data != null) {
            invitationModel = data.packageData?.android?.model_switch ?: false
        }
        KeyValueStore.instance.putBoolean("invitationModel", invitationModel)
        // The paymentInitialized flag makes this block run at most once until something resets it,
        // so later successful fetches leave the payment list alone.
        if (response.error_code == BaseResponse.CODE_SUCCESS && data != null &&
            !AccountManager.paymentInitialized
        ) {
            AccountManager.paymentInitialized = true
            AccountManager.paymentList = data.payment
            UiUtils.runOnUiThread {
                EventBus.get("CheckVersionEvent").post(AndroidVersionHolder(data.packageData.android))
            }
        }
    }

    /**
     * 检查网络
     */
    private suspend fun ConfigViewModel.getMailConfig(): BaseResponse<out MailConfigBean?> {
        return try {
            val response = MailApiClient.instance.getMailConfig()
            // A 503 opens the maintenance screen only when it is not already on top, so repeated
            // fetches do not stack it; the response message is passed as the maintenance time, or
            // an empty string if null.
            if (response.error_code == 503 &&
                ActivityUtils.getTopActivity() !is SystemMaintainActivity
            ) {
                App.getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        context = App.getAppContext(),
                        maintain = true,
                        maintainTime = response.message ?: ""
                    )
                )
            }
            response
        } catch (e: Exception) {
            // Any exception becomes a response with null data, so fetchMailConfig stores false for
            // the invitation model and skips the payment step; the code is the ApiException code,
            // or -1 for other exceptions.
            val errorResponse = BaseResponse<MailConfigBean?>(
                data = null,
                common = CommonBean.emptyCommonBean
            ).apply {
                error_code = if (e is ApiException) e.code else -1
            }
            if (BaseResponse.accountError(errorResponse.error_code)) {
                // Captured before currentAccountView may be replaced below, so the removal notice
                // names the removed account; 0 when it has no mail account.
                val gameUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val accountEntity = AccountManager.currentAccountView.accountEntity
                var isLogin = false
                MailDatabase.instance.getDao().run {
                    // Read before the delete, because the view for this game UID can no longer be
                    // looked up once the account row is gone.
                    val removedView = getAccountViewByGameUid(accountEntity.gameUID)
                    if (deleteAccount(accountEntity.accountId) > 0) {
                        if (accountEntity.gameUID > 0) {
                            val accountView = removedView
                            accountView?.mailAccountEntity?.let {
                                // Swaps the removed account's secret into the current view only
                                // for the push-token deletion, then restores the prior value; a
                                // failure in that call is swallowed so the restore still runs.
                                val secret =
                                    AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                AccountManager.currentAccountView.mailAccountEntity?.secret = it.secret
                                try {
                                    MailApiClient.instance.deletePushToken(it.token)
                                } catch (ignored: Exception) {
                                }
                                AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                            }
                            deleteMailAccount(accountEntity.gameUID)
                        }

                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(accountEntity.account, this@run)()
                        }

                        // Takes the first remaining mail account whose view exists and whose
                        // switch steps finish without throwing; an exception moves on to the next
                        // account.
                        val list = getAllMailAccounts()
                        if (list.isNotEmpty()) {
                            for (mailAccount in list) {
                                try {
                                    val accountView =
                                        getAccountViewByGameUid(mailAccount.uid) ?: continue
                                    val otherEntity = accountView.accountEntity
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

                                    AccountManager.currentAccountView = accountView
                                    MailSessionManager.createSession(otherEntity)
                                    AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                    LoginTracker.recordLogin(otherEntity.account)

                                    withContext(Dispatchers.Main) {
                                        EventBus.get("SwitchAccountEvent")
                                            .post(AccountViewHolder(accountView))
                                    }
                                    isLogin = true
                                    break
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                        // Runs whether or not another account was taken over.
                        AccountSwitcher.onAccountRemoved(App.getAppContext(), gameUid)
                        if (AccountManager.currentAccountView.mailAccountEntity != null) {
                            AccountClearer.clear()
                        }
                        // A successful switch leads to a restart screen; otherwise the login
                        // tracker is reset and a re-login screen opens, both labelled with the
                        // removed account.
                        if (isLogin) {
                            ActivityUtils.startActivitySafely(
                                TaskBottomActivity.createIntent(
                                    context = App.getAppContext(),
                                    restart = true,
                                    account = substringBeforeAt(accountEntity.account)
                                )
                            )
                        } else {
                            LoginTracker.reset()
                            ActivityUtils.startActivitySafely(
                                TaskBottomActivity.createIntent(
                                    context = App.getAppContext(),
                                    reLogin = true,
                                    account = substringBeforeAt(accountEntity.account)
                                )
                            )
                        }
                    }
                }
            }
            // Returned for every caught exception, including account errors that removed nothing.
            errorResponse
        }
    }
