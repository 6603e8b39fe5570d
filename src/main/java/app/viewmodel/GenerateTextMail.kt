/*
 * Builds a text-only HTML MimeMessage from a MailDetailInfo, using the current account as sender
 * and the contacts' addresses as recipients. GenerateTextMail just forwards to the repository
 * extension below.
 */
package app.viewmodel

import app.res.AccountManager
import com.game.mail.room.entity.MailDetailInfo
import javax.mail.internet.MimeMessage

/**
 * The send and draft jobs build a mail without attachments through this, on the dispatcher they
 * run it on.
 */
class GenerateTextMail(
    private val mailDetailInfo: MailDetailInfo,
    private val repository: MailRepository,
    private val isDrafts: Boolean
) {
    fun run(): MimeMessage = repository.generateTextMail(mailDetailInfo, isDrafts)
}

fun MailRepository.generateTextMail(mailDetailInfo: MailDetailInfo, isDrafts: Boolean): MimeMessage {
    val mailEntity = mailDetailInfo.mailEntity
    // For nickname N and account A, the sender string is "N<A>", with no space between the two.
    val userName = AccountManager.currentAccountView.nickname + "<${AccountManager.currentAccountView.accountEntity.account}>"
    val msg = mailEntity.replyMessage
    val replyAll = mailEntity.isReplyAll
    // Recipients with no contractEntity are dropped, so they get no address.
    val toList = mailDetailInfo.toAddress.mapNotNull { it.contractEntity?.mailAddress }
    val copyList = mailDetailInfo.copyAddress.mapNotNull {
        it.contractEntity?.mailAddress
    }
    val secretList = mailDetailInfo.secretAddress.mapNotNull {
        it.contractEntity?.mailAddress
    }
    val textMsg = buildMessage(msg, replyAll, userName, toList, copyList, secretList, mailEntity.subject)
    // The body is set to the signed HTML. saveChanges must come after it so the message headers
    // match this content.
    textMsg.setContent(appendSignature(mailDetailInfo, isDrafts), "text/html;charset=utf-8")
    textMsg.saveChanges()
    return textMsg
}
