/*
 * Saves the attachment an AttachmentEntity describes by walking a mail's MIME tree. Multipart
 * children are checked one by one, and nested multiparts and embedded messages are searched by
 * recursion. An attachment or inline child matches when its file name and size equal the entity's.
 * On a match the data is written on the IO dispatcher with progress sent to progressLiveData. The
 * path is then stored on the entity and in the DAO and posted to downloadedFile.
 */
package app.mail.callbacks

import app.mail.store.MailFileStore
import app.viewmodel.saveFile
import com.game.mail.room.entity.AttachmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.mail.BodyPart
import javax.mail.Part
import javax.mail.internet.MimeMultipart

/**
 * part must not be null, since `!!` throws; a part that is neither multipart nor message/rfc822
 * saves nothing.
 */
suspend fun MailViewModel.saveAttachmentPart(
    part: Part?,
    info: AttachmentEntity
) {
    var fileName: String
    if (part!!.isMimeType("multipart/*")) {
        val mp = part.content as MimeMultipart
        val cnt = mp.getCount()
        for (i in 0 until cnt) {
            val bpCnt: BodyPart = mp.getBodyPart(i)
            val disposition = bpCnt.disposition
            // Both disposition checks are case-insensitive prefix matches.
            if (disposition != null &&
                (disposition.startsWith(Part.ATTACHMENT, ignoreCase = true) ||
                        disposition.startsWith(
                            Part.INLINE,
                            ignoreCase = true
                        ))
            ) {
                // With an entity named "a.pdf" of size 1024, a child "a.pdf" of size 2048 is
                // skipped. JavaMail reports size -1 when unknown, so such a child never matches a
                // positive entity size.
                if (info.originalName != bpCnt.fileName ||
                    info.size != bpCnt.size.toLong()
                ) {
                    continue
                }
                val storeFile: File = MailFileStore.fallbackInstance
                    .getFileForAccount(info.fileName, info.mailId, info.account)
                val filePath = storeFile.getAbsolutePath()
                val inputStream = bpCnt.inputStream
                val size = bpCnt.size
                withContext(Dispatchers.IO) {
                    saveFile(
                        inputStream,
                        storeFile,
                        size,
                        progressLiveData
                    )
                }
                // Runs only after saveFile returns; if saving throws, no path is recorded.
                info.filePath = filePath
                mailDao.updateAttachmentPath(info.attachmentId, filePath)
                downloadedFile.postValue(filePath)
            } else if (bpCnt.isMimeType("multipart/*")) {
                saveAttachmentPart(bpCnt, info)
            } else {
                fileName = bpCnt.contentType
                val index: Int = fileName.indexOf("application")
                val index2: Int = fileName.indexOf("name")
            }
        }
    } else if (part.isMimeType("message/rfc822")) {
        // An embedded message is cast to Part and searched like a top-level part.
        val subPart: Part? = part.content as Part
        saveAttachmentPart(subPart, info)
    }
}
