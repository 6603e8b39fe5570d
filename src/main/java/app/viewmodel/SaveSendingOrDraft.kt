/*
 * Saves an outgoing mail or a draft as a new row in the given folder, re-links its contacts and
 * attachments to the new id, then deletes the previous copy. The mail is inserted first because
 * every later step needs its id. Contacts are resolved next, then the mail–contact links, then the
 * attachments, whose files are moved to the new id's directory. Any exception not caught inside a
 * step returns null.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.mail.store.MailFileStore
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailContractCrossEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity

suspend fun ConfigViewModel.saveSendingOrDraft(mailEntity: MailEntity, folderName: String, contracts: List<ContractView>, data: List<AttachmentEntity>): MailDetailInfo? {
    return try {
        // The old id is kept so the earlier copy can be deleted at the end. A value of 0 means
        // there is no earlier copy.
        val stringId = mailEntity.mailId
        // Zeroing the id means the insert does not reuse the old id. The new id is read from its
        // result.
        mailEntity.mailId = 0
        mailEntity.isReaded = true
        mailEntity.folderName = folderName
        val mId = mailDao.insertMails(mailEntity).first()
        mailEntity.mailId = mId
        if (contracts.isNotEmpty()) {
            contracts.forEach {

                val row = it.contractEntity ?: return@forEach
                // A contact is inserted only when its address is unknown, and the result is the
                // inserted row id. An existing contact or a failed insert gives 0.
                val intValue = try {
                    val contractId =
                        mailDao.getContractByAddress(row.mailAddress)?.contractId
                            ?: 0L
                    if (contractId == 0L) {
                        mailDao.insertContract(row)
                    } else {
                        0L
                    }
                } catch (e: Exception) {
                    0L
                }
                // If nothing was inserted, the id is read again by address. For example, an
                // existing contact 7 gives intValue 0, and the lookup then returns 7.
                val contractId =
                    if (intValue > 0) intValue else mailDao.getContractByAddress(row.mailAddress)?.contractId
                        ?: 0L
                it.mailId = mId
                row.contractId = contractId
            }
            // The links are made in a second pass, after every contact id is set. A failure is
            // printed and skipped, so the other links are still inserted.
            contracts.forEach {
                it.contractEntity?.let { ct ->
                    try {
                        mailDao.insertMailContracts(
                            MailContractCrossEntity(
                                it.mailId, ct.contractId, it.type
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (data.isNotEmpty()) {
            val oldDir = MailFileStore.getDayDirectory(0)
            val newDir = MailFileStore.getDayDirectory(mId)
            data.forEach {
                // A zero attachmentId makes each attachment insert as a new row for the new mail.
                it.attachmentId = 0L
                it.mailId = mId
                it.folderName = folderName
                // Only the directory prefix is rewritten, so "<dir0>/a.pdf" becomes
                // "<dirNew>/a.pdf".
                it.filePath = it.filePath.replace(oldDir.absolutePath, newDir.absolutePath, false)
            }
            newDir.deleteOnExit()
            // Renaming the directory moves the files to where the rewritten paths now point.
            oldDir.renameTo(newDir)
            mailDao.insertAttachments(data)
        }
        if (stringId != 0L)
            MailHelper.DeleteMailByIds(listOf(stringId), mailDao)
        // Returns the new mail reloaded from the database with its full detail.
        mailDao.getMailDetail(mId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
