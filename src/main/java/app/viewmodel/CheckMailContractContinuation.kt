/*
 * Re-derives a mail's contacts from its server message. Only when they differ from the current
 * ones does it replace the stored rows, the in-memory list and the posted value. Mails whose first
 * sender and first recipient both already have addresses skip all of this.
 */
package app.viewmodel

import app.res.AccountManager
import app.util.UiUtils
import app.util.KeyValueStore
import com.game.mail.room.entity.MailDetailInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseMailViewModel.checkMailContract(mailDetailInfo: MailDetailInfo) {
    val fromA = mailDetailInfo.fromAddress
    // The early exit needs both sides: a non-empty first sender and a non-empty first recipient,
    // each with a non-empty contact address.
    if (fromA.isNotEmpty() && mailDetailInfo.fromAddress.first().contractEntity != null &&
        mailDetailInfo.fromAddress.first().contractEntity?.mailAddress
            .isNullOrEmpty().not() &&
        mailDetailInfo.toAddress.isNotEmpty() &&
        mailDetailInfo.toAddress.first().contractEntity != null &&
        mailDetailInfo.toAddress.first().contractEntity?.mailAddress
            .isNullOrEmpty().not()
    ) {
        return
    }
    val mailEntity = mailDetailInfo.mailEntity
    // If the message is missing on the server, the check ends with nothing changed.
    val message = imapRepository.getMessageByUid(mailEntity.folderName,mailEntity.uid)?:return
    val blackAddresses:List<String> = Gson().fromJson(
        KeyValueStore.instance.getString(
            "BLACK_LIST",
            "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"
        ), object : TypeToken<List<String>>() {}.type
    )
    // The three built-in addresses are appended whether or not the stored list already holds them.
    val blackAddresses2 = blackAddresses +
        listOf("10000@exmail.weixin.qq.com", "work_weixin@tencent.com", "10000@qq.com")
    val randomAddress =
        AccountManager.currentAccountView.mailAccountEntity?.randomAddress ?: ""
    val contracts = MailHelper.collectContracts(
        randomAddress, message, mailEntity.account,
        blackAddresses2
    )
    // Contacts are compared as sorted type-plus-address keys, so order is ignored. For example,
    // stored ["2b","1a"] and collected ["1a","2b"] match, and the method returns without writing.
    if (mailDetailInfo.contracts.size == contracts.size) {
        if (mailDetailInfo.contracts.map { it.type.toString() + (it.contractEntity?.mailAddress?:"") }.sorted() ==
                contracts.map { it.type.toString() + (it.contractEntity?.mailAddress?:"") }.sorted()) {
            return
        }
    }
    UiUtils.requireNonNull("checkMailContract MailId:${mailEntity.mailId}")
    // The old rows are removed first, so the save below leaves only the new set for this mail id.
    mailDao.deleteMailContractsByMailIds(listOf(mailEntity.mailId))
    val account = AccountManager.currentAccountView.accountEntity.parentAccount
    val date = mailEntity.receivedDate
    val id = mailEntity.mailId
    withContext(Dispatchers.IO) {
        MailHelper.saveContract(mailDao, contracts, id, account, date)
    }
    mailDetailInfo.contracts.clear()
    mailDetailInfo.contracts.addAll(contracts)
    mailContentLiveData.postValue(Pair(mailEntity,contracts))
}
