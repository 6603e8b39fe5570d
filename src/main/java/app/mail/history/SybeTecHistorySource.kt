/*
 * Pages a sign-in history list from apiService.getSignInRecord and posts each successful page's
 * integral_sum into headLiveData. load runs the request on Dispatchers.IO. A 503 error_code starts
 * TaskBottomActivity with the response message as maintainTime. An exception whose code
 * BaseResponse.accountError accepts deletes the current account, cleans its data and switches to
 * the first remaining account that has a view. Both failure paths end as LoadResult.Error. Keys
 * are skip offsets, with -1 meaning the first page, and getRefreshKey always returns -1.
 */
package app.mail.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.account.AccountClearer
import app.account.coroutines.CleanAccountDataCoroutine
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.event.EventBus
import app.mail.data.AccountViewHolder
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.SybeTecHistoryBean
import com.game.mail.net.response.HistoryBean
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApi
import mail.api.MailApiClient
import net.calnovan.NetworkUtil

/**
 * headLiveData receives integral_sum on every successful load, so it holds the value from the last
 * page fetched, not only the first.
 */
class SybeTecHistorySource(private val apiService: MailApi, private val headLiveData: MutableLiveData<String>) :
    PagingSource<Int, HistoryBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryBean> {
        return try {
            // A null key on the first load becomes -1, and skip then clamps any negative key to 0.
            val after = params.key ?: -1
            val response = withContext(Dispatchers.IO) {
                return@withContext try {
                    val limit = params.loadSize
                    val skip = if (after < 0) 0 else after
                    // With no mail account entity or token, the request is still sent, with an
                    // empty token.
                    val token = AccountManager.currentAccountView.mailAccountEntity?.token
                        ?: ""
                    val response = apiService.getSignInRecord(limit, skip, token)
                    if (response.error_code == 503) {
                        // The screen is started only when SystemMaintainActivity is not already on
                        // top. The 503 response is still returned and becomes LoadResult.Error
                        // below.
                        if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                            getAppContext().startActivity(
                                TaskBottomActivity.createIntent(
                                    getAppContext(),
                                    false,
                                    false,
                                    false,
                                    true,
                                    maintainTime = response.message ?: ""
                                )
                            )
                        }
                    }
                    response
                } catch (e: Exception) {
                    // The placeholder has null data, so it can never produce a page. Its
                    // error_code is the ApiException code, or -1 for any other exception.
                    val return503 = BaseResponse<SybeTecHistoryBean>(data = null, common = CommonBean.emptyCommonBean)
                    return503.error_code = (e as? ApiException)?.code ?: -1
                    if (!BaseResponse.accountError(return503.error_code)) {
                        return@withContext return503
                    }
                    val account = AccountManager.currentAccountView.mailAccountEntity
                    // The old uid is read here because currentAccountView may be replaced below,
                    // and it is later passed to onAccountRemoved.
                    val oldDayUid = account?.uid ?: 0L
                    val accountView = AccountManager.currentAccountView.accountEntity
                    val dao = MailDatabase.instance.getDao()
                    // The view is read before deleteAccount so the removed account's token and
                    // secret are still reachable afterwards.
                    val removedView = dao.getAccountViewByGameUid(accountView.gameUID)
                    // Cleanup and switching run only when a row was actually deleted; otherwise
                    // the placeholder is returned unchanged.
                    if (dao.deleteAccount(accountView.accountId) > 0) {
                        if (accountView.gameUID > 0) {
                            val accountTemp = removedView
                            val temp30Account = accountTemp?.mailAccountEntity
                            if (null != accountTemp && null != temp30Account) {
                                // Use the removed account's secret for this call, then restore the current one
                                val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                AccountManager.currentAccountView.mailAccountEntity?.secret = temp30Account.secret
                                try {
                                    // Failures are swallowed so the secret restore that follows
                                    // always runs.
                                    MailApiClient.instance.deletePushToken(temp30Account.token)
                                } catch (e: Exception) {
                                }
                                AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                            }
                            dao.deleteMailAccount(accountView.gameUID)
                        }
                        withContext(Dispatchers.IO) {
                            CleanAccountDataCoroutine(accountView.account, dao)()
                        }

                        var result = false
                        val accountList = dao.getAllMailAccounts()
                        // The first mail account that has an account view becomes current. An
                        // exception inside one iteration moves on to the next account.
                        for (newAccount in accountList) {
                            try {
                                val newAccountView = dao.getAccountViewByGameUid(newAccount.uid)
                                if (null == newAccountView) {
                                    continue
                                }
                                val newAccountEntity = newAccountView.accountEntity
                                // Stored keys, session, switch callback and login record are all
                                // updated before SwitchAccountEvent is posted on the main thread.
                                KeyValueStore.instance.putString("ACCOUNT_KEY", newAccountEntity.parentAccount, false)
                                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", newAccountEntity.account, false)
                                AccountManager.currentAccountView = newAccountView
                                MailSessionManager.createSession(newAccountEntity)
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0)
                                LoginTracker.recordLogin(newAccountEntity.account)
                                //切换到下一个账号
                                withContext(Dispatchers.Main) {
                                    EventBus.get("SwitchAccountEvent")
                                        .post(AccountViewHolder(newAccountView))
                                }
                                //有新账号，则标志true
                                result = true
                                break
                            } catch (e: Exception) {
                            }
                        }
                        // This runs whether or not a replacement account was found.
                        AccountSwitcher.onAccountRemoved(App.getAppContext(), oldDayUid)
                        // AccountClearer.clear runs only when the current view still has a mail
                        // account entity.
                        if (null != AccountManager.currentAccountView.mailAccountEntity) {
                            AccountClearer.clear()
                        }
                        val showAccount = NetworkUtil.substringBeforeAt(accountView.account)
                        // When no account could be switched to, the login tracker is reset.
                        if (!result) {
                            LoginTracker.reset()
                        }
                        // The result flag selects the flags. A found account passes false, true,
                        // false, false, and none passes false, false, true, false. The removed
                        // account's name goes through substringBeforeAt.
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                false,
                                if (result) true else false,
                                if (result) false else true,
                                false,
                                "",
                                showAccount
                            )
                        )
                    }
                    // The placeholder is returned after cleanup too, so the load fails even when
                    // another account was switched in.
                    return503
                }
            }
            val data = response.data
            // A page is built only when the code is CODE_SUCCESS and data is non-null.
            if (response.error_code == BaseResponse.CODE_SUCCESS && data != null) {
                headLiveData.postValue(data.integral_sum)
                // The previous key steps back by loadSize. For example, after 40 with loadSize 20
                // gives 20, while after 0 or -1 gives null. A next value of 0 from the server ends
                // paging.
                LoadResult.Page(data.list, if (after <= 0) null else after - params.loadSize,
                    if (data.next != 0) data.next else null
                )
            } else {
                // The error message is looked up from the response code, which is -1 when the
                // exception carried no ApiException code.
                LoadResult.Error(Exception(BaseResponse.getErrorCodeMessage(response.error_code)))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the cleanup inside the inner catch, or while building the page,
            // are caught here.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HistoryBean>): Int? {
        // Because the key is always -1, every refresh reloads from the first page regardless of
        // the scroll anchor.
        return -1
    }
}
