/*
 * Loads the current user's friend list for Paging, one page per call, and posts the invited,
 * active and not-active counts to a LiveData for the header. Requests and database work run on IO.
 * A 503 opens the maintenance prompt. An account error removes the current account, cleans its
 * data, switches to the first other stored account that has a view, and opens a restart or
 * re-login screen. Every failure ends as LoadResult.Error, and the header is only updated when a
 * page succeeds.
 */
package sybetec.friend

import net.calnovan.NetworkUtil

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.event.EventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.SybeTecFriendBean
import com.game.mail.net.response.MyUserFriendBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import mail.api.MailApi
import mail.api.MailApiClient
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.account.coroutines.CleanAccountDataCoroutine
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountClearer
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit.kotlin.ApiException

/**
 * Integer keys are passed to getMyFamily as the page; headLiveData receives invited, active and
 * not-active counts, in that order.
 */
class SybeTecFriendSource(
    private val apiService: MailApi,
    private val headLiveData: MutableLiveData<Triple<Int, Int, Int>>,
) :
    PagingSource<Int, MyUserFriendBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyUserFriendBean> {
        // A null key (first load, and every refresh because getRefreshKey returns -1) becomes -1,
        // which later marks the first page.
        val nextPage = params.key ?: -1
        try {
            val response = withContext(Dispatchers.IO) {
                try {
                    // Negative keys are requested as page 0, but nextPage keeps -1 so prevKey
                    // comes out null.
                    val page = if (nextPage < 0) 0 else nextPage
                    // With no mail account the request is sent with an empty token.
                    val token = AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
                    val response = apiService.getMyFamily(params.loadSize, page, token)
                    // Non-503 responses, errors included, go back unchanged; success is only
                    // checked after withContext.
                    if (response.error_code != 503) {
                        return@withContext response
                    }
                    // 503: show the maintenance prompt unless it is already on screen
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity !is SystemMaintainActivity) {
                        // The response message is passed as the maintenance time, or an empty
                        // string if absent.
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(),
                                maintain = true,
                                maintainTime = response.message ?: ""
                            )
                        )
                    }
                    // The 503 response is still returned, so load ends with an Error for that
                    // code.
                    return@withContext response
                } catch (e: Exception) {
                    // A thrown exception becomes a response with no data, so the success check
                    // after withContext yields an Error.
                    val response = BaseResponse<SybeTecFriendBean>(
                        data = null,
                        common = CommonBean.emptyCommonBean
                    )
                    // ApiException keeps its server code; any other exception is coded -1.
                    response.error_code = if (e is ApiException) e.code else -1

                    if (!BaseResponse.accountError(response.error_code)) {
                        return@withContext response
                    }

                    // The current account is no longer valid: remove it and switch to another one
                    var mailId: Long = 0
                    // mailId stays 0 when there is no mail account; it is later passed to
                    // onAccountRemoved.
                    AccountManager.currentAccountView.mailAccountEntity?.uid?.let { mailId = it }
                    val currentAccount: AccountEntity = AccountManager.currentAccountView.accountEntity
                    val dao = MailDatabase.instance.getDao()
                    // The view is read before deleteAccount so its mail entity is still at hand
                    // for the push-token step.
                    val removedView = dao.getAccountViewByGameUid(currentAccount.gameUID)
                    // If no row was deleted, nothing is cleaned or switched and the error response
                    // is returned.
                    if (dao.deleteAccount(currentAccount.accountId) <= 0) {
                        return@withContext response
                    }
                    currentAccount.let {
                        if (it.gameUID > 0) {
                            val accountEntity = removedView
                            val mailEntity = accountEntity?.mailAccountEntity
                            when {
                                accountEntity != null && mailEntity != null -> {
                                    var secretStr = ""
                                    // The current secret is swapped for the removed account's
                                    // secret during deletePushToken, then restored; failures there
                                    // are ignored so cleanup goes on.
                                    AccountManager.currentAccountView.mailAccountEntity?.secret?.let { secretStr = it }
                                    AccountManager.currentAccountView.mailAccountEntity?.secret = mailEntity.secret
                                    try {
                                        MailApiClient.instance.deletePushToken(mailEntity.token)
                                    } catch (e: java.lang.Exception) {
                                        // ignore
                                    }
                                    AccountManager.currentAccountView.mailAccountEntity?.secret = secretStr
                                }
                            }
                            // The mail account row is only deleted when gameUID is positive.
                            dao.deleteMailAccount(it.gameUID)
                        }
                    }

                    currentAccount.account.let {
                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(it, dao).invoke()
                        }
                    }
                    // 判断是否有其他账号，切换一个成功登陆的。
                    var hasNextAccount = false
                    val mailAccounts = dao.getAllMailAccounts()
                    // Stored mail accounts are tried in order; the first with an account view
                    // becomes current, and an exception skips to the next entry.
                    for (mailEntity in mailAccounts) {
                        try {
                            val accountEntity = dao.getAccountViewByGameUid(mailEntity.uid)
                            if (accountEntity != null) {
                                val accountInfo: AccountEntity = accountEntity.accountEntity
                                KeyValueStore
                                    .instance.putString("ACCOUNT_KEY", accountInfo.parentAccount, false)

                                val account = accountInfo.account
                                KeyValueStore
                                    .instance.putString("REAL_ACCOUNT_KEY", account, false)
                                // The new view is set before the session is created and the switch
                                // is reported, since those steps read the current account.
                                AccountManager.currentAccountView = accountEntity
                                MailSessionManager.createSession(accountInfo)
                                AccountSwitcher.onAccountSwitched(
                                    App.getAppContext(),
                                    0L
                                )
                                LoginTracker.recordLogin(account)

                                // The switch event is posted on the main thread.
                                withContext(Dispatchers.Main) {
                                    //切换账号
                                    EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountEntity))
                                }
                                hasNextAccount = true
                                break
                            }
                        } catch (e: java.lang.Exception) {
                            continue
                        }
                    }

                    AccountSwitcher.onAccountRemoved(App.getAppContext(), mailId)
                    // Runs whenever the current view, switched or not, still has a mail entity.
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    val removedAccount = NetworkUtil.substringBeforeAt(currentAccount.account)
                    if (hasNextAccount) {
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                restart = true,
                                account = removedAccount
                            )
                        )
                    } else {
                        // With no account left, login tracking is reset and the re-login screen
                        // opens.
                        LoginTracker.reset()
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                reLogin = true,
                                account = removedAccount
                            )
                        )
                    }

                    // Even after a switch, the account error is returned, so this load ends as an
                    // Error.
                    return@withContext response
                }
            }

            val data = response.data?.list
            if (response.error_code == BaseResponse.CODE_SUCCESS && data != null) {
                // Missing counts show as 0.
                val invite_user_count = data.invite_user_count ?: 0
                val active_user_count = data.active_user_count ?: 0
                val not_active_user_count = data.not_active_user_count ?: 0
                // postValue is used because load may run off the main thread.
                headLiveData.postValue(Triple(invite_user_count, active_user_count, not_active_user_count))
                // A first page (key <= 0) has no prevKey; otherwise it is the key minus loadSize,
                // e.g. key 40 with loadSize 20 gives 20. A next of 0 from the server sets nextKey
                // to null and ends paging.
                return LoadResult.Page(
                    data = data.my_user_friend,
                    prevKey = if (nextPage <= 0) null else nextPage - params.loadSize,
                    nextKey = if (response.data?.next == 0) null else response.data?.next
                )
            } else {
                // The error code is turned into a message for the Error result.
                return LoadResult.Error(Exception(BaseResponse.getErrorCodeMessage(response.error_code)))
            }
        } catch (e: Exception) {
            // Exceptions thrown outside the inner catch, such as from the account-switch steps,
            // also become an Error.
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh always restarts from the first page, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, MyUserFriendBean>): Int? {
        return -1
    }

}
