/*
 * Moves messages, identified by UID, from one IMAP folder to another and reports the outcome as a
 * Boolean. Both folders are opened read-write through MailSessionManager, and the finally block
 * closes whichever were opened. A folder that is not an IMAPFolder, or any exception, yields
 * false.
 */
package app.viewmodel

import app.res.FolderNames
import app.res.MailSessionManager
import com.sun.mail.imap.IMAPFolder
import javax.mail.Flags
import javax.mail.Folder

class MoveFolderCoroutine(
    private val fromFolder: String,
    private val toFolder: String,
    private val uid: List<Long>
) {
    suspend fun run(): Boolean {
        val fromFolder2 = fromFolder
        val toFolder2 = toFolder
        val uid2 = uid
        var folder: IMAPFolder? = null
        var tofolder: IMAPFolder? = null
        try {
            folder =
                MailSessionManager.getFolder(fromFolder2, Folder.READ_WRITE) as? IMAPFolder
                    ?: return false

            tofolder =
                MailSessionManager.getFolder(toFolder2, Folder.READ_WRITE) as? IMAPFolder
                    ?: return false

            // Expunged messages are filtered out, so a UID for a removed message shortens the
            // array rather than failing the call.
            val value2 =
                folder.getMessagesByUID(uid2.toLongArray())?.filter { !it.isExpunged }
                    ?.toTypedArray() ?: arrayOf()

            // When nothing is left to move, the call counts as a success.
            if (value2.isEmpty()) return true
            // record is false only when the target name matches the fourth entry of
            // FolderNames.names, ignoring case.
            val record = if (toFolder2.equals(FolderNames.names[3], ignoreCase = true)) false else true

            // Messages moved into this folder lose their flag
            if (!record) {
                value2.forEach {
                    it.setFlag(Flags.Flag.FLAGGED, false)
                }
            }

            val imapMessageUID = folder.moveUIDMessages(value2, tofolder)
            // The count is compared with the requested UIDs, not the filtered array: for example,
            // 3 UIDs with one expunged give 2 entries, which returns false.
            return imapMessageUID.size == uid2.size
        } catch (e: Exception) {
            return false
        } finally {
            folder?.close()
            tofolder?.close()
        }
    }
}
