/*
 * Builds an account entity for saving from a login or register response, or returns null when
 * `common` is null. It loads the stored row by the response uid, or starts a new one, and layers
 * the response's token and secret over the stored values. It then copies the profile through
 * `AccountInfoMapper` and picks the addresses from the mailbox list. The entity is returned to the
 * caller and is not written back here.
 */
package app.login

import app.mail.dao.MailDao
import app.res.AccountManager
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.entity.MailAccountEntity

object MailAccountEntityBuilder {
    suspend fun makeMailAccountEntity(
        common: CommonBean?, database: MailDao, data: RegisterResponse?
    ): MailAccountEntity? {
        val oldBasicInfo = common ?: return null

        val userInfo = oldBasicInfo.data.user_info
        val baseInfo = userInfo.basic_info
        val newEntity = database.getMailAccount(baseInfo.uid) ?: MailAccountEntity()
        // Precedence: the response token first, then the stored token, then the current account's
        // token, then "". Secret below follows the same chain.
        newEntity.token =
            data?.token ?: newEntity.token.ifEmpty {
                AccountManager.currentAccountView.mailAccountEntity?.token ?: ""
            }
        newEntity.secret =
            data?.secret ?: newEntity.secret.ifEmpty {
                AccountManager.currentAccountView.mailAccountEntity?.secret ?: ""
            }
        AccountInfoMapper.fillAccountEntity(newEntity, baseInfo)
        // With a response, the flag is the inverse of `first_login` (first_login true gives
        // false). Without one, the stored flag is kept.
        newEntity.isReadWelcomeMail = data?.let { !it.first_login } ?: newEntity.isReadWelcomeMail
        newEntity.mailAddress = ""
        for (i in userInfo.mail_boxes) {
            // 保存 随机邮箱地址
            if (i.system_rand == 1) {
                newEntity.randomAddress = i.mail_address
            }
            // 保存 邮箱地址
            if (newEntity.mailAddress.isEmpty() || i.mail_type == 2) {
                newEntity.mailAddress = i.mail_address
                newEntity.mailType = i.mail_type
                newEntity.uid = i.uid
                newEntity.mailCreatedAt = i.created_at
            }
            // 保存 主邮箱地址
            if (i.mail_type == 1) {
                newEntity.mainMailAddress = i.mail_address
            }
        }
        return newEntity
    }
}
