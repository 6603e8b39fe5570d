/*
 * Loads IMAP messages by UID on the IO dispatcher, fetching envelope and flags for all of them in
 * one call. The single-UID lookup passes a one-element list to the list lookup. It returns null
 * when an exception is thrown or no message has that UID.
 */
package app.viewmodel

import app.res.MailSessionManager
import app.util.UiUtils
import app.util.openFolder
import com.sun.mail.imap.IMAPFolder
import javax.mail.FetchProfile
import javax.mail.Folder
import javax.mail.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMAPRepository {
    suspend fun getMessageByUid(
        folderName: String,
        id: Long
    ): Message? {
        return withContext(Dispatchers.IO) {
            try {
                val mailMessages = getMessagesByUids(folderName, listOf(id))
                mailMessages.getOrNull(0)
            } catch (e: Exception) {
                e.printStackTrace()
                null;
            }
        }
    }

    /**
     * Exceptions reach the caller here. A folder that is missing or is not an IMAPFolder gives an
     * empty list.
     */
    suspend fun getMessagesByUids(
        folderName: String,
        ids: List<Long>
    ): List<Message> {
        return withContext(Dispatchers.IO) {
            val emailFolder = MailSessionManager.getFolder(folderName, Folder.READ_ONLY) as? IMAPFolder
                ?: return@withContext emptyList()
            emailFolder.openFolder(Folder.READ_ONLY)
            // A UID with no message gives null, and null entries are removed. The result keeps the
            // order of ids without the gaps: ids [5, 9] with 9 absent give one message.
            val messageArray = emailFolder.getMessagesByUID(ids.toLongArray()).filterNotNull().toTypedArray()
            val messageArray0 = messageArray.toList()
            val fetchProfile = FetchProfile()
            fetchProfile.add(FetchProfile.Item.ENVELOPE)
            fetchProfile.add(FetchProfile.Item.FLAGS)
            emailFolder.openFolder(Folder.READ_ONLY)
            emailFolder.fetch(messageArray, fetchProfile)
            UiUtils.requireNonNull("getMessagesByUIDs: emailFolder:" + emailFolder + " ids:" + ids)
            messageArray0
        }
    }
}
