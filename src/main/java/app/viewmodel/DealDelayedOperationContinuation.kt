package app.viewmodel

import viewmodel.ConfigViewModel

import app.res.AccountManager
import app.res.FolderNames
import com.game.mail.room.entity.MailEntity

/**
 * Replays every delayed operation stored for the current account, one mail at a time in list
 * order.
 */
suspend fun ConfigViewModel.dealDelayedOperations() {
    val delayedMailDetails = mailDao.getDelayedMailDetails(AccountManager.currentAccount())
    delayedMailDetails.forEach { mailDetailInfo ->
        val mail = mailDetailInfo.mailEntity
        // Codes 2 to 6 move to folders[0] to folders[4]; any other code is skipped.
        when (mail.delayedOperation) {
            1 -> {
                //删除
                deleteMail(mail)
            }
            2 -> {
                moveMail(mail, FolderNames.names[0])
            }
            3 -> {
                moveMail(mail, FolderNames.names[1])
            }
            4 -> {
                moveMail(mail, FolderNames.names[2])
            }
            5 -> {
                moveMail(mail, FolderNames.names[3])
            }
            6 -> {
                moveMail(mail, FolderNames.names[4])
            }
        }
    }
}

/**
 * A permanent delete the server may not have got: for IMAP it is sent again by message number,
 * then the local rows go.
 */
private suspend fun ConfigViewModel.deleteMail(mail: MailEntity) {
    try {
        if (isImapProtocol()) folderRepository.deleteMessages(mail.folderName, intArrayOf(mail.messageNum))
    } catch (e: Exception) {
        // Offline again: the row keeps its code and is tried on the next replay.
        return
    }
    MailHelper.DeleteMailByIds(listOf(mail.mailId), mailDao)
}

/** A move the server did not get: sent again by UID; the local row goes once the server moved it. */
private suspend fun ConfigViewModel.moveMail(mail: MailEntity, to: String) {
    if (MoveFolderCoroutine(mail.folderName, to, listOf(mail.uid)).run()) {
        MailHelper.DeleteMailByIds(listOf(mail.mailId), mailDao)
    }
}
