/*
 * Saves one inline image part of a mail into a per-account file on the IO dispatcher. The name
 * comes from fileNameOf, saveFile writes the decoded bytes, and the caller's map then gets the
 * part's Content-ID mapped to the saved file's absolute path.
 */
package app.viewmodel

import app.mail.store.MailFileStore
import com.game.mail.room.entity.MailEntity
import com.sun.mail.imap.IMAPBodyPart
import com.sun.mail.util.BASE64DecoderStream
import javax.mail.Part
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageInlineAttachment(
    part: Part,
    mail: MailEntity,
    replaceString: MutableMap<String, String>,
) {
    withContext(Dispatchers.IO) {
        try {
            val contentId = (part as IMAPBodyPart).contentID
            val file = MailFileStore.fallbackInstance.getFileForAccount(
                fileNameOf(contentId),
                System.currentTimeMillis(),
                mail.account
            )
            val input = (part as IMAPBodyPart).content as BASE64DecoderStream
            saveFile(input, file)
            replaceString[contentId] = file.absolutePath
        } catch (e: Exception) {
            // an inline image that cannot be saved is left unreplaced
        }
    }
}

private fun fileNameOf(contentId: String): String {
    // Path separators become underscores so the Content-ID stays a single name, e.g. "img/a\b"
    // gives "img_a_b".
    val name = contentId.replace('/', '_').replace('\\', '_')
    // A name of ".." becomes "__".
    return if (name == "." || name == "..") name.replace('.', '_') else name
}
