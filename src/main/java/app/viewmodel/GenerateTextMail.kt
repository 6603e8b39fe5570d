package app.viewmodel

import app.res.AccountManager
import com.game.mail.room.entity.MailDetailInfo
import javax.mail.internet.MimeMessage

fun MailRepository.generateTextMail(mailDetailInfo: MailDetailInfo, isDrafts: Boolean): MimeMessage {
    val mailEntity = mailDetailInfo.mailEntity
    val userName = AccountManager.currentAccountView.nickname + "<${AccountManager.currentAccountView.accountEntity.account}>"
    val msg = mailEntity.replyMessage
    val replyAll = mailEntity.isReplyAll
    // Recipients without a contact entity are left out of every list.
    val toList = mailDetailInfo.toAddress.mapNotNull { it.contractEntity?.mailAddress }
    val copyList = mailDetailInfo.copyAddress.mapNotNull {
        it.contractEntity?.mailAddress
    }
    val secretList = mailDetailInfo.secretAddress.mapNotNull {
        it.contractEntity?.mailAddress
    }
    val textMsg = buildMessage(msg, replyAll, userName, toList, copyList, secretList, mailEntity.subject)
    textMsg.setContent(appendSignature(mailDetailInfo, isDrafts), "text/html;charset=utf-8")
    // Called after setting the HTML body so the message headers match its content.
    textMsg.saveChanges()
    return textMsg
}
