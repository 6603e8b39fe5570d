/*
 * Gathers a contract's mail ids into a set, then keeps the current account's non-image, non-video,
 * non-audio attachments whose mail id is in it.
 */
package mail.attachment.viewmodel

import app.res.AccountManager
import app.util.FileOpener

suspend fun AttachmentViewModel.getMailIdByContractId(contractId: Long): List<MailAttachment> =
    mailDao.getMailIdsByContract(contractId).toSet().let { ids -> mailDao.getAttachmentsExcludingExtensions(FileOpener.imageExtensions + FileOpener.videoExtensions + FileOpener.audioExtensions, tabs, AccountManager.currentAccount()).filter { it.mailId in ids } }
