/*
 * Sends each stored Google order to the server for refund and deletes the local record when the
 * server accepts it or returns 702128. refundAllOrder walks the stored orders one after another
 * and hands each to refundOrder. refundOrder never throws an ordinary Exception: a thrown one
 * becomes a response whose error_code is the ApiException code, or -1 otherwise. An account error
 * in that code removes the current account and switches to the next stored mail account, or sends
 * the user to log in again when none is left.
 */
package app.pay

import net.calnovan.NetworkUtil

import androidx.lifecycle.viewModelScope
import app.event.EventBus
import app.account.AccountClearer
import app.mail.data.AccountViewHolder
import app.res.AccountManager
import app.res.MailSessionManager
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.viewmodel.BaseViewModel
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.ResultBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.GoogleOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mail.api.MailApiClient
import retrofit.kotlin.ApiException

class RefundAllOrdersViewModel: BaseViewModel() {
    /**
     * Lazy, so the API client is only fetched when the first order is refunded through
     * payService.value.
     */
    val payService = lazy { MailApiClient.instance }

    fun refundAllOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            val orders = mailDao.getAllGoogleOrders()
            // Orders are refunded in turn. An order that is not deleted stays stored and is sent
            // again on the next call.
            for (order in orders) {
                val response = withContext(Dispatchers.IO) {
                    refundOrder(order)
                }
                // The row is deleted by purchase token, so every stored row with that token goes
                // with it.
                if (response.error_code == BaseResponse.CODE_SUCCESS) {
                    mailDao.deleteGoogleOrders(listOf(order.purchaseToken))
                } else {
                    if (response.error_code == 702128) {
                        mailDao.deleteGoogleOrders(listOf(order.purchaseToken))
                    }
                }
            }
        }
    }

    private suspend fun refundOrder(order: GoogleOrderEntity): BaseResponse<ResultBean> {
        return try {
            val response = payService.value.refundGoogleOrder(order.purchaseToken, order.productId)
            val errorCode = response.error_code
            // The maintenance screen is opened, but the response is still returned, so the loop
            // just keeps the order.
            if (errorCode != null && errorCode == 503) {
                // Checking the top activity means a run of 503 responses across the loop does not
                // open a second maintenance screen over one that is already showing.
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
            response
        } catch (e: Exception) {
            // The substitute response carries an empty ResultBean and common bean. The caller
            // reads only error_code.
            val response = BaseResponse<ResultBean>(data = ResultBean(), common = CommonBean.emptyCommonBean)
            response.error_code = if (e is ApiException) e.code else -1
            // The current account was rejected: remove it and switch to another stored account if there is one
            if (BaseResponse.accountError(response.error_code)) {
                val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                val account = AccountManager.currentAccountView.accountEntity
                val dao = MailDatabase.instance.getDao()
                // Read before the account row is deleted, so the later steps use the view as it
                // was before the delete.
                val removedView = dao.getAccountViewByGameUid(account.gameUID)
                val ret = dao.deleteAccount(account.accountId)
                // The rest of the cleanup runs only if the delete actually removed a row.
                if (ret > 0) {
                    if (account.gameUID > 0) {
                        val view = removedView
                        val viewMailAccountEntity = view?.mailAccountEntity
                        if (view != null && viewMailAccountEntity != null) {
                            val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                            // The removed account's secret is set on the current mail account just
                            // for the push-token call, and the old secret is put back afterwards.
                            // Any failure of that call is ignored.
                            AccountManager.currentAccountView.mailAccountEntity?.secret = viewMailAccountEntity.secret
                            try {
                                MailApiClient.instance.deletePushToken(viewMailAccountEntity.token)
                            } catch (e: Exception) {
                            }
                            AccountManager.currentAccountView.mailAccountEntity?.secret = secret
                        }
                        dao.deleteMailAccount(account.gameUID)
                    }
                    withContext(Dispatchers.IO) {
                        app.account.coroutines.CleanAccountDataCoroutine(account.account, dao)()
                    }
                    // Each remaining mail account is tried in order. The first one whose view is
                    // found becomes the current account, with its keys, session and login record
                    // set. An exception on one entry just moves on to the next.
                    var findAccount = false
                    val undeleteAccountViews = dao.getAllMailAccounts()
                    for (mailAccountEntity in undeleteAccountViews) {
                        try {
                            val view = dao.getAccountViewByGameUid(mailAccountEntity.uid)
                            view?.let { accountView ->
                                KeyValueStore.instance.putString("ACCOUNT_KEY", accountView.accountEntity.parentAccount, false)
                                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", accountView.accountEntity.account, false)
                                AccountManager.currentAccountView = accountView
                                MailSessionManager.createSession(accountView.accountEntity)
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                LoginTracker.recordLogin(accountView.accountEntity.account)
                                withContext(Dispatchers.Main) {
                                    // The switch event is posted on the main thread.
                                    EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
                                }
                                findAccount = true
                            }
                            if (findAccount) {
                                break
                            }
                        } catch (e: Exception) { }
                    }
                    AccountSwitcher.onAccountRemoved(App.getAppContext(), uid)
                    if (AccountManager.currentAccountView.mailAccountEntity != null) {
                        AccountClearer.clear()
                    }
                    // From here on, account is the string from NetworkUtil.substringBeforeAt. It
                    // is passed to the next screen.
                    val account = NetworkUtil.substringBeforeAt(account.account)
                    // If another account was switched in, the app restarts with it. Otherwise the
                    // login tracker is reset and the user is sent to log in again.
                    if (findAccount) {
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                restart = true,
                                account = account
                            )
                        )
                    } else {
                        LoginTracker.reset()
                        ActivityUtils.startActivitySafely(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                reLogin = true,
                                account = account
                            )
                        )
                    }
                }
            }
            // The same response is returned whether or not account cleanup ran.
            response
        }
    }
}
