/*
 * Creates or refreshes the stored mail account for a user-info response on the IO dispatcher,
 * returning null when the response is null. The row is looked up by the basic info's uid or
 * started fresh. Credentials are merged, basic info is mapped onto it, and the mailbox list
 * decides which addresses it holds.
 */
package app.account.coroutines

import app.login.AccountInfoMapper
import app.res.AccountManager
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeMailAccountEntity(
    bean: CommonBean?,
    accountViewModel: AccountViewModel, registerResponse: RegisterResponse?): MailAccountEntity? = withContext(Dispatchers.IO) {
    bean?.let { common ->
        val userInfo = common.data.user_info
        val basicInfo = userInfo.basic_info
        val accountPro =
            accountViewModel.mailDao.getMailAccount(basicInfo.uid) ?: MailAccountEntity()
        accountPro.apply {
            // The registration token wins; otherwise a non-empty stored token is kept, else the
            // current account view's token, else an empty string.
            token = registerResponse?.token ?: if (token.isEmpty()) {
                AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            } else {
                token
            }

            secret = registerResponse?.secret ?: if (secret.isEmpty()) {
                AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
            } else {
                secret
            }
            AccountInfoMapper.fillAccountEntity(accountPro, basicInfo)
            // Only a registration response changes this flag, and a first login marks the welcome
            // mail unread.
            isReadWelcomeMail = registerResponse?.let { register ->
                register.first_login.not()
            } ?: isReadWelcomeMail
            // Cleared so the loop always takes the first mailbox, even when the row already had an
            // address.
            mailAddress = ""
            for (mail in userInfo.mail_boxes) {
                if (mail.system_rand == 1) {
                    randomAddress = mail.mail_address
                }
                // A type 2 mailbox overrides the first one, and later ones override earlier ones;
                // for types [1, 2, 1] the second box supplies the address, type, uid and creation
                // time.
                if (mailAddress.isEmpty() || mail.mail_type == 2) {
                    mailAddress = mail.mail_address
                    mailType = mail.mail_type
                    uid = mail.uid
                    mailCreatedAt = mail.created_at
                }

                if (mail.mail_type == 1) {
                    // user account email
                    mainMailAddress = mail.mail_address
                }
            }
        }
        accountPro
    }
}
