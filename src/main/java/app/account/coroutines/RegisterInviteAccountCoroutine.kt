/*
 * Registers a new account with an invite code and emits the server's reply to a LiveData scope.
 * The request is signed with an MD5 of the inputs and the device id. If the call throws with an
 * account error, the current account is cleaned up and the app switches to another stored mail
 * account or asks for a fresh login. A 503 reply opens the maintenance screen unless that screen
 * is already on top.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.event.EventBus
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.util.getDeviceId
import app.util.md5
import app.account.AccountClearer
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import net.calnovan.NetworkUtil
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import retrofit.kotlin.ApiException

/**
 * Holds the registration inputs; the view model is kept but not read in this class.
 */
class RegisterInviteAccountCoroutine(
    private val phone :String,
    private val account :String,
    private val password :String,
    private val countryCode :String,
    private val code :String,
    private val viewModel :AccountViewModel,
    private val inviteCode :String,
) {
    /**
     * Emits exactly one value per call: the server response, or a response built from the caught
     * exception.
     */
    suspend fun invoke(scope: LiveDataScope<Any>) {
        val deviceId = getDeviceId()
        // Request signature: one char of "gamemail" chosen from phone, account and password, then country code, device id and code
        val md5 = try {
            val sb = StringBuilder()
            // The index is the sum of three character codes modulo 8, so it always falls in 0..7;
            // a sum of 300 gives 300 % 8 = 4, the fifth character. An empty phone, account or
            // password makes last() or [0] throw, and the signature falls back to an empty string.
            sb.append("gamemail"[ (phone.last().code + account[0].code + password.last().code) % 8 ])
                .append(countryCode)
                .append(deviceId)
                .append(code)
                .toString()
                .md5()
        } catch (e: Exception) {
            ""
        }
        scope.emit(withContext(Dispatchers.IO) {
            val response = try {
                val resp = MailApiClient.instance
                    .registerNormal(account, password, countryCode, phone, code, inviteCode, deviceId, md5, "2")
                // The maintenance time comes from the response message, or an empty string when
                // that is null.
                if(resp.error_code == 503){
                    if(ActivityUtils.getTopActivity() !is SystemMaintainActivity){
                        getAppContext().startActivity(TaskBottomActivity.createIntent(getAppContext(), maintain = true, maintainTime = resp.message?:""))
                    }

                }
                // The server's response leaves the IO block here, so the account-error branch
                // below only ever sees a response built in the catch.
                return@withContext resp
            } catch (e: Exception) {
                BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean).apply {
                    // An ApiException's code is kept so accountError can test it; any other
                    // exception becomes -1.
                    error_code = if(e is ApiException) e.code else -1
                }
            }
            if (BaseResponse.accountError(response.error_code)) {
                var hasSwitchedToAlternativeAccount = false
                // Read before the switch below replaces currentAccountView, so the later removal
                // notice names the original account; 0L when there is no mail account entity.
                val originalAccountId = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val originalSession = AccountManager.currentAccountView.accountEntity
                val db = MailDatabase.instance
                val dao = db.getDao()
                val removedView = dao.getAccountViewByGameUid(originalSession.gameUID)
                // Cleanup runs only when the delete removed at least one row.
                if (dao.deleteAccount(originalSession.accountId) > 0) {
                    if (originalSession.gameUID > 0) {
                        val originalMailAccountEntity = removedView
                        originalMailAccountEntity?.mailAccountEntity?.let {
                            // The current secret is swapped for the removed account's secret just
                            // for the push-token call, then restored; a failed call is ignored so
                            // the restore still runs.
                            val secretKey = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            AccountManager.currentAccountView.mailAccountEntity?.secret = it.secret
                            try {
                                MailApiClient.instance.deletePushToken(it.token)
                            } catch (e: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = secretKey
                        }
                        // The mail account row is removed after its token is read and used above.
                        dao.deleteMailAccount(originalSession.gameUID)
                    }
                    val account = originalSession.account
                    withContext(Dispatchers.IO) {
                        CleanAccountDataCoroutine(account, dao)()
                    }

                    // 选择一个可用的账号
                    val mailAccounts = dao.getAllMailAccounts()
                        if(mailAccounts.isNotEmpty()){
                            // Each stored mail account is tried in order, and the first one whose
                            // view loads and switches without throwing wins. A failure skips to
                            // the next candidate.
                            for (mailAccount in mailAccounts) {
                                try {
                                    val view = dao.getAccountViewByGameUid(mailAccount.uid) ?: continue
                                    val accountEntity: AccountEntity = view.accountEntity
                                    val ACCOUNT_KEY = "ACCOUNT_KEY"
                                    // Both values are stored with the false flag before the
                                    // session is created for the new account.
                                    KeyValueStore.instance.putString(ACCOUNT_KEY, accountEntity.parentAccount, false)
                                    val REAL_ACCOUNT_KEY = "REAL_ACCOUNT_KEY"
                                    KeyValueStore.instance.putString(REAL_ACCOUNT_KEY, accountEntity.account, false)
                                    AccountManager.currentAccountView = view
                                    MailSessionManager.createSession(accountEntity)
                                    AccountSwitcher.onAccountSwitched(App.instance, 0)
                                    LoginTracker.recordLogin(accountEntity.account)
                                    // The switch event is posted on the main thread, while the
                                    // rest of this work stays on IO.
                                    withContext(Dispatchers.Main) {
                                        val event = "SwitchAccountEvent"
                                        EventBus.get(event).post(AccountViewHolder(view))
                                    }
                                    hasSwitchedToAlternativeAccount = true
                                    break
                                } catch (e: Exception) {
                                }
                            }

                        }
                        // The original account is reported as removed whether or not a replacement
                        // was found.
                        AccountSwitcher.onAccountRemoved(App.instance, originalAccountId)
            if(AccountManager.currentAccountView.mailAccountEntity != null)AccountClearer.clear()
                        val realName = NetworkUtil.substringBeforeAt(originalSession.account)
                        if (hasSwitchedToAlternativeAccount) {
                            val appContext = App.instance
                            val taskBottomActivityIntent = TaskBottomActivity.createIntent(appContext, restart = true, account = realName)
                            ActivityUtils.startActivitySafely(taskBottomActivityIntent)
                        }else{
                            LoginTracker.reset()
                            val taskBottomActivityIntent = TaskBottomActivity.createIntent(App.instance, reLogin = true, account = realName)
                            ActivityUtils.startActivitySafely(taskBottomActivityIntent)
                        }
                }
            }

            // The emitted value is the exception-built response.
            response
        } )
    }
}
