/*
 * Records a Google purchase locally, asks the server to refund it, and emits the server's reply
 * into a LiveData scope. The outer run stores the order first and then runs AccountCheckCoroutine
 * on the IO dispatcher. It uses the returned error code to decide whether the stored order is
 * deleted. AccountCheckCoroutine makes the network call and opens a maintenance screen on a 503
 * reply. When a thrown exception maps to an account error, it deletes the current account, tries
 * to switch to another stored mail account, and opens a restart or re-login screen.
 * SwitchAccountCoroutine only posts a switch event on the event bus.
 */
package app.pay

import net.calnovan.NetworkUtil

import androidx.lifecycle.LiveDataScope
import app.account.coroutines.CleanAccountDataCoroutine
import app.event.EventBus
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.account.AccountClearer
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
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.GoogleOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApiClient

class RefundGoogleOrderCoroutine(
    private val viewModel: RefundAllOrdersViewModel,
    private val receipt: String,
    private val productId: String
) {

    suspend fun run(scope: LiveDataScope<BaseResponse<Any>>) {
        // The order is saved before the request, so it stays recorded if the request fails. It is
        // removed only on success or on error code 702128 and kept for every other code.
        val order = GoogleOrderEntity()
        order.purchaseToken = receipt
        order.productId = productId
        viewModel.mailDao.insertGoogleOrder(order)
        // The server call and any account cleanup run on Dispatchers.IO. A failed request is
        // turned into a response inside AccountCheckCoroutine, so this block yields a BaseResponse
        // instead of throwing for it.
        val response = withContext(Dispatchers.IO) {
            val coroutine = AccountCheckCoroutine(viewModel, receipt, productId)
            coroutine.run()
        }
        // For example, a reply with error_code 702128 deletes the order just as a success does,
        // while -1 from a non-API exception leaves it stored. Deletion is keyed by receipt, which
        // matches the purchaseToken set above.
        if (response.error_code != BaseResponse.CODE_SUCCESS) {
            when (response.error_code) {
                702128 -> {
                    viewModel.mailDao.deleteGoogleOrders(listOf(receipt))
                }

                else -> {

                }
            }
        } else {
            viewModel.mailDao.deleteGoogleOrders(listOf(receipt))
        }
        // The response is emitted in every branch, including failures, so observers always receive
        // the error code.
        scope.emit(response)
    }

    /**
     * Performs the refund request and turns any exception into a BaseResponse; the account-error
     * cleanup happens inside the catch block.
     */
    class AccountCheckCoroutine(
        private val viewModel: RefundAllOrdersViewModel,
        private val receipt: String,
        private val productId: String
    ) {
        suspend fun run(): BaseResponse<Any> {
            try {
                val response = viewModel.payService.value.refundGoogleOrder(receipt, productId)
                // Only a 503 reply opens the maintenance intent, passing the message as
                // maintainTime or an empty string when it is null. The top-activity check avoids
                // opening it again while SystemMaintainActivity is already shown, and the reply is
                // still returned.
                if (response.error_code == 503) {
                    if (ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
                        getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                getAppContext(), maintain = true, maintainTime = response.message ?: ""
                            )
                        )
                    }
                }
                return response as BaseResponse<Any>
            } catch (e: Exception) {
                // Failures build a new response with empty CommonBean data and common. An
                // ApiException supplies its own code, and any other exception gives -1.
                return BaseResponse<Any>(data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean).apply {
                    error_code = if (e is ApiException) {
                        e.code
                    } else {
                        -1
                    }
                    if (BaseResponse.accountError(error_code)) {
                        // uid is read before the account is deleted, so onAccountRemoved below
                        // still receives the removed account's uid, or 0 when it had no mail
                        // account entity.
                        val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
                        val account = AccountManager.currentAccountView.accountEntity
                        val dao = MailDatabase.instance.getDao()
                        // The view is fetched before deleteAccount so its mail entity, secret and
                        // token are still available for the push-token removal.
                        val removedView = dao.getAccountViewByGameUid(account.gameUID)
                        // Cleanup continues only when the delete removed at least one row;
                        // otherwise the error response is returned with no further changes.
                        if (dao.deleteAccount(account.accountId) > 0) {
                            if (account.gameUID > 0) {
                                val accountView = removedView
                                accountView?.mailAccountEntity?.let {
                                    // Use the removed account's secret while its push token is deleted
                                    val secretBackup =
                                        AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                                    AccountManager.currentAccountView.mailAccountEntity?.secret = it.secret
                                    try {
                                        MailApiClient.instance.deletePushToken(it.token)
                                    } catch (e: Exception) {
                                    }
                                    // The secret is restored whether or not deletePushToken threw,
                                    // because that exception is swallowed.
                                    AccountManager.currentAccountView.mailAccountEntity?.secret =
                                        secretBackup
                                }
                                dao.deleteMailAccount(account.gameUID)
                            }
                            val parentAccount = account.account
                            withContext(Dispatchers.IO) {
                                CleanAccountDataCoroutine(parentAccount, dao)()
                            }
                            // vm becomes true only after a stored mail account loads and every
                            // switch step completes without throwing; it decides which screen
                            // opens below.
                            var vm = false
                            // Accounts are tried in the order getAllMailAccounts returns them. One
                            // with no account view, or whose switch throws, is skipped, and the
                            // loop stops at the first success.
                            for (mailAccount in dao.getAllMailAccounts()) {
                                try {
                                    val accountView =
                                        dao.getAccountViewByGameUid(mailAccount.uid) ?: continue
                                    accountView.accountEntity.let {
                                        KeyValueStore.instance
                                            .putString("ACCOUNT_KEY", it.parentAccount, false)
                                        KeyValueStore.instance
                                            .putString("REAL_ACCOUNT_KEY", it.account, false)
                                        AccountManager.currentAccountView = accountView
                                        MailSessionManager.createSession(it)
                                        AccountSwitcher.onAccountSwitched(
                                            App.getAppContext(),
                                            0
                                        )
                                        LoginTracker.recordLogin(it.account)
                                        // The switch event is posted from the Main dispatcher.
                                        withContext(Dispatchers.Main) {
                                            SwitchAccountCoroutine(accountView).run()
                                        }
                                    }
                                    vm = true
                                    break
                                } catch (e: java.lang.Exception) {
                                }
                            }
                            AccountSwitcher.onAccountRemoved(
                                App.getAppContext(),
                                uid
                            )
                            if (AccountManager.currentAccountView.mailAccountEntity != null) {
                                AccountClearer.clear()
                            }
                            // Both screens receive the value NetworkUtil.substringBeforeAt derives
                            // from the removed account's address.
                            val emailAddress = NetworkUtil.substringBeforeAt(account.account)
                            if (vm) {
                                ActivityUtils.startActivitySafely(
                                    TaskBottomActivity.createIntent(
                                        App.getAppContext(),
                                        restart = true,
                                        account = emailAddress
                                    )
                                )
                            } else {
                                // When no account could be switched to, login tracking is reset
                                // and the re-login screen opens instead of the restart one.
                                LoginTracker.reset()
                                ActivityUtils.startActivitySafely(
                                    TaskBottomActivity.createIntent(
                                        App.getAppContext(), reLogin = true,
                                        account = emailAddress
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        class SwitchAccountCoroutine(
            private val accountView: AccountView
        ) {

            /**
             * Posts the account view, wrapped in AccountViewHolder, to the "SwitchAccountEvent"
             * channel; it performs no switching itself.
             */
            fun run() {
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }
}
