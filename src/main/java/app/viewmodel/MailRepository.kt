/*
 * Sends mail and edits message flags on the server through MailSessionManager's session, folders
 * and transport, for the account AccountManager marks current. sendMail picks a multipart or plain
 * builder, runs it on Dispatchers.IO and sends the result, while appendSignature and buildMessage
 * produce body text and a headed message. Flag edits open the named folder for writing, set one
 * flag and close it.
 */
package app.viewmodel

import app.res.AccountManager
import app.res.MailSessionManager
import app.util.openFolder
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 邮件Repository
 */
class MailRepository {
    // 延迟初始化各依赖
    private val mailDao by lazy { MailDatabase.instance.getDao() }

    /**
     * 追加签名
     */
    fun appendSignature(detail: MailDetailInfo, reply: Boolean): String {
        val entity = detail.mailEntity
        val sign = AccountManager.currentAccountView.accountEntity
        var content = entity.content
        // The signature is added only for new mail with the signature switched on; otherwise the
        // body is returned unchanged.
        if (sign.signOpen && !reply) {
            var signContent = AccountManager.currentAccountView.accountEntity.sign
            // Line breaks (CR, LF, <br>, <br/>) are stripped before the check, so a signature
            // already in the body but split across lines is not added twice.
            if (!content.replace("\r", "").replace("<br/>", "")
                    .replace("<br>", "")
                    .replace("\n", "")
                    .trim()
                    .contains(signContent)
            ) {
                // Example: body "Hi" with signature "Bob" gives "Hi<br/><br/><br/>Bob<br/><br/>",
                // and the entity itself is left untouched.
                content = StringBuffer(content).apply {
                    append("<br/>")
                    append("<br/>")
                    append("<br/>")
                    append(signContent)
                    append("<br/>")
                    append("<br/>")
                }.toString()
            }
        }
        return content
    }

    /**
     * 构建邮件
     * 构造一封准备发送的邮件（MimeMessage），包括收件人、主题等
     */
    fun buildMessage(
        replayOriginMail: MailEntity?,
        replyAll: Boolean,
        fromEmail: String,
        to: List<String>,
        cc: List<String>,
        bcc: List<String>,
        subject: String,
    ): MimeMessage {
        // A reply starts from the original message, found by folder name and message number; a
        // missing folder or message falls back to a blank message.
        val message = if (replayOriginMail != null) {
            val folder =
                MailSessionManager.getFolder(replayOriginMail.folderName, Folder.READ_ONLY)
            folder?.openFolder(Folder.READ_WRITE)
            val message = folder?.getMessage((replayOriginMail.messageNum))
            if (message != null) {
                val replyMimeMessage = message.reply(replyAll)
                if (replyMimeMessage is MimeMessage) {
                    replyMimeMessage
                } else {
                    MimeMessage(MailSessionManager.getDefaultSession())
                }
            } else {
                MimeMessage(MailSessionManager.getDefaultSession())
            }
        } else {
            MimeMessage(MailSessionManager.getDefaultSession())
        }
        message.setFrom(InternetAddress(fromEmail))
        // Message.reply already set the To address from the original, so To is only added for new
        // mail.
        if (replayOriginMail == null) {
            message.addRecipients(Message.RecipientType.TO, to.map { InternetAddress(it) }
                .toTypedArray())
        }
        message.addRecipients(Message.RecipientType.CC, cc.map { InternetAddress(it) }
            .toTypedArray())
        message.addRecipients(Message.RecipientType.BCC, bcc.map { InternetAddress(it) }
            .toTypedArray())
        message.setSubject(subject, "UTF-8")
        return message
    }

    /**
     * 发送邮件
     */
    suspend fun sendMail(detail: MailDetailInfo): Boolean {
        val entity = detail.mailEntity
        // Unparsable json, or an "inline" value that is not an object, counts as having no inline
        // parts.
        val hasInline = if (entity.json.isNotEmpty()) {
            try {
                JSONObject(entity.json).let {
                    it.has("inline") && it.getJSONObject("inline").length() > 0
                }
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }

        val message: Message = if (detail.attachments.isNotEmpty() || hasInline) {
            withContext(Dispatchers.IO) { GenerateMultipartMailJob(detail, this@MailRepository, false).run() }
        } else {
            withContext(Dispatchers.IO) { GenerateTextMail(detail, this@MailRepository, false).run() }
        }

        // The cast sits outside the try, so a non-MIME result throws to the caller.
        val message1 = message as MimeMessage
        message1.setFlag(Flags.Flag.RECENT, true)

        var success = false
        try {
            // A failure to get the transport becomes null, which skips sending and leaves the
            // result false.
            val transport = try {
                MailSessionManager.getTransport(AccountManager.currentAccountView.accountEntity)
            } catch (e: Exception) {
                null  // 捕获异常后返回null
            }

            transport?.sendMessage(message1, message1.allRecipients)
            // This is reached only if sendMessage did not throw; send errors are printed and
            // reported as false.
            success = transport != null
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return success
    }

    // 删除邮件
    fun deleteMessages(folderName: String, uids: IntArray) {
        // close(true) expunges, so messages marked DELETED are removed from the server; a null
        // folder makes the call do nothing.
        val folder = MailSessionManager.getFolder(folderName, Folder.READ_ONLY)
        folder?.openFolder(Folder.READ_WRITE)
        folder?.setFlags(uids, Flags(Flags.Flag.DELETED), true)
        folder?.close(true)
    }

    // 设置/撤销 星标
    fun setFlagged(folderName: String, uids: IntArray, value: Boolean) {
        val folder = MailSessionManager.getFolder(folderName, Folder.READ_ONLY)
        folder?.openFolder(Folder.READ_WRITE)
        // Passing true stars the messages, and false clears the star.
        folder?.setFlags(uids, Flags(Flags.Flag.FLAGGED), value)
        folder?.close()
    }
}
