/*
 * Reads the attachment name from a GBK Base64 encoded-word in an inline part's content type. It
 * writes the part's decoded body to a per-account file on the IO dispatcher and maps the decoded
 * name to that file's absolute path in the caller's map. Any exception is swallowed, and the name
 * is then left unmapped.
 */
package app.viewmodel

import android.util.Base64
import app.mail.store.MailFileStore
import com.game.mail.room.entity.MailEntity
import com.sun.mail.util.BASE64DecoderStream
import java.util.regex.Pattern
import javax.mail.Part
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将内联附件存成文件，并记录附件名对应的本地文件路径
 */
suspend fun applicationInlineAttachment(part: Part, mailEntity: MailEntity, replaceString: MutableMap<String, String>) {
    try {
        val contentType = part?.contentType ?: return
        // Group 1 captures the Base64 text inside the encoded-word, and a content type without one
        // records nothing.
        val matcher = "=\\?gbk\\?B\\?([\\W\\w\\d]+)\\?=".toPattern(Pattern.CASE_INSENSITIVE).matcher(contentType)
        if (matcher.find()) {
            val encodeStr = matcher.group(1)
            val relName = String(Base64.decode(encodeStr, Base64.DEFAULT), charset("GBK"))

            val fileName = attachmentFileName(relName)

            val fileLoc = MailFileStore.fallbackInstance.getFileForAccount(fileName, System.currentTimeMillis(), mailEntity.account)

            val inputStream = part.content as BASE64DecoderStream

            withContext(Dispatchers.IO) {
                saveFile(inputStream, fileLoc)
            }

            replaceString[relName] = fileLoc.absolutePath
        }
    } catch (e: Exception) {

    }
}

/**
 * Keeps only the text after the last "/" or "\", so "a/b\c.png" gives "c.png", while an empty
 * result, "." or ".." becomes "_".
 */
private fun attachmentFileName(name: String): String {
    val base = name.substringAfterLast('/').substringAfterLast('\\')
    return if (base.isEmpty() || base == "." || base == "..") "_" else base
}
