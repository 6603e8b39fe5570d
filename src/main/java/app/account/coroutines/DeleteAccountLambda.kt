/*
 * Asks the server to delete a mail account's push token. If the request throws an account error,
 * it removes the current account locally and moves the app to another stored account or to login.
 * On success the server response is returned unchanged. On failure the caller gets a placeholder
 * response that carries only the error code. AccountManager.currentAccountView is shared state
 * that is read first and may be replaced during the switch.
 */
package app.account.coroutines

import app.event.EventBus
import app.account.state.LoginTracker
import app.account.AccountSwitcher
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailAccountEntity
import net.calnovan.NetworkUtil
import app.mail.data.AccountViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountClearer
import mail.api.MailApiClient
import app.account.coroutines.CleanAccountDataCoroutine
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.KeyValueStore
import app.util.ActivityUtils
import app.util.getAppContext
import retrofit.kotlin.ApiException

suspend fun deleteAccountLambda(
    Entity: AccountViewModel,
    mailAccountEntity: MailAccountEntity,

    ): BaseResponse<*> {
    try {
        // The token comes from the passed mail account. Its response, including the 503 case, is
        // returned as is.
        val response = MailApiClient.instance.deletePushToken(mailAccountEntity.token)

        // 503：系统维护，跳转维护提示页
        if (response.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
            App.getAppContext()
                .startActivity(
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        maintain = true, maintainTime = response.message ?: ""
                    )
                )
        }
        return response
    } catch (e: Exception) {
        // ApiException supplies its own code; any other exception gives -1.
        val response = BaseResponse<Any>(null, null, null, CommonBean.emptyCommonBean)
        response.error_code = if (e is ApiException) e.code else -1
        // Errors that are not account errors skip all local cleanup.
        if (BaseResponse.accountError(response.error_code)) {
            // Captured before the loop below replaces currentAccountView, so onAccountRemoved gets
            // the removed account's uid. It is 0 when that account has no mail entity.
            val tempUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
            val session = AccountManager.currentAccountView
            val accountView = session.accountEntity
            val dao =
                MailDatabase.instance.getDao()
            // Read before deleteAccount runs. Its mail entity is used below to delete the linked
            // push token.
            val removedView = dao.getAccountViewByGameUid(accountView.gameUID)
            //1.删除本地账号
            val deleteCount = dao.deleteAccount(accountView.accountId)

            // If no row was deleted, no cleanup or navigation happens.
            if (deleteCount > 0) {
                val gameUID = accountView.gameUID
                if (gameUID > 0) {
                    val associatedMail = removedView
                    val mailEntity = associatedMail?.mailAccountEntity
                    if (mailEntity != null) {
                        // 临时使用关联邮箱账号的 secret 发起请求，完成后恢复
                        val realSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret =
                            mailEntity.secret
                        try {
                            MailApiClient.instance.deletePushToken(mailEntity.token)
                        } catch (e: Exception) {
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = realSecret
                    }
                    dao.deleteMailAccount(accountView.gameUID)
                }
                val account = accountView.account
                // Account data is cleared on the IO dispatcher before the remaining accounts are
                // queried.
                withContext(Dispatchers.IO) {
                    CleanAccountDataCoroutine(account, dao)()
                }
                //2.查询数据库未删除的账号
                val allMailAccounts= dao.getAllMailAccounts()
                var canSwitch = false
                // The first mail account whose view exists and whose switch steps all succeed
                // becomes current. If a step throws, the loop tries the next one.
                if (allMailAccounts.isNotEmpty()) {
                    for (mail in allMailAccounts) {
                        try {
                            val view =
                                dao.getAccountViewByGameUid(mail.uid) ?: continue
                            val accountPB = view.accountEntity
                            // The keys are written before the view, the session and the switch
                            // callback are updated.
                            KeyValueStore.instance.putString(
                                "ACCOUNT_KEY",
                                accountPB.parentAccount,
                                false
                            )
                            KeyValueStore.instance.putString(
                                "REAL_ACCOUNT_KEY",
                                accountPB.account,
                                false
                            )
                            AccountManager.currentAccountView = view
                            MailSessionManager.createSession(accountPB)
                            AccountSwitcher.onAccountSwitched(
                                App.getAppContext(),
                                0L
                            )
                            LoginTracker.recordLogin(accountPB.account)
                            // The event is posted on the main dispatcher after the session has
                            // been created.
                            withContext(Dispatchers.Main) {
                                EventBus.get("SwitchAccountEvent").post(
                                    AccountViewHolder(view)
                                )
                            }
                            canSwitch = true
                            break
                        } catch (e: Exception) {

                        }
                    }
                }

                // Runs whether or not a switch succeeded.
                AccountSwitcher.onAccountRemoved(
                    App.getAppContext(),
                    tempUid
                )

                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                val userAccount =
                    NetworkUtil.substringBeforeAt(accountView.account)

                // After a successful switch the task screen restarts. Otherwise login tracking is
                // reset and the screen asks for re-login. Both paths pass the account name.
                if (canSwitch) {
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            restart = true, account = userAccount
                        )
                    )
                } else {
                    LoginTracker.reset()
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            reLogin = true, account = userAccount
                        )
                    )
                }
            }
        }
        // Every failure path returns this placeholder.
        return response
    }
}
