/*
 * Marks the current account's welcome mail as read in the DAO and on the cached entity, and
 * returns early when no entity is loaded.
 */
package app.mail.callbacks

import app.res.AccountManager

class ReadWelcomeMailAction(private val viewModel: MailViewModel) {
    suspend fun readWelcomeMail() {
        val entity = AccountManager.currentAccountView.mailAccountEntity
        if (entity == null) return
        viewModel.mailDao.updateReadWelcomeMail(entity.uid, true)
        AccountManager.currentAccountView.mailAccountEntity?.isReadWelcomeMail = true
    }
}
