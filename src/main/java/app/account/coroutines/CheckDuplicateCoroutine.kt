/*
 * Checks an address for duplicates on Dispatchers.Default and returns the server response,
 * starting TaskBottomActivity in maintain mode when that response has code 503. If the call
 * throws, a local response carries the error code. An account error then signs the current account
 * out: its rows, push token and local data are removed, the first other stored account with a view
 * becomes current, and a restart or re-login screen is launched.
 */
package app.account.coroutines

import net.calnovan.NetworkUtil

import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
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

suspend fun AccountViewModel.checkDuplicateCoroutine(address: String) =
    withContext(Dispatchers.Default) {
        // Fallback returned only on the failure paths; on success the server's own response object
        // is returned.
        BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean).let {
            try {
                return@withContext MailApiClient.instance.checkDuplicateMail(address).apply {
                    if (error_code == 503) {
                        // Skipped when SystemMaintainActivity is already the top activity; a null
                        // message becomes an empty maintainTime.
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
                    // An ApiException keeps its code; any other exception, such as a network
                    // failure, becomes -1.
                    error_code = if (e is ApiException) {
                        e.code
                    } else {
                        -1
                    }
                    // Non-account errors return the fallback here with only error_code set, and
                    // the account is left untouched.
                    if (!BaseResponse.accountError(error_code)) return@withContext this
                }
                // Captured first because currentAccountView may be replaced below; 0 when no mail
                // entity is attached.
                val lastUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val account = AccountManager.currentAccountView.accountEntity
                val mailDao = MailDatabase.instance.getDao()
                // Read before deleteAccount so the removed account's mail entity and token are
                // still available below.
                val removedView = mailDao.getAccountViewByGameUid(account.gameUID)
                val deletedCount = mailDao.deleteAccount(account.accountId)
                // If no row was deleted, no further cleanup runs.
                if (deletedCount <= 0) return@withContext it
                if (account.gameUID > 0) {
                    var secretTemp = ""
                    val secretView = removedView
                    val otherSecret = secretView?.mailAccountEntity
                    if (secretView != null && otherSecret != null) {
                        // The current entity's secret is set to the removed account's secret only
                        // around deletePushToken and then restored; failures of that call are
                        // swallowed, so the restore still runs. With no current mail entity, both
                        // assignments do nothing.
                        secretTemp =
                            AccountManager.currentAccountView.mailAccountEntity?.secret
                                ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret =
                            otherSecret.secret
                        try {
                            MailApiClient.instance.deletePushToken(otherSecret.token)
                        } catch (e: Exception) {
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret =
                            secretTemp
                    }
                    mailDao.deleteMailAccount(account.gameUID)
                }
                val accountInfo = account.account
                // Local data is wiped on the IO dispatcher and awaited before a replacement is
                // chosen.
                withContext(Dispatchers.IO) {
                    CleanAccountDataCoroutine(accountInfo, mailDao).invoke()
                }

                val accountList = mailDao.getAllMailAccounts()
                var hasAccount = false
                // Adopts the first stored mail account, in DAO order, whose view exists; a lookup
                // or switch that throws is ignored and the next one is tried.
                for (otherAccount in accountList) {
                    try {
                        val otherView =
                            mailDao.getAccountViewByGameUid(otherAccount.uid)
                        if (otherView != null) {
                            val otherEntity = otherView.accountEntity
                            // Keys are stored, then the current view and session change, and the
                            // event is posted on the main thread.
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

                // Checked after any switch, so it looks at the replacement's mail entity when one
                // was adopted.
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }

                val accountLink = NetworkUtil.substringBeforeAt(account.account)
                // A replacement restarts the app; without one, the login tracker is reset and the
                // re-login screen opens, both for the same account string.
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
