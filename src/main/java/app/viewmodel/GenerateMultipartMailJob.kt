package app.viewmodel

import app.res.AccountManager
import com.game.mail.room.entity.MailDetailInfo
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import org.json.JSONObject

class GenerateMultipartMailJob(
    private val mailDetailInfo: MailDetailInfo,
    private val repository: MailRepository,
    private val isDrafts: Boolean
) {
    suspend fun run(): MimeMessage {
        val entity = mailDetailInfo.mailEntity

        val accountEntity = AccountManager.currentAccountView.accountEntity
        val nickname = accountEntity.nickname
        val account = accountEntity.account
        val from = "$nickname<$account>"
        val reply = entity.replyMessage
        val replyAll = entity.isReplyAll

        val to: MutableList<String> = mutableListOf()
        // Entries with no contract entity or no address are skipped silently, so any of the three
        // recipient lists can be empty.
        mailDetailInfo.toAddress.forEach {
            val contract = it.contractEntity?.mailAddress
            if (contract != null) {
                to += contract
            }
        }

        val cc: MutableList<String> = mutableListOf()
        mailDetailInfo.copyAddress.forEach {
            val contract = it.contractEntity?.mailAddress
            if (contract != null) {
                cc += contract
            }
        }

        val bcc: MutableList<String> = mutableListOf()
        mailDetailInfo.secretAddress.forEach {
            val contract = it.contractEntity?.mailAddress
            if (contract != null) {
                bcc += contract
            }
        }

        val message = repository
            .buildMessage(
                replayOriginMail = reply,
                replyAll = replyAll,
                fromEmail = from,
                to = to,
                cc = cc,
                bcc = bcc,
                subject = entity.subject
            )

        // 邮件正文
        val multipart = MimeMultipart()
        val body = MimeBodyPart()
        var text = repository.appendSignature(mailDetailInfo, isDrafts)

        val imageParts: MutableList<MimeBodyPart> = mutableListOf()
        // 内嵌图片
        if (entity.json.length > 0) {
            try {
                val jsonObject = JSONObject(entity.json)
                if (jsonObject.has("inline")) {
                    val inline = jsonObject.getJSONObject("inline")
                    val iterator = inline.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        try {
                            val path = inline.getString(key)
                            val imagePart = MimeBodyPart()
                            imagePart.attachFile(path)
                            imagePart.contentID = "<$key>"
                            imagePart.disposition = javax.mail.Part.INLINE
                            imageParts += imagePart

                            // 将正文中的本地文件路径替换为cid引用
                            text = text.replace("file://$path", "cid:$key", false)
                        } catch (_: Exception) {
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
        // 正文为HTML类型
        body.setText(text, "utf-8", "html")
        // Order of parts: the HTML body first, then inline images, then attachments.
        multipart.addBodyPart(body)

        // 内嵌图片
        for (bodyPart in imageParts) {
            multipart.addBodyPart(bodyPart)
        }

        // 附件
        for (attachment in mailDetailInfo.attachments) {
            val part = MimeBodyPart()
            // Attachment errors are not caught here and propagate out of run, aborting the whole
            // build.
            part.attachFile(attachment.filePath)
            multipart.addBodyPart(part)
        }

        message.setContent(multipart)
        // saveChanges updates the message headers to match the new content before the message is
        // returned.
        message.saveChanges()

        return message
    }
}
