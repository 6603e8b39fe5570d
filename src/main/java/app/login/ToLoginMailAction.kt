/*
 * Finishes a mail login from a register response. It builds an account from the region's server
 * config and chooses an address and decrypted password from the mailboxes. It then authenticates
 * on the IO dispatcher through `authMailLiveData`. On failure it tracks the error and returns at
 * once. On success it uploads steps and tracks success. It then clears matching
 * pending-registration keys, notifies `AccountSwitcher` and `AccountClearer`, and adds mobile and
 * account to the returned data.
 */
package app.login

import app.account.AccountClearer
import app.account.AccountSwitcher
import app.annotation.CalendarUtil
import app.mail.dao.MailDao
import app.res.GameServerType
import app.util.KeyValueStore
import app.util.getAppContext
import app.util.isChinaRegion
import app.util.trackEvent
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.RegisterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.api.MailApi

object ToLoginMailAction {
    suspend fun toLoginMail(
        response: BaseResponse<RegisterResponse>,
        database: MailDao,
        apiService: MailApi,
        oldUid: Long?,

        ): LoginResult {
        // Chooses the server type by region: `GAME` in China, `GAME_HW` elsewhere.
        val currentGameServerType = (if (isChinaRegion()) GameServerType.GAME else GameServerType.GAME_HW)
        val accountEntity = currentGameServerType.loginConfig().buildAccount()
        val mailBoxes = response.common.data.user_info.mail_boxes
        // Same choice as the entity builder: the first mailbox, then any `mail_type` 2 box
        // overrides it. A `mail_type` 1 box becomes `parentAccount`.
        for (mailBox in mailBoxes) {
            if (accountEntity.account.isEmpty()) {
                accountEntity.account = mailBox.mail_address
                accountEntity.password = CalendarUtil.decrypt(mailBox.memo, response.data?.secret ?: "")
                accountEntity.gameUID = mailBox.uid
            } else if (mailBox.mail_type == 2) {
                accountEntity.account = mailBox.mail_address
                accountEntity.password = CalendarUtil.decrypt(mailBox.memo, response.data?.secret ?: "")
                accountEntity.gameUID = mailBox.uid
            }
            if (mailBox.mail_type == 1) {
                accountEntity.parentAccount = mailBox.mail_address
            }
        }
        val startTime = System.nanoTime()
        val ret =
            withContext(Dispatchers.IO) {
                authMailLiveData(database, accountEntity, response.data, response.common, null)
            }
        // Any code other than 100 returns here. This skips the step upload, key cleanup and
        // account-switch steps. Elapsed time is nanoseconds / 1,000,000, so 250,000,000 ns is
        // tracked as "250ms".
        if (ret.code != 100) {
            trackEvent(
                "LOGIN_MAIL_FAILURE",
                mapOf(
                    "time_consuming" to "${(System.nanoTime() - startTime) / 1000000}ms",
                    "account" to accountEntity.account,
                    "error_message" to (ret.data.get("KEY_TOAST")?.toString() ?: ""),
                    "mail_type" to "own",
                ),
            )
            return ret
        }
        withContext(Dispatchers.IO) {
            UploadStepAction.uploadStep(database, apiService)
        }
        trackEvent(
            "LOGIN_MAIL_SUCCESS",
            mapOf(
                "time_consuming" to "${(System.nanoTime() - startTime) / 1000000}ms",
                "account" to accountEntity.account,
                "mail_type" to "own",
            ),
        )
        // Removes every pending-registration key once that registration's account has logged in.
        // Only the stored value is lowercased before the exact comparison.
        val keyValueStore = KeyValueStore.instance
        val userNo = keyValueStore.getString("STAY_REGISTER_ACCOUNT","",)
        if (accountEntity.account == userNo.lowercase()) {
            keyValueStore.remove("STAY_REGISTER_PASSWORD")
            keyValueStore.remove("STAY_REGISTER_ACCOUNT")
            keyValueStore.remove("STAY_REGISTER_TIME")
            keyValueStore.remove("STAY_REGISTER_IS_VIP")
            keyValueStore.remove("STAY_REGISTER_VIP_PAY_TRADE_NO")
        }
        // A null `oldUid` is passed as 0.
        AccountSwitcher.onAccountSwitched(getAppContext(), oldUid ?: 0L)
        AccountClearer.clear()
        // Gives the caller the mobile number and the chosen account through the result map.
        ret.data["KEY_MOBILE"] = response.common.data.user_info.basic_info.mobile
        ret.data["KEY_ACCOUNT"] = accountEntity.account
        return ret
    }
}
