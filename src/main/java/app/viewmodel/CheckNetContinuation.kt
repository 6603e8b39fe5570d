/*
 * Fetches app info and, on error code 503, opens the maintenance screen unless it is already on
 * top. When the call throws, it builds an empty response carrying the ApiException code or -1. If
 * that code is an account error, the current account is deleted with its push token and local
 * data, and the first stored mail account that can be switched to becomes current. A restart or a
 * re-login screen then opens for the removed account. Every path returns the response.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import mail.api.MailApiClient
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.account.AccountClearer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.account.coroutines.CleanAccountDataCoroutine
import app.mail.data.AccountViewHolder
import app.event.EventBus
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取服务器维护提示
 */
suspend fun ConfigViewModel.checkNet(): BaseResponse<*> {
    try {
        val response = MailApiClient.instance.getAppInfo()
        if (response.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
            App.getAppContext().startActivity(
                    TaskBottomActivity.createIntent(
                        App.getAppContext(),
                        maintain = true,
                        maintainTime = response.message.orEmpty()
                    )
                )
        }
        return response
    } catch (e: Exception) {
        val response = BaseResponse(error_code = null, data = CommonBean.emptyCommonBean, common = CommonBean.emptyCommonBean)
        // -1 stands for any failure that is not an ApiException, such as a network error.
        val errCode = if(e is ApiException) e.code else -1

        response.error_code = errCode
        if (BaseResponse.accountError(response.error_code)) {
            var deleteRes = false
            val currentAccount = AccountManager.currentAccountView.mailAccountEntity
            // Captured before the loop below replaces currentAccountView, so onAccountRemoved gets
            // the removed account's uid, or 0 when it has none.
            val prefUid = currentAccount?.uid ?: 0L
            val curAcEntity = AccountManager.currentAccountView.accountEntity
            val dao = MailDatabase.instance.getDao()
            // Fetched before deleteAccount runs, so the lookup sees the account as it was before
            // removal.
            val removedView = dao.getAccountViewByGameUid(curAcEntity.gameUID)
            val deleteAc = dao.deleteAccount(curAcEntity.accountId)
            if (deleteAc > 0) {
                if (curAcEntity.gameUID > 0) {
                    val accountView = removedView
                    val targetAc = accountView?.mailAccountEntity
                    if (accountView != null && targetAc != null) {
                        // The current secret is swapped for the removed account's secret only
                        // around deletePushToken and then restored. A failure there is ignored so
                        // the cleanup carries on.
                        val oraSecret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                        AccountManager.currentAccountView.mailAccountEntity?.secret = targetAc.secret
                        try {
                            MailApiClient.instance.deletePushToken(targetAc.token)
                        } catch (e: Exception) {

                        }
                        AccountManager.currentAccountView.mailAccountEntity?.secret = oraSecret
                    }
                    dao.deleteMailAccount(curAcEntity.gameUID)
                }
                val gameUID = curAcEntity.account
                withContext(Dispatchers.IO) {
                    CleanAccountDataCoroutine(gameUID, dao)()
                }

                val mAccList = dao.getAllMailAccounts()

                // Takes the first mail account whose account view exists and whose switch steps
                // all succeed. A failure at any step moves on to the next account, and if none
                // succeeds deleteRes stays false.
                for (ml in mAccList) {
                    try {
                        val accountViewModel = dao.getAccountViewByGameUid(ml.uid) ?: continue
                        val acEntity = accountViewModel.accountEntity
                        KeyValueStore.instance.putString("ACCOUNT_KEY", acEntity.parentAccount, false)
                        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", acEntity.account, false)
                        AccountManager.currentAccountView = accountViewModel
                        MailSessionManager.createSession(acEntity)
                        AccountSwitcher.onAccountSwitched(App.getAppContext(), 0)
                        LoginTracker.recordLogin(acEntity.account)
                        // The switch event is posted on the main dispatcher, only after the
                        // session and login record are set up.
                        withContext(Dispatchers.Main){
                            EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountViewModel))
                        }
                        deleteRes = true

                        break
                    } catch (e: Exception) {

                    }
                }

                AccountSwitcher.onAccountRemoved(App.getAppContext(), prefUid)

                if (AccountManager.currentAccountView.mailAccountEntity != null) {
                    AccountClearer.clear()
                }
                var msg = NetworkUtil.substringBeforeAt(curAcEntity.account)

                // A successful switch leads to the restart screen. Otherwise the login tracker is
                // reset and the user is sent to re-login.
                if (deleteRes) {
                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            restart = true,
                            account = msg
                        )
                    )
                } else {
                    LoginTracker.reset()

                    ActivityUtils.startActivitySafely(
                        TaskBottomActivity.createIntent(
                            App.getAppContext(),
                            reLogin = true,
                            account = msg
                        )
                    )
                }
            }
        }

        return response
    }
}
