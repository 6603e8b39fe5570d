/*
 * Sets or clears the SEEN flag on the messages with the given UIDs. It returns an empty array for
 * a non-IMAP folder, null when the lookup yields null, and otherwise Unit.
 */
package app.viewmodel

import app.res.MailSessionManager
import com.sun.mail.imap.IMAPFolder
import javax.mail.Flags
import javax.mail.Message

class SetMailReadCoroutine(
    private val folderName: String,
    private val uid: LongArray,
    private val read: Boolean
) {
    suspend fun run(): Any? {
        val folder = MailSessionManager.getFolder(folderName, javax.mail.Folder.READ_WRITE)
        val inbox = folder as? IMAPFolder ?: return arrayOf<Message>()
        val message = inbox.getMessagesByUID(uid) ?: return null
        message.forEach {
            // Null entries, which stand for UIDs with no message, are skipped.
            it?.setFlag(Flags.Flag.SEEN, read)
        }
        return Unit
    }
}
