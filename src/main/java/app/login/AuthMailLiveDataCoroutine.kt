/*
 * Builds a mail account entity on the IO dispatcher from the common bean, DAO and register
 * response, then hands it to authMailAndSave for login and storage.
 */
package app.login

import app.mail.dao.MailDao
import com.game.mail.net.response.CommonBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun authMailLiveData(
    database: MailDao,
    config: AccountEntity, data: RegisterResponse?, common: CommonBean,
    mailAccountEntity: MailAccountEntity?
): LoginResult {
    // A null from makeMailAccountEntity falls back to the passed mailAccountEntity, which may also
    // be null.
    return authMailAndSave(
        config,
        database,
        withContext(Dispatchers.IO) { MailAccountEntityBuilder.makeMailAccountEntity(common, database, data) } ?: mailAccountEntity)
}
