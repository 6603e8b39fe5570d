package app.viewmodel

import viewmodel.ConfigViewModel

import app.res.AccountManager
import app.res.FolderNames

/**
 * Replays every delayed operation stored for the current account, one mail at a time in list
 * order.
 */
suspend fun ConfigViewModel.dealDelayedOperation() {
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
