/*
 * Fetches a server message by UID over IMAP, or by message number otherwise, and returns null when
 * the folder is missing or any exception is thrown.
 */
package app.mail.callbacks

import app.res.MailSessionManager
import app.util.openFolder
import javax.mail.Folder
import javax.mail.Message

suspend fun MailViewModel.getMessageByUidOrNumberCoroutine(
    uid: Long,
    folderName: String,
    number: Int
): Message? {
    if (isImapProtocol()) {
        return imapRepository.getMessageByUid(folderName, uid)
    } else {
        folderRepository.apply {
            try {
                val folder = MailSessionManager.getFolder(folderName, Folder.READ_ONLY)
                    ?: return null
                folder.openFolder(Folder.READ_WRITE)
                // getMessage needs an open folder, and JavaMail message numbers start at 1.
                val message = folder.getMessage(number)
                return message
            } catch (e: Exception) {
            }
        }
    }
    return null
}
