/*
 * Changes a mail account's avatar in one of three ways: it sends only a color to the server,
 * uploads a picture to object storage and then registers its URL, or updates only the local
 * account row when the address has no game mail account. Every server call goes through checkNet.
 * On code 503, checkNet opens the maintenance notice. On an account error, it deletes the current
 * account, cleans its data, and switches to the next stored mail account. Around each request, the
 * current account's secret is swapped for the selected account's secret and restored afterwards,
 * so these calls must not interleave. Exactly one message is emitted, and it is empty on success.
 */
package app.account.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveDataScope
import app.event.EventBus
import colors.ColorUtils
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import net.calnovan.NetworkUtil
import app.mail.data.AccountViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.AccountClearer
import app.res.AccountManager
import app.res.MailSessionManager
import app.res.AppStrings
import mail.api.MailApiClient
import res.ResourceUtils
import app.account.state.LoginTracker
import app.account.AccountSwitcher
import app.util.ActivityStack
import app.util.ActivityUtils
import app.util.KeyValueStore
import com.qiniu.android.storage.UploadManager
import app.mail.data.AccountNameHolder
import java.io.ByteArrayOutputStream
import java.io.File
import retrofit.kotlin.ApiException

// Runs a request; on maintenance shows the notice, on account errors removes the
// current account and switches to the next stored one.
private suspend inline fun <T> checkNet(block: () -> BaseResponse<T>): BaseResponse<T> {
    try {
        val response = block()
        // The maintenance screen gets the server message as its time text and is skipped when
        // already on top; the response is returned either way.
        if (response.error_code == 503 && ActivityStack.topActivity() !is SystemMaintainActivity) {
            App.getAppContext().startActivity(
                TaskBottomActivity.createIntent(App.getAppContext(), maintain = true, maintainTime = response.message ?: "")
            )
        }
        return response
    } catch (e: Exception) {
        // Any thrown exception becomes an empty response: an ApiException keeps its code and
        // anything else gets -1, so callers always receive a response rather than an exception.
        val response = BaseResponse<T>(data = null, common = CommonBean.emptyCommonBean)
        response.error_code = if (e is ApiException) e.code else -1
        // Only codes accepted by BaseResponse.accountError go on to tear down the account; every
        // other failure returns here.
        if (!BaseResponse.accountError(response.error_code)) {
            return response
        }
        // The uid is captured now because the switch below replaces currentAccountView, while
        // onAccountRemoved still needs the removed account's uid, or 0 if it had no mail entity.
        val uid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
        val accountEntity = AccountManager.currentAccountView.accountEntity
        val dao = MailDatabase.instance.getDao()
        // The mail entity is read before the account row is deleted, since its token and secret
        // are needed afterwards.
        val removedMailEntity = dao.getAccountViewByGameUid(accountEntity.gameUID)?.mailAccountEntity
        // If no row was deleted, nothing else is torn down and the error response is returned.
        if (dao.deleteAccount(accountEntity.accountId) <= 0) {
            return response
        }
        if (accountEntity.gameUID > 0L) {
            val gameMailAccount = removedMailEntity
            if (gameMailAccount != null) {
                // The push token is deleted with the removed account's secret swapped in, then the
                // previous secret is put back; failures are ignored so removal continues.
                val secret = AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
                AccountManager.currentAccountView.mailAccountEntity?.secret = gameMailAccount.secret
                try {
                    MailApiClient.instance.deletePushToken(gameMailAccount.token)
                } catch (ignored: Exception) {
                }
                AccountManager.currentAccountView.mailAccountEntity?.secret = secret
            }
            dao.deleteMailAccount(accountEntity.gameUID)
        }
        val account = accountEntity.account
        // Local data of the removed address is cleaned on the IO dispatcher before another account
        // is chosen.
        withContext(Dispatchers.IO) { CleanAccountDataCoroutine(account, dao)() }
        var hasNextAccount = false
        // The first stored mail account with an account view becomes current: its keys are stored,
        // a session is created, the switch and login are recorded, and SwitchAccountEvent is
        // posted on Main. An exception in any step moves on to the next candidate.
        for (mailAccount in dao.getAllMailAccounts()) {
            try {
                val view = dao.getAccountViewByGameUid(mailAccount.uid) ?: continue
                val nextAccountEntity = view.accountEntity
                KeyValueStore.instance.putString("ACCOUNT_KEY", nextAccountEntity.parentAccount, false)
                KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", nextAccountEntity.account, false)
                AccountManager.currentAccountView = view
                MailSessionManager.createSession(nextAccountEntity)
                AccountSwitcher.onAccountSwitched(App.instance, 0L)
                LoginTracker.recordLogin(nextAccountEntity.account)
                withContext(Dispatchers.Main) {
                    EventBus.get("SwitchAccountEvent").post(AccountViewHolder(view))
                }
                hasNextAccount = true
                break
            } catch (ignored: Exception) {
            }
        }
        // This runs whether or not a switch happened, using the uid captured before switching.
        AccountSwitcher.onAccountRemoved(App.instance, uid)
        if (AccountManager.currentAccountView.mailAccountEntity != null) {
            AccountClearer.clear()
        }
        val accountName = NetworkUtil.substringBeforeAt(accountEntity.account)
        // With another account available, the app restarts on it; otherwise login tracking is
        // reset and the logout screen shows. Both screens receive the address as cut by
        // substringBeforeAt.
        if (hasNextAccount) {
            ActivityUtils.startActivitySafely(
                TaskBottomActivity.createIntent(App.instance, restart = true, account = accountName)
            )
        } else {
            LoginTracker.reset()
            ActivityUtils.startActivitySafely(
                TaskBottomActivity.createIntent(App.instance, logout = true, account = accountName)
            )
        }
        // The returned response still carries the account error code, so the caller reports it as
        // a failure.
        return response
    }
}

/**
 * The address is looked up among game mail accounts; when none matches, only the local row is
 * updated.
 */
suspend fun AccountViewModel.saveAccountAvatar(
    owner: LiveDataScope<String>,
    account: String,
    color: Int,
    avatarPath: String,
    avatarUri: String?,
    context: android.content.Context
) {


//获取选中的账号
    val mailAccount = mailDao.getMailAccountByAddress(account)
    var message = ""
    if (mailAccount != null) {
        val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
        val secret = mailAccountEntity?.secret
        // Without a picture (null or empty uri and empty path), only the color string is sent,
        // with an empty icon URL.
        if (avatarUri.isNullOrEmpty() && avatarPath.isEmpty()) {

            // requests run with the selected account's secret, then the current one is restored
            AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccount.secret
            val response = withContext(Dispatchers.IO) {
                checkNet { MailApiClient.instance.setUserIcon("", ColorUtils.toColorString(color), mailAccount.token) }
            }
            AccountManager.currentAccountView.mailAccountEntity?.secret = secret ?: ""
            val data = response.data
            if (response.error_code != BaseResponse.CODE_SUCCESS || data == null) {
                message = BaseResponse.getErrorCodeMessage(response.error_code)
            } else {
                // On success, the returned user is synced locally and the message stays empty.
                AccountViewModel.syncUserInfoToLocal(this, data.user)
            }
        } else {
            AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccount.secret
            val response = withContext(Dispatchers.IO) {
                // A picture first needs an upload token from the server before anything is
                // uploaded.
                checkNet { MailApiClient.instance.getResourceToken(mailAccount.token) }
            }
            AccountManager.currentAccountView.mailAccountEntity?.secret = secret ?: ""
            val data = response.data
            if (response.error_code != BaseResponse.CODE_SUCCESS || data == null) {
                message = BaseResponse.getErrorCodeMessage(response.error_code)
            } else {
                // An existing file at avatarUri is uploaded as is; otherwise avatarPath is treated
                // as a mipmap resource name and re-encoded as PNG.
                val file = if (avatarUri == null) null else File(avatarUri)
                val avatarName: String
                val info: com.qiniu.android.http.ResponseInfo?
                if (file != null && file.exists()) {
                    val uidName = AccountManager.currentAccountView.mailAccountEntity?.uid?.toString()
                        ?: NetworkUtil.substringBeforeAt(AccountManager.currentAccountView.accountEntity.account)
                    // The key uses the current view's uid, not the selected account's; for
                    // example, uid 42, file "a.webp", time t gives "mail/user_avatar/42_t.webp",
                    // and a file without an extension gets "jpg".
                    avatarName = "mail/user_avatar/${uidName}_${System.currentTimeMillis()}." +
                        File(avatarUri ?: "").extension.ifEmpty { "jpg" }
                    val manager = uploadManager
                    val token = data.token
                    // synchronous upload: returns once the storage host has answered
                    info = manager.syncPut(file, avatarName, token, null)
                } else {
                    val uidName = AccountManager.currentAccountView.mailAccountEntity?.uid?.toString()
                        ?: NetworkUtil.substringBeforeAt(AccountManager.currentAccountView.accountEntity.account)
                    avatarName = "mail/user_avatar/${uidName}_${System.currentTimeMillis()}.png"
                    val bitmap = BitmapFactory.decodeResource(
                        context.resources,
                        ResourceUtils.getResId(context, avatarPath, "mipmap")
                    )
                    val stream = ByteArrayOutputStream()
                    // If the resource cannot be decoded, the bitmap is null, nothing is uploaded,
                    // and the null info below yields the update failure text.
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val manager = uploadManager
                    val bytes = stream.toByteArray()
                    val token = data.token
                    info = if (bitmap == null) null else manager.syncPut(bytes, avatarName, token, null)
                    try {
                        stream.close()
                    } catch (e: Exception) {
                    }
                    bitmap?.recycle()
                }
                // A missing or unsuccessful upload result stops here, before the server is told
                // about any URL.
                if (info == null || !info.isOK) {
                    message = AppStrings.PermissionStrings.updateFailStr
                } else {
                    if (file != null && file.exists()) {
                        // The local picture file is deleted only after a successful upload.
                        file.delete()
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = mailAccount.secret
                    val iconResponse = withContext(Dispatchers.IO) {
                        // The icon URL is the storage domain, "/", and the object key, sent with
                        // an empty color and the selected account's secret swapped in again.
                        checkNet { MailApiClient.instance.setUserIcon(data.fillDomain + "/" + avatarName, "", mailAccount.token) }
                    }
                    AccountManager.currentAccountView.mailAccountEntity?.secret = secret ?: ""
                    val iconData = iconResponse.data
                    if (iconResponse.error_code == BaseResponse.CODE_SUCCESS && iconData != null) {
                        AccountViewModel.syncUserInfoToLocal(this, iconData.user)
                    } else {
                        message = BaseResponse.getErrorCodeMessage(iconResponse.error_code)
                    }
                }
            }
        }
    } else {

        message = saveAvatarLocally(account, color, avatarPath)
    }
    owner.emit(message)

}

/** The upload client for avatar pictures (one per upload). */
private val AccountViewModel.uploadManager: UploadManager get() = HttpClientProvider()

/**
 * Saves the avatar only on the stored account row, for an address without a game mail account;
 * returns "" on success, else the failure text. Listeners of "AvatarEvent" are told afterwards.
 */
suspend fun AccountViewModel.saveAvatarLocally(account: String, color: Int, avatarPath: String): String {
    // Fewer than one updated row means no stored account matched the address, so the save-failure
    // text is returned.
    if (mailDao.updateAccountAvatar(color, account, avatarPath) < 1) {
        return AppStrings.PermissionStrings.saveFailTipStr
    }
    // The event is posted on the Main dispatcher, after the row is already updated.
    withContext(Dispatchers.Main) { EventBus.get("AvatarEvent").post(AccountNameHolder(account)) }
    return ""
}
