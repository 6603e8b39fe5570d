/*
 * Sends an account-cancellation request on the IO dispatcher and emits the server reply into a
 * LiveData scope, or a locally built error response when the call throws. A reply with error code
 * 503 opens the maintenance screen unless it is already on top. When the thrown error's code
 * counts as an account error, the current account's local rows are deleted and its push token is
 * deleted. A data-cleaning coroutine then runs for it, and the first other stored mail account
 * that has an account view becomes current. The app then restarts into that account or, if none
 * was switched in, into re-login.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.event.EventBus
import app.account.AccountClearer
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import app.account.coroutines.AccountViewModel
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<BaseResponse<CommonBean>>.destroyAccountContinuation(
    viewModel: AccountViewModel,
    phone: String,
    code: String,
    countryCode: String
) {
    // The request and any database cleanup run on IO, so the coroutine that emits is not blocked
    // by network or disk work.
    val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
        destroyAccountNetCheck(viewModel, phone, code, countryCode)
    }
    // The cast is unchecked because the success path returns whatever type cancelAccount gives,
    // while the failure path builds a BaseResponse<CommonBean>.
    @Suppress("UNCHECKED_CAST")
    emit(response as BaseResponse<CommonBean>)
}

private suspend fun destroyAccountNetCheck(
    viewModel: AccountViewModel,
    phone: String,
    code: String,
    countryCode: String
): BaseResponse<*> {
    return try {
        val apiService = MailApiClient.instance
        // With no mail account entity, the request is sent with an empty token.
        val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        val response = apiService.cancelAccount(phone, code, countryCode, token)

        when (response.error_code) {
            // Only 503 is acted on here; every other error code in a reply is returned to the
            // caller unchanged. A null message becomes an empty maintenance time.
            503 -> {
                // 系统维护中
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
        }

        response
    } catch (exception: Exception) {
        val errorResponse = BaseResponse<CommonBean>(data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean)
        // Only ApiException carries a server code; any other exception gets -1, which still goes
        // through the account-error check below.
        val errCode = if (exception is ApiException) {
            exception.code
        } else {
            -1
        }
        errorResponse.error_code = errCode

        if (BaseResponse.accountError(errorResponse.error_code)) {
            // Read before the switch below replaces currentAccountView, so onAccountRemoved gets
            // the removed account's uid, or 0 when it had no mail account entity.
            val curentMailAccountId =
                AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val accountEntity = AccountManager.currentAccountView.accountEntity
            val dao = MailDatabase.instance.getDao()
            // The view is fetched before deleteAccount, so its mail account entity, with its token
            // and secret, can still be used after the row is gone.
            val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
            val count: Int = dao.deleteAccount(accountEntity.accountId)
            // When no row was deleted, no cleanup or switch happens and only the error response is
            // returned.
            if (count > 0) {
                // A gameUID of 0 or below skips push-token deletion and mail account deletion.
                if (accountEntity.gameUID > 0) {
                    val accountView: AccountView? =
                        removedView
                    if (accountView != null) {
                        val mailAccountEntity = accountView.mailAccountEntity
                        if (mailAccountEntity != null) {
                            // Temporarily use the other account's secret for the request, then restore it
                            val securt =
                                AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            // The secret is restored even when deletePushToken throws, because
                            // that exception is caught right there. If the current view has no
                            // mail account entity, both assignments are skipped.
                            AccountManager.currentAccountView.mailAccountEntity?.secret =
                                mailAccountEntity.secret
                            try {
                                MailApiClient.instance.deletePushToken(mailAccountEntity.token)
                            } catch (e: Exception) {
                                // ignore
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = securt
                        }
                    }
                    dao.deleteMailAccount(accountEntity.gameUID)
                }
                val account = accountEntity.account
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    CleanAccountDataCoroutine(account, dao)()
                }

                // Chooses the restart route at the end: switch into the found account, or
                // re-login.
                var findOld = false

                val mailAccountEntities = dao.getAllMailAccounts()
                // Mail accounts with no account view are skipped. The first whose switch completes
                // without throwing becomes current and stops the loop. For example, if the first
                // of three has no view, the second is chosen.
                for (oldMailAccountEntity in mailAccountEntities) {
                    try {
                        val oldAccountView = dao.getAccountViewByGameUid(
                            oldMailAccountEntity.uid
                        ) ?: continue
                        try {
                            val oldAccountEntity = oldAccountView.accountEntity
                            KeyValueStore.instance.putString(
                                "ACCOUNT_KEY", oldAccountEntity.parentAccount, false
                            )
                            KeyValueStore.instance.putString(
                                "REAL_ACCOUNT_KEY", oldAccountEntity.account, false
                            )
                            AccountManager.currentAccountView = oldAccountView
                            MailSessionManager.createSession(oldAccountEntity)
                            AccountSwitcher.onAccountSwitched(App.instance, 0L)
                            LoginTracker.recordLogin(oldAccountEntity.account)
                            // The switch event is posted on the main dispatcher.
                            withContext(Dispatchers.Main) {
                                EventBus.get("SwitchAccountEvent")
                                    .post(AccountViewHolder(oldAccountView))
                            }
                            findOld = true
                            break
                        } catch (e: Exception) {
                            // ignore
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }

                AccountSwitcher.onAccountRemoved(
                    App.instance,
                    curentMailAccountId
                )

                // This checks whichever view is current now: the switched-in one if one was found,
                // otherwise the removed account's view.
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }

                val parentAccount =
                    NetworkUtil.substringBeforeAt(accountEntity.account)

                if (findOld) {
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.instance,
                            restart = true,
                            account = parentAccount
                        )
                    )
                } else {
                    // Only the re-login route resets LoginTracker before the intent is launched.
                    LoginTracker.reset()
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.instance,
                            reLogin = true,
                            account = parentAccount
                        )
                    )
                }
            }
        }

        // The error response is returned in every failure case, including after cleanup, so the
        // emitted value carries the error code.
        errorResponse
    }
}
