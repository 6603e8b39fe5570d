/*
 * Registers a WeChat payment through MailApiClient and hands the outcome back as a BaseResponse. A
 * returned 503 error code opens TaskBottomActivity in maintenance mode unless
 * SystemMaintainActivity is already on top. A thrown exception becomes a response carrying the
 * ApiException code or -1. When BaseResponse.accountError accepts that code, the current account's
 * local rows are deleted and the server is asked to delete its push token. The first stored mail
 * account with a matching account view then becomes current. TaskBottomActivity is opened either
 * to restart on that account or to log in again.
 */
package app.account.coroutines

import mail.api.MailApiClient
import retrofit.kotlin.ApiException
import app.account.state.LoginTracker
import app.account.AccountSwitcher
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountClearer
import app.util.KeyValueStore
import app.util.getAppContext
import app.util.ActivityUtils
import util.substringBeforeAt
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkNetForWeChatPay(
    viewModel: AccountViewModel,
    mailAddress: String,
    password: String,
    promoCode: String,
    vipId: Int,
    validate: String,
    packageName: String,
    tradeNo: String
): BaseResponse<Any?> {
    try {
        // The fourth argument is 6 when promoCode is empty or blank and 5 otherwise, so "" and "
        // " both send 6. The token falls back to an empty string when the current account has no
        // mail entity.
        val resp = MailApiClient.instance.registerWeChat(
            mailAddress,
            password,
            if (promoCode.isBlank()) 6 else 5,
            vipId,
            validate,
            packageName,
            tradeNo,
            promoCode,
            "YOUR_APP_KEY",
            AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
        )


        // Only a 503 code leads to the maintenance screen; a null or any other code is returned to
        // the caller unchanged.
        resp.error_code?.let { errorCode ->
            if (errorCode == 503 ) {
                val topActivity = ActivityUtils.getTopActivity()
                // Skips the launch when the maintenance screen is already on top, so repeated 503
                // responses don't stack screens; the response message is passed as the maintenance
                // time.
                if (topActivity !is SystemMaintainActivity) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(),
                            maintain = true,
                            maintainTime = resp.message ?: ""
                        )
                    )
                }
            }
        }



        return resp as BaseResponse<Any?>
    } catch (e: Exception) {
        // The failure response starts with empty fields and an empty CommonBean, and a non-API
        // exception gets error code -1.
        val resp = BaseResponse<Any?>(null, null, null, CommonBean.getEmptyCommonBean())
        resp.error_code = if (e is ApiException) e.code else -1
        if (BaseResponse.accountError(resp.error_code)) {
            // Captured before any switch, because currentAccountView is replaced below and
            // onAccountRemoved needs the old uid; it is 0 when there is no mail entity.
            val oldMailUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val accountEntity = AccountManager.currentAccountView.accountEntity
            val dao = MailDatabase.instance.getDao()

            // Read before deleteAccount so that the removed mail entity, with its token and
            // secret, is still available afterwards.
            val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
            // 通过accountId嘗试删除本地帐号数据
            val count = dao.deleteAccount(accountEntity.accountId)
            // Cleanup and switching run only when at least one account row was deleted; otherwise
            // the failure response is returned with nothing else done.
            if (count > 0) {
                var oldSecret = ""
                if (accountEntity.gameUID > 0) {
                    // 通过gameUid嘗試刪除本地邮箱帐号数据
                    val accountView = removedView
                    val mailEntity = accountView?.mailAccountEntity
                    if (accountView != null && mailEntity != null) {
                        // 使用旧邮箱帐号通知後台删除Token
                        oldSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        // The current secret is swapped for the removed entity's secret only for
                        // the deletePushToken call and then restored; an exception from that call
                        // is ignored.
                        AccountManager.currentAccountView.mailAccountEntity?.secret = mailEntity.secret
                        try {
                            MailApiClient.instance.deletePushToken(mailEntity.token)
                        } catch (e1: Exception) {
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = oldSecret
                    }
                    dao.deleteMailAccount(accountEntity.gameUID)
                }
                withContext(Dispatchers.IO) {
                    // Local data for the removed account is cleaned on the IO dispatcher before
                    // another account is chosen.
                    CleanAccountDataCoroutine(accountEntity.account, dao)()
                }

                // 切换到第一个可用的帐号
                var switched = false
                // Stored mail accounts are tried in order; ones without an account view, or whose
                // switch throws, are skipped, and the loop stops at the first success.
                for (backupMailAccount in dao.getAllMailAccounts()) {
                    try {
                        val backupAccount = dao.getAccountViewByGameUid(backupMailAccount.uid) ?: continue
                        val backupAccountEntity = backupAccount.accountEntity
                        KeyValueStore.instance.putString("ACCOUNT_KEY", backupAccountEntity.parentAccount, false)
                        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", backupAccountEntity.account, false)
                        AccountManager.currentAccountView = backupAccount
                        MailSessionManager.createSession(backupAccountEntity)
                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                        LoginTracker.recordLogin(backupAccountEntity.account)
                        // The switch event is posted on the main dispatcher.
                        withContext(Dispatchers.Main) {
                            switchAccountEvent(backupAccount)
                        }
                        switched = true
                        break
                    } catch (e1: Exception) {
                    }
                }
                // Runs whether or not a switch succeeded, using the uid captured before it.
                AccountSwitcher.onAccountRemoved(App.getAppContext(), oldMailUid)
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                val realEmailAccount = accountEntity.account.substringBeforeAt()
                // After a switch the task screen restarts; with none, login tracking is reset and
                // the screen asks for a new login. Both pass the removed account string after
                // substringBeforeAt.
                val intent = if (switched) {
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        restart = true,
                        account = realEmailAccount,
                    )
                } else {
                    LoginTracker.reset()
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        reLogin = true,
                        account = realEmailAccount,
                    )
                }
                ActivityUtils.startActivitySafely(intent)
            }
        }
        // The failure response is returned whether or not the account cleanup ran.
        return resp
    }
}
