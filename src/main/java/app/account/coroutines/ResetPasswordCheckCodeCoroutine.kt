/*
 * Checks the reset-password code with the server and emits the response into a LiveData scope. A
 * 503 reply opens the maintenance screen. An exception whose code BaseResponse.accountError
 * accepts removes the current account locally, wipes its data through CleanAccountDataCoroutine
 * and tries to switch to another stored mail account. It then restarts the task screen, either
 * logged in or asking for a new login. The outer class only moves this work to the IO dispatcher,
 * and SwitchAccountEventCoroutine posts the switch event.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import app.mail.dao.MailDao
import mail.api.MailApiClient
import app.res.AccountManager
import app.res.MailSessionManager
import app.mail.data.AccountViewHolder
import app.account.AccountClearer
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.util.getAppContext
import net.calnovan.NetworkUtil
import retrofit.kotlin.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.event.EventBus

class ResetPasswordCheckCodeCoroutine (
    private val viewModel: AccountViewModel,
    private val address: String,
    private val countryCode: String,
    private val mobile: String,
    private val code: String
){


    suspend operator fun invoke(liveDataScope: LiveDataScope<BaseResponse<CommonBean>>) {
        // The request and any account cleanup run on the IO dispatcher, so the emit below happens
        // only after the cleanup has finished.
        val comm = withContext(Dispatchers.IO){
            ResetCheckNetCoroutine(viewModel,address, countryCode, mobile, code).invoke()
        }
        liveDataScope.emit(comm)
    }
    /**
     * A failed request becomes a response with null data, the empty CommonBean and an error code,
     * instead of an exception.
     */
    class ResetCheckNetCoroutine(
        private val viewModel: AccountViewModel,
        private val address: String,
        private val countryCode: String,
        private val mobile: String,
        private val code: String
    ){
        suspend operator fun invoke(): BaseResponse<CommonBean> {
            try {
                val result = MailApiClient.instance.resetPasswordStep3(address, countryCode, mobile, code)
                val errorCode = result.error_code
                // A 503 reply is still returned to the caller. It only adds a maintenance launch
                // whose time text is the server message, or empty when that is null.
                if(errorCode == 503){
                    val topActivity = ActivityUtils.getTopActivity()
                    // Skipped when the maintenance screen is already on top, so repeated 503
                    // replies do not stack more screens.
                    if(topActivity !is SystemMaintainActivity) {
                        App.getAppContext().startActivity(
                            TaskBottomActivity.createIntent(
                                App.getAppContext(),
                                maintain = true,
                                maintainTime = result.message.orEmpty()
                            )
                        )
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return result as BaseResponse<CommonBean>
            } catch (e:Exception){
                val response = BaseResponse<CommonBean>(data = null, common = CommonBean.emptyCommonBean)
                // ApiException keeps the server's code, and any other failure becomes -1. That
                // value then decides whether the account cleanup below runs.
                response.error_code = if(e is ApiException) e.code else -1
                if(BaseResponse.accountError(response.error_code)) {
                    //reset效验失败，清除本地数据后，重新登录
                    val store = AccountManager.currentAccountView
                    // Read before anything is deleted. It is 0 when the current view has no mail
                    // account, and it is passed later to onAccountRemoved.
                    val parentUid = store.mailAccountEntity?.uid ?: 0L
                    val accountEntity = store.accountEntity
                    val mailDao : MailDao = MailDatabase.instance.getDao()
                    // Looked up before deleteAccount so the saved game account can still be found
                    // afterwards.
                    val removedView = mailDao.getAccountViewByGameUid(accountEntity.gameUID)
                    //删除本地邮箱账号
                    if(mailDao.deleteAccount(accountEntity.accountId) > 0){
                        //成功删除后处理重连游戏账号
                        if (accountEntity.gameUID > 0) {
                            // The current mail account's secret is swapped for the saved one only
                            // around the deletePushToken call and then restored. Any error from
                            // that call is ignored.
                            val savedGameView = removedView
                            val savedGame = savedGameView?.mailAccountEntity
                            if (savedGameView != null && savedGame != null) {
                                //记录邮件登录对象
                                val account = store.mailAccountEntity
                                val accountSecret = account?.secret?:""
                                //使用以前的邮件登录账号信息
                                store.mailAccountEntity?.secret = savedGame.secret
                                //设置登录成功后的推送token
                                try {
                                    MailApiClient.instance.deletePushToken(savedGame.token)
                                } catch (ex: Exception) {
                                }
                                //恢复当前游戏账号
                                store.mailAccountEntity?.secret = accountSecret
                            }
                            //删除对应游戏账号
                            mailDao.deleteMailAccount(accountEntity.gameUID)
                        }
                        //删除邮件数据
                        withContext(Dispatchers.IO) {
                            // This data cleanup runs only when deleteAccount reported more than
                            // zero deleted rows.
                            CleanAccountDataCoroutine(accountEntity.account, mailDao).invoke()
                        }
                        //切换其他邮箱账号
                        val nextGames = mailDao.getAllMailAccounts()
                        // any stops at the first stored account that switches without an
                        // exception. With no accounts, or none that succeed, logined is false.
                        val logined = (nextGames.isNotEmpty() && nextGames.any {
                            val nextAccountView: AccountView
                            val nextAccount: AccountEntity
                            try {
                                // A missing view or a failing lookup skips this candidate instead
                                // of aborting the whole switch.
                                nextAccountView = mailDao.getAccountViewByGameUid(it.uid) ?: return@any false
                                nextAccount = nextAccountView.accountEntity
                            } catch (ex: Exception) {
                                return@any false
                            }
                            try {
                                // The keys, current view and session are written before the switch
                                // is announced. An exception here makes this candidate count as
                                // failed, and the next one is tried.
                                KeyValueStore.instance.putString("ACCOUNT_KEY", nextAccount.parentAccount, false)
                                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", nextAccount.account, false)
                                AccountManager.currentAccountView = nextAccountView
                                MailSessionManager.createSession(nextAccount)
                                AccountSwitcher.onAccountSwitched(App.getAppContext(), 0L)
                                LoginTracker.recordLogin(nextAccount.account)
                                withContext(Dispatchers.Main) {
                                    SwitchAccountEventCoroutine(nextAccountView).invoke()
                                }
                            } catch (ex: Exception) {
                                return@any false
                            }
                            return@any true
                        })
                        // Runs whether or not a switch succeeded, using the parent uid captured
                        // before deletion.
                        AccountSwitcher.onAccountRemoved(App.getAppContext(), parentUid)
                        if(AccountManager.currentAccountView.mailAccountEntity != null) {
                            //切换成功
                            AccountClearer.clear()
                        }

                        //redirect to TaskBottomActivity
                        val account = NetworkUtil.substringBeforeAt(accountEntity.account)
                        // A successful switch restarts the task screen. Otherwise the login record
                        // is reset and the screen asks for a new login. Both paths pass the name
                        // derived from the removed account.
                        if (logined) {
                            ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), restart = true, account = account))
                        } else {
                            LoginTracker.reset()
                            ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.getAppContext(), reLogin = true, account = account))
                        }
                    }
                }
                // Returned in every failure case, whether or not cleanup ran, so the caller still
                // gets the error code.
                return response
            }
        }

        /**
         * Wraps the new view in AccountViewHolder and posts it on the SwitchAccountEvent channel.
         */
        class SwitchAccountEventCoroutine(private val accountView: AccountView){
            suspend operator fun invoke(){
                EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
            }
        }
    }

}
