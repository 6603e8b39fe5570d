/*
 * Lists the UID of each message in a named IMAP folder. It opens the folder read-only, loads UIDs
 * for all messages in one batched fetch, then maps each MimeMessage to its UID. It returns an
 * empty list when the folder is missing, is not an IMAPFolder, has no messages, or its message
 * list fails to load.
 */
package app.viewmodel

import app.res.MailSessionManager
import app.util.UiUtils
import app.util.openFolder
import com.sun.mail.imap.IMAPFolder
import javax.mail.FetchProfile
import javax.mail.Folder
import javax.mail.Message
import javax.mail.UIDFolder
import javax.mail.internet.MimeMessage

suspend fun getUIDs(folderName: String): List<Long> {
    val emailFolder = MailSessionManager.getFolder(folderName, Folder.READ_ONLY) as? IMAPFolder ?: return emptyList()
    emailFolder.close()
    emailFolder.openFolder(Folder.READ_ONLY)
    val msgList: Array<Message> = try {
        emailFolder.messages
    } catch (e: Exception) {
        e.printStackTrace()
        emptyArray<Message>()
    }
    if (msgList.isEmpty()) {
        return emptyList()
    }
    val fetchProfile = FetchProfile()
    fetchProfile.add(UIDFolder.FetchProfileItem.UID)
    emailFolder.openFolder(Folder.READ_ONLY)
    emailFolder.fetch(msgList, fetchProfile)
    // Entries that are not MimeMessage are dropped, so the result can be shorter than msgList.
    val netUIDs =
        msgList.filterIsInstance<MimeMessage>()
            .map {
                emailFolder.openFolder(Folder.READ_ONLY)
                emailFolder.getUID(it) }

    UiUtils.requireNonNull("getUIDs msgList size : ${msgList.size} , NetUIDs:$netUIDs")
    return netUIDs
}
