/*
 * Copies the synced user's mailboxes into the local account and mail account rows, then makes them
 * the current account view.
 */
package app.account.coroutines

import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.ResultBean
import app.res.AccountManager
import app.res.GameServerType
import app.util.isChinaRegion
import app.annotation.CalendarUtil

class SyncUserInfoToLocalCoroutine(private val syncUser: BaseResponse<ResultBean>, private val viewModel: AccountViewModel) {


    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    suspend operator fun invoke(): Boolean {
        var result = false
        try {
            val userInfo = syncUser.common.data.user_info
            val uid = userInfo.basic_info.uid
            val mailAccountEntity = makeMailAccountEntity(syncUser.common, viewModel, null)
            // Reuses the stored account for this uid, or otherwise builds a new one from the
            // region's login config.
            var accountEntity = viewModel.mailDao.getAccountByGameUid(uid)
                    ?: if (isChinaRegion())
                        GameServerType.GAME.loginConfig().buildAccount()
                    else
                        GameServerType.GAME_HW.loginConfig().buildAccount()

            // The secret comes from the new mail account, then from the current one, and falls
            // back to an empty string.
            val secret = mailAccountEntity?.secret ?: AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""

            // Any mailbox fills an empty account, a type 2 mailbox always overrides it, and a type
            // 1 mailbox sets the parent. For example, with a new account and boxes [type 1 A, type
            // 2 B], the account ends as B with parent A.
            userInfo.mail_boxes.forEach { mail ->
                if (accountEntity.account.isEmpty()) {
                    accountEntity.account = mail.mail_address
                    accountEntity.password = CalendarUtil.decrypt(mail.memo, secret)
                    accountEntity.gameUID = mail.uid
                } else {
                    if (mail.mail_type == 2) {
                        accountEntity.account = mail.mail_address
                        accountEntity.password = CalendarUtil.decrypt(mail.memo, secret)
                        accountEntity.gameUID = mail.uid
                    }
                }
                if (mail.mail_type == 1) {
                    accountEntity.parentAccount = mail.mail_address
                }
            }
            viewModel.mailDao.insertAccount(accountEntity)
            if (mailAccountEntity != null) {
                viewModel.mailDao.insertMailAccount(mailAccountEntity)
            }
            // Set after both inserts; the mail account may be null when none was built.
            AccountManager.currentAccountView.mailAccountEntity = mailAccountEntity
            AccountManager.currentAccountView.accountEntity = accountEntity
            result = true
        } catch (e: Exception) {
        }
        return result
    }
}
