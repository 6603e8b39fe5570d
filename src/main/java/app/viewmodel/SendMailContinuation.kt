/*
 * Sends a mail and then does bookkeeping based on the outcome. On success, each contact gets its
 * last mail date set to now and is updated, or inserted when no row matched. The mail is then kept
 * or deleted depending on delayedOperation. A failed send or any thrown exception calls
 * saveStepCount with 1.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.res.AccountManager
import com.game.mail.room.entity.MailDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送邮件
 */
suspend fun ConfigViewModel.sendMail(mailDetailInfo: MailDetailInfo):Boolean{
    val mailEntity = mailDetailInfo.mailEntity
    try {
        val result = folderRepository.sendMail(
            mailDetailInfo
        )
        if (result) {
            val contractViews = mailDetailInfo.contracts
            if (contractViews.isNotEmpty()) {
                for (contractView in contractViews) {
                    val mailContact = contractView.contractEntity
                    if (mailContact != null){
                        val lastSendTime = System.currentTimeMillis()
                        mailContact.lastMailDate = lastSendTime
                        // Errors for one contact are swallowed, so the remaining contacts are
                        // still processed.
                        try {
                                val update = mailDao.updateContractNicknameAndDate(
                                    mailContact.mailAddress,
                                    mailContact.nickName,
                                    mailContact.lastMailDate,
                                    AccountManager.currentAccount()
                                )
                                // Zero updated rows means no row matched this address and account,
                                // so the contact is inserted instead.
                                if (update == 0) {
                                    mailDao.insertContract(
                                        mailContact
                                    )
                                }
                            } catch (e: Exception) {
                            }
                    }
                }
            }
            // When delayedOperation is 7, the mail stays and saveStepCount receives 0. Otherwise
            // the sent mail is deleted locally on IO.
            if (mailEntity.delayedOperation == 7) {
                saveStepCount(0, mailEntity.mailId, mailEntity.json)
                return true
            } else {

                withContext(Dispatchers.IO) {
                    MailHelper.DeleteMailByIds(listOf(mailEntity.mailId), mailDao)
                }
                return true
            }
        } else {
            saveStepCount(1, mailEntity.mailId,mailEntity.json)
            return false
        }
    }catch (e:Exception){
        e.printStackTrace()
        saveStepCount(1, mailEntity.mailId,mailEntity.json)
        return false
    }
}
