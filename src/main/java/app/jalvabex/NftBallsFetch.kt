/*
 * Requests the rice-ball data for the current account and emits the response. On an account error
 * it first removes that account and moves the app to another stored account or to re-login. The
 * request and cleanup run on Dispatchers.IO, and only the switch event is posted on the main
 * thread. A 503 reply opens the maintenance screen unless that screen is already on top.
 */
package app.jalvabex

import net.calnovan.NetworkUtil

import app.account.coroutines.CleanAccountDataCoroutine
import androidx.lifecycle.LiveDataScope
import mail.api.MailApiClient
import app.event.EventBus
import app.account.AccountClearer
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import app.mail.data.AccountViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext

object NftBallsFetch {
    suspend fun fetch(
        emittedMap: LiveDataScope<BaseResponse<*>>,
        vm: AccountViewModel
    ) {
        val checkNet = withContext(Dispatchers.IO) {
            NftBallsCheckNetFetch.checkNet(vm)
        }
        emittedMap.emit(checkNet)
    }

    private object NftBallsCheckNetFetch {
        suspend fun checkNet(vm: AccountViewModel): BaseResponse<*> {
            try {
                // 网络请求
                val riceBalls = vm.getApi().getRiceBalls(AccountManager.currentAccountView.mailAccountEntity?.token ?: "")
                // The reply message is passed as the maintenance time, and the top-activity check
                // stops the screen from being stacked twice.
                if (riceBalls.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                    getAppContext().startActivity(
                        TaskBottomActivity.createIntent(
                            getAppContext(),
                            maintain = true,
                            maintainTime = riceBalls.message ?: "",
                        )
                    )
                }
                return riceBalls
            } catch (e: Exception) {
                // An ApiException keeps its code and any other exception gets -1.
                val baseResponse = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                baseResponse.error_code = if (e is ApiException) e.code else -1
                // Only codes accepted by BaseResponse.accountError go on to the removal below; the
                // rest return here.
                if (!BaseResponse.accountError(baseResponse.error_code)) return baseResponse
                // Read before any switch, so the removal notice further down names the failed
                // account.
                val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val accountEntity = AccountManager.currentAccountView.accountEntity
                val mailDao = MailDatabase.instance.getDao()
                // Read before deleteAccount, so the linked mail account's token and secret are
                // still available afterwards.
                val removedView = mailDao.getAccountViewByGameUid(accountEntity.gameUID)
                val deleteAccountSuc = mailDao.deleteAccount(accountEntity.accountId) > 0
                // If no row was deleted, nothing is cleaned up or switched.
                if (!deleteAccountSuc) return baseResponse
                if (accountEntity.gameUID > 0) {
                    val accountViewByGameUid = removedView
                    val accountEntity2 = accountViewByGameUid?.mailAccountEntity
                    if (accountViewByGameUid != null && accountEntity2 != null) {
                        // The removed mail account's secret is swapped in only around
                        // deletePushToken and then restored, and a failure of that call is ignored
                        // so cleanup goes on.
                        val originSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret = accountEntity2.secret
                        try {
                            MailApiClient.instance.deletePushToken(accountEntity2.token)
                        } catch (ignored: Exception) {
                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = originSecret
                    }
                    mailDao.deleteMailAccount(accountEntity.gameUID)
                }

                // Local data for the removed account name is wiped before a replacement is sought.
                withContext(Dispatchers.IO) { CleanAccountDataCoroutine(accountEntity.account, mailDao)() }

                val mailAccountEntities = mailDao.getAllMailAccounts()
                var switchSucc = false
                // The first mail account whose view resolves becomes current: its keys are stored,
                // a session is created and listeners and the event bus are told. An entry that
                // lacks a view or throws is skipped.
                if (mailAccountEntities.isNotEmpty()) {
                    for (accountEntity2 in mailAccountEntities)
                        try {
                            val accountView = mailDao.getAccountViewByGameUid(accountEntity2.uid) ?: continue
                            val switchAccountEntity = accountView.accountEntity
                            KeyValueStore.instance.putString("ACCOUNT_KEY", switchAccountEntity.parentAccount, false)
                            KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", switchAccountEntity.account, false)
                            AccountManager.currentAccountView = accountView
                            MailSessionManager.createSession(switchAccountEntity)
                            AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                            LoginTracker.recordLogin(switchAccountEntity.account)
                            withContext(Dispatchers.Main) {
                                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
                            }
                            switchSucc = true
                            break
                        } catch (ignore: Exception) {
                        }
                }
                // Uses the uid captured before the switch.
                AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                val substringBeforeAt = NetworkUtil.substringBeforeAt(accountEntity.account)
                ActivityUtils.startActivitySafely(
                    when {
                        switchSucc -> TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = substringBeforeAt)
                        else -> {
                            LoginTracker.reset()
                            TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = substringBeforeAt)
                        }
                    }
                )
                return baseResponse
            }
        }
    }
}
