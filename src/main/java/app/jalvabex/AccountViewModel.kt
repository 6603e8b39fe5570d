/*
 * Holds the account sign-in and search screens' data. endSignIn builds a device fingerprint and
 * calls the API on the IO dispatcher. A 503 reply opens the maintenance screen. A failed call
 * becomes a fallback response, and if its code marks the account invalid, the local account is
 * deleted, its data is cleaned and the first usable stored account becomes current; otherwise the
 * user is sent to re-login. AccountManager.currentAccountView is the shared state read and
 * replaced along this path, while keyword and friendLiveData feed the two paging sources.
 */
package app.jalvabex

import net.calnovan.NetworkUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.event.EventBus
import mail.api.MailApiClient
import app.account.coroutines.CleanAccountDataCoroutine
import app.account.AccountClearer
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder
import sybetec.friend.SybeTecFriendSource
import app.mail.history.SybeTecHistorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.util.getDeviceId
import app.util.md5
import app.viewmodel.BaseViewModel
import retrofit.kotlin.ApiException

class  AccountViewModel : BaseViewModel() {

    /**
     * The lazy initializer is the ServiceProvider object, so the first read of value returns
     * MailApiClient.instance and later reads reuse it; the result is typed Any, hence the cast in
     * getApi.
     */
    val apiHolder = lazy(ServiceProvider);

    /**
     * Returns a LiveData that emits exactly one response, either the API's or a locally built
     * fallback.
     */
    fun endSignIn(
        validate: String?,
        mobile: String,
        countryCode: String,
        verifyCode: String,
    ): LiveData<BaseResponse<ResultBean>> {
        return liveData(Dispatchers.IO) {
            // Stays null when validate is null, and is then sent as an empty string.
            var existingFingerprint: String? = null
            val deviceId = getDeviceId()
            if (validate != null) {
                // The fingerprint is the MD5 of validate, one letter of "nft" picked by the last
                // char code modulo 3, and the device id; for example, a validate ending in 'a'
                // (code 97) gives 97 % 3 = 1, so 'f'. An empty validate makes last() throw, which
                // yields "".
                existingFingerprint = try {
                    (
                        validate + "nft"[validate.last().code % 3] + deviceId
                    ).md5()
                } catch (e: Exception) {
                    ""
                }
            }

            val response = withContext(Dispatchers.IO) {
                try {
                    // The current account's token is sent, or "" when no mail account entity is
                    // set.
                    getApi(this@AccountViewModel).endSignIn(
                        existingFingerprint ?: "",
                        deviceId,
                        validate ?: "",
                        mobile,
                        countryCode,
                        verifyCode,
                        "YOUR_APP_KEY",
                        AccountManager.currentAccountView.mailAccountEntity?.token ?: "",
                    ).apply {
                        // 503：服务维护中，弹出维护提示
                        if (error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                            // Skipped when the maintenance activity is already on top, so repeated
                            // 503 replies do not stack screens; maintainTime falls back to "" when
                            // message is null.
                            val intent = TaskBottomActivity.createIntent(
                                context = getAppContext(),
                                maintain = true,
                                maintainTime = message ?: ""
                            )
                            getAppContext().startActivity(intent)
                        }
                    }
                } catch (th: Exception) {
                    // Fallback response: its error_code is the ApiException code, or -1 for any
                    // other exception.
                    BaseResponse<ResultBean>(null, null, ResultBean(), CommonBean.emptyCommonBean).apply {
                        error_code = if (th is ApiException) {
                            th.code
                        } else {
                            -1
                        }
                    }.apply {
                        // 账号失效：删除本地账号，并尝试切换到下一个账号
                        if (BaseResponse.accountError(error_code)) {
                            // Captured before the loop below replaces currentAccountView, so
                            // onAccountRemoved gets the removed account's uid (0 if none).
                            val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                            val accountEntity = AccountManager.currentAccountView.accountEntity

                            val dao = MailDatabase.instance.getDao()
                            // Read before the delete so the removed account's mail entity is still
                            // available for push-token removal.
                            val removedView = dao.getAccountViewByGameUid(accountEntity.gameUID)
                            // Cleanup and switching run only when at least one row was deleted;
                            // otherwise the fallback is emitted unchanged.
                            if (dao.deleteAccount(accountEntity.accountId) > 0) {
                                if (accountEntity.gameUID > 0) {
                                    val adminView =
                                        removedView
                                    val adminAccount = adminView?.mailAccountEntity
                                    if (adminView != null && adminAccount != null) {
                                        // 临时换成该账号的 secret 去删除推送 token，之后恢复
                                        val tmpSecret = AccountManager.currentAccountView
                                            .mailAccountEntity?.secret
                                            ?: ""
                                        // When the current view has no mail entity, both secret
                                        // assignments do nothing; the restore still runs because
                                        // the delete call's exception is swallowed.
                                        AccountManager.currentAccountView.mailAccountEntity?.secret =
                                            adminAccount.secret
                                        try {
                                            MailApiClient.instance.deletePushToken(adminAccount.token);
                                        } catch (e: Exception) {

                                        }
                                        AccountManager.currentAccountView.mailAccountEntity?.secret =
                                            tmpSecret
                                    }
                                    // The mail account row is removed only for accounts with a
                                    // positive gameUID.
                                    dao.deleteMailAccount(accountEntity.gameUID)
                                }

                                CleanAccountDataCoroutine(accountEntity.account, dao)()

                                var nextSwitched = false
                                // Each stored mail account is tried in order; one whose view is
                                // missing or whose switch throws is skipped, and the first that
                                // succeeds becomes current.
                                val subs = dao.getAllMailAccounts();
                                if (!subs.isNullOrEmpty()) {
                                    for (mailAccount in subs) {
                                        try {
                                            val accountView: AccountView? = dao
                                                .getAccountViewByGameUid(mailAccount.uid)
                                            if (accountView != null) {
                                                val account = accountView.accountEntity
                                                // Both keys are written before the session is
                                                // created, the parent account under ACCOUNT_KEY and
                                                // the real account under REAL_ACCOUNT_KEY.
                                                KeyValueStore.instance
                                                    .putString(
                                                        "ACCOUNT_KEY",
                                                        account.parentAccount,
                                                        false
                                                    )
                                                KeyValueStore.instance.putString(
                                                    "REAL_ACCOUNT_KEY",
                                                    account.account,
                                                    false
                                                )
                                                // Must come first: the session, switch callback and
                                                // login record below all act on the new current
                                                // account.
                                                AccountManager.currentAccountView = accountView
                                                MailSessionManager.createSession(account)
                                                AccountSwitcher.onAccountSwitched(
                                                    App.getAppContext(),
                                                    0L
                                                )
                                                LoginTracker.recordLogin(account.account)
                                                // The event is posted on the main thread, since this
                                                // block runs on IO.
                                                withContext(Dispatchers.Main) {
                                                    EventBus.get("SwitchAccountEvent")
                                                        .post(AccountViewHolder(accountView))
                                                }
                                                nextSwitched = true
                                                // 只切换到第一个可用账号
                                                break
                                            }
                                        } catch (g: Exception) {

                                        }
                                    }
                                }

                                AccountSwitcher.onAccountRemoved(
                                    App.getAppContext(),
                                    uid
                                )
                                // Clears only when the current view still carries a mail account
                                // entity.
                                if (AccountManager.currentAccountView.mailAccountEntity != null)
                                    AccountClearer.clear()
                                val account = NetworkUtil.substringBeforeAt(accountEntity.account)
                                // With no account to switch to, the login record is reset.
                                if (!nextSwitched) {
                                    LoginTracker.reset();
                                }
                                // Example: if a stored account was switched to, the restart intent
                                // is used; if none resolved, the reLogin intent is used, both
                                // carrying the short account name.
                                val next = if (nextSwitched)
                                    TaskBottomActivity.createIntent(
                                        App.getAppContext(),
                                        restart = true,
                                        account = account
                                    )
                                else
                                    TaskBottomActivity.createIntent(
                                        App.getAppContext(),
                                        reLogin = true,
                                        account = account
                                    );
                                ActivityUtils.startActivitySafely(next)
                            }
                        }
                    }
                }
            }
            // Emits whatever the withContext block produced, success or fallback.
            emit(response)
        }
    }

    /**
     * Observed by the history source to filter its pages; starts empty.
     */
    val keyword = MutableLiveData("")

    /**
     * Passed to the friend source as its filter, starting at (0, 0, 0).
     */
    val friendLiveData = MutableLiveData(Triple(0, 0, 0))

    /**
     * 关键字补充的分页
     */
    val historyPages = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10), -1) {
        // Initial key is -1 with pages of 10; each new source shares the same keyword LiveData.
        SybeTecHistorySource(getApi(this), keyword)
    } .flow

    /**
     * 好友(带过滤)的分页
     */
    val friendPagingFlow = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10), -1) {
        // Like historyPages, each new source reuses the same friendLiveData.
        SybeTecFriendSource(getApi(this), friendLiveData)
    } .flow

    /** Sends the verification code for the phone check (PrepareActivity's phone step, DispatchClickListener 7). */
    fun mobileCode(mobile: String, countryCode: String): LiveData<BaseResponse<*>> =
        liveData { MobileCodeEmitter(this@AccountViewModel, mobile, countryCode).emit(this) }

    /** The app's API client (resolved through apiHolder on first use). */
    fun getApi(): MailApiClient = getApi(this)

    /**
     * Casts because apiHolder is a Lazy of Any.
     */
    private fun getApi(viewModel: AccountViewModel): MailApiClient =
        viewModel.apiHolder.value as MailApiClient

    private
    /**
     * Implements the function type () -> Any so it can be passed straight to lazy.
     */
    object ServiceProvider :
        () -> Any {
        override fun invoke(): Any {
            return MailApiClient.instance;
        }
    };
}
