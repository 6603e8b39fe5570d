/*
 * Builds a MIME message from a mail's details, flags it as a draft and appends it to a mail
 * folder. It returns true only if every step succeeded.
 */
package app.viewmodel

import app.res.FolderNames
import app.res.MailSessionManager
import com.game.mail.room.entity.MailDetailInfo
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存草稿
 */
suspend fun MailRepository.saveMailToDrafts(mailDetailInfo:MailDetailInfo):Boolean=
    try {
        // Mails without attachments are built as plain text and the rest as multipart. In both
        // cases the generator's run() executes on the IO dispatcher.
        val mailMessage: MimeMessage = if (mailDetailInfo.attachments.isEmpty())
            GenerateTextMail(
                mailDetailInfo,
                this, true
            )
                .run {
                    withContext(Dispatchers.IO) {
                        this@run.run()
                    }
                }
        else
            GenerateMultipartMailJob(
                mailDetailInfo,
                this, true
            ).run {
                withContext(Dispatchers.IO) {
                    run()
                }
            }
        mailMessage.setFlag(Flags.Flag.DRAFT, true)
        val folder = MailSessionManager.getFolder(
            FolderNames.names[2],
            Folder.READ_ONLY
        )
        // A null folder makes !! throw, and the catch turns that into false like any other
        // failure.
        folder!!.appendMessages(arrayOf(mailMessage))
        true
    } catch (e:Exception) {
        false
    }
