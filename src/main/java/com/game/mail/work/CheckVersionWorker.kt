/*
 * A WorkManager coroutine worker that fetches the mail config on the IO dispatcher and then checks
 * the app version once per process state. A 503 response opens a maintenance screen. A failed call
 * whose code counts as an account error removes the current account and its data, then switches to
 * the first remaining account that can be loaded, or sends the user to log in again. Afterwards,
 * unless AccountManager.versionChecked is already set, it stores the invitation flag and, on
 * success, publishes the Android version info and payment list; any other failure asks WorkManager
 * to retry.
 */
package com.game.mail.work

import app.account.AccountSwitcher
import app.account.state.LoginTracker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import mail.api.MailApiClient
import app.account.coroutines.CleanAccountDataCoroutine
import app.event.EventBus
import app.account.AccountClearer
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.MailConfigBean
import com.game.mail.room.MailDatabase
import app.mail.data.AccountViewHolder
import app.mail.data.AndroidVersionHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit.kotlin.ApiException
import app.res.AccountManager
import app.res.MailSessionManager
import util.substringBeforeAt
import app.util.ActivityUtils
import app.util.KeyValueStore
import app.util.getAppContext
import app.util.UiUtils.runOnUiThread

class CheckVersionWorker(
	context: Context,
	workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
	
	override suspend fun doWork(): Result {
		val response = withContext(Dispatchers.IO) {
			// Exceptions never escape: each one becomes a response with no data and either the
			// ApiException code or -1, so the code below always has a response.
			try {
				MailApiClient.instance.getMailConfig().also {
					// The maintenance screen opens only if it is not already on top, and the
					// response message is passed as the maintenance time.
					if (it.error_code == 503 && ActivityUtils.getTopActivity() !is SystemMaintainActivity) {
						getAppContext().startActivity(TaskBottomActivity.createIntent(getAppContext(), maintain = true, maintainTime = it.message ?: ""))
					}
				}
			} catch (e: Exception) {
				BaseResponse<MailConfigBean>(data = null, common = CommonBean.emptyCommonBean).apply {
					error_code = if (e is ApiException) e.code else -1
					if (BaseResponse.accountError(error_code)) {
						// Taken before any switch so onAccountRemoved below gets the uid of the
						// removed account, or 0 if it had no mail entity.
						val lastUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
						val accountView = AccountManager.currentAccountView
						val accountId = accountView.accountEntity.accountId
						val dao = MailDatabase.instance.getDao()
						// Read before deleteAccount so its mail entity can still be used below.
						val removedView = dao.getAccountViewByGameUid(accountView.accountEntity.gameUID)
						val deleteCount = dao.deleteAccount(accountId)
						// With nothing deleted, no cleanup, switch or navigation happens.
						if (deleteCount > 0) {
							if (accountView.accountEntity.gameUID > 0) {
								val gameAccountView = removedView
								gameAccountView?.mailAccountEntity?.let { alternate ->
									val currentToken = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
									AccountManager.currentAccountView.mailAccountEntity?.secret = alternate.secret // 使用前切换一下鉴权token
									try {
										// A failed push-token removal is ignored so the secret is
										// still restored and cleanup goes on.
										MailApiClient.instance.deletePushToken(alternate.token)
									} catch (e: Exception) {
										// do nothing
									}
									AccountManager.currentAccountView.mailAccountEntity?.secret = currentToken // 使用后恢复的鉴权token
								}
								dao.deleteMailAccount(accountView.accountEntity.gameUID)
							}
							val accountName = accountView.accountEntity.account
							withContext(Dispatchers.IO) {
								CleanAccountDataCoroutine(accountName, dao)()
							}
							var hasAccount = false
							val allMailAccounts = dao.getAllMailAccounts()
							if (allMailAccounts.isNotEmpty()) {
								// 切换到第一个可用的账号
								for (mailAccount in allMailAccounts) {
									try {
										// Accounts without a view are skipped, and an exception
										// during a switch moves on to the next one; the first full
										// switch sets hasAccount and stops the loop.
										val nextAccountView = dao.getAccountViewByGameUid(mailAccount.uid) ?: continue
										val entity = nextAccountView.accountEntity
										KeyValueStore.instance.putString("ACCOUNT_KEY", entity.parentAccount, false)
										KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", entity.account, false)
										AccountManager.currentAccountView = nextAccountView
										MailSessionManager.createSession(entity)
										AccountSwitcher.onAccountSwitched(App.instance, 0L)
										LoginTracker.recordLogin(entity.account)
										withContext(Dispatchers.Main) {
											EventBus.get("SwitchAccountEvent").post(AccountViewHolder(nextAccountView))
										}
										hasAccount = true
										break
									} catch (e: Exception) {
									}
								}
							}
							AccountSwitcher.onAccountRemoved(App.instance, lastUid)
							if (AccountManager.currentAccountView.mailAccountEntity != null) {
								AccountClearer.clear()
							}
							val account = accountName.substringBeforeAt()
							if (hasAccount) {
								ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.instance, restart = true, account = account))
							} else {
								LoginTracker.reset()
								ActivityUtils.startActivitySafely(TaskBottomActivity.createIntent(App.instance, reLogin = true, account = account))
							}
						}
					}
				}
			}
		}
		// Once the version has been checked, later runs return success without using the response.
		return if (!AccountManager.versionChecked) {
			val mailConfigBean = response.data
			val android = mailConfigBean?.packageData?.android
			
			// Missing data or a missing android section, as on any failure, stores false.
			KeyValueStore.instance.putBoolean("invitationModel", android?.model_switch ?: false)

			// A 503 ends as success, so maintenance is not retried.
			if (response.error_code == 503) {
				return Result.success()
			}
			when {
				// Both the success code and an android section are needed; a success code with a
				// null android section still retries.
				response.error_code == BaseResponse.CODE_SUCCESS && android != null -> {
					AccountManager.versionChecked = true
					AccountManager.paymentList = response.data?.payment
					runOnUiThread {
						EventBus.get("CheckVersionEvent").post(AndroidVersionHolder(android))
					}
					Result.success()
				}
				else -> {
					Result.retry()
				}
			}
		} else {
			Result.success()
		}
	}
}
