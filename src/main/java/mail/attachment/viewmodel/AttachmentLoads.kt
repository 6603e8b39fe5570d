package mail.attachment.viewmodel

import app.res.AccountManager
import com.game.mail.room.entity.AttachmentEntity

/** The attachment lists' view model: one class, MailDetailViewModel, under the name its screens use. */
typealias AttachmentViewModel = MailDetailViewModel

/** An attachment row as the attachment lists load it. */
typealias MailAttachment = AttachmentEntity

/**
 * The loads below read Room on the calling thread (the screens call them on IO) and post the
 * result to [MailDetailViewModel.attachments]; only the folders in tabs (inbox, sent) count.
 */

/** Document attachments: every attachment whose extension is not in [extensions]. */
fun AttachmentViewModel.loadMails(extensions: List<String>) {
    attachments.postValue(mailDao.getAttachmentsExcludingExtensions(extensions, tabs, AccountManager.currentAccount()))
}

/** Document attachments of the mails exchanged with one contact. */
fun AttachmentViewModel.loadContractMails(contractId: Long, extensions: List<String>) {
    val mailIds = mailDao.getMailIdsByContract(contractId).toSet()
    attachments.postValue(
        mailDao.getAttachmentsExcludingExtensions(extensions, tabs, AccountManager.currentAccount())
            .filter { it.mailId in mailIds }
    )
}

/** Media attachments: every attachment whose extension is in [extensions]. */
fun AttachmentViewModel.loadAttachments(extensions: List<String>) {
    attachments.postValue(mailDao.getAttachmentsByExtensions(extensions, tabs, AccountManager.currentAccount()))
}

/** Media attachments of the mails exchanged with one contact. */
fun AttachmentViewModel.loadContractAttachments(contractId: Long, extensions: List<String>) {
    attachments.postValue(mailDao.getMailAttachmentsByExtensions(extensions, tabs, mailDao.getMailIdsByContract(contractId)))
}
