/*
 * Base view model for mail screens: it loads one mail's body from the IMAP server on demand,
 * stores it with its attachments and posts it to observers, and it refreshes or pages a folder
 * from the server by IMAP or POP, depending on the account's protocol. The LiveData fields are the
 * shared state that the UI observes. In asyncContent, the body fetch and checkMailContract run in
 * two separate IO coroutines, so neither waits for the other and they may finish in any order.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.util.UiUtils
import app.util.toJson
import net.calnovan.NetworkUtil
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseMailViewModel : BaseViewModel() {
    /**
     * Receives the mail together with its abstractStr, and only after the new body and attachments
     * have been written to the database.
     */
    val mailContentLiveData = MutableLiveData<Pair<MailEntity, Any>>()
    val mailIdsLiveData = MutableLiveData<List<Long>>()
    val checkResultLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Starts at 100 before anything posts a value.
     */
    val pageSizeLiveData = MutableLiveData<Int>(100)

    /**
     * 异步加载邮件正文内容并更新对应 mailId 的数据
     */
    fun asyncContent(emailInfo: MailDetailInfo) {
        // This return comes before both launches, so for non-IMAP accounts checkMailContract is
        // skipped as well.
        if (!isImapProtocol()) return
        viewModelScope.launch(Dispatchers.IO) {
            val mailEntity = emailInfo.mailEntity
            // The body is fetched again for folders whose name starts with FolderNames.names[2]
            // (any case), or when no content is stored yet. Otherwise the stored body is kept.
            if (mailEntity.folderName.startsWith(FolderNames.names[2], true) || mailEntity.content.isEmpty()) {
                // If the server returns no message for this uid, the coroutine ends and no value
                // is posted.
                val message = imapRepository.getMessageByUid(mailEntity.folderName, mailEntity.uid) ?: return@launch

                // 邮件结果
                val emailAttachments = mutableListOf<AttachmentEntity>()
                val inlineAttachments = mutableMapOf<String, String>()
                val userName = mailEntity.account
                withContext(Dispatchers.IO) {
                    MailHelper.getContentAndAttachment(
                        userName,
                        mailEntity,
                        message,
                        emailAttachments,
                        inlineAttachments,
                    )
                }
                // When there are no inline attachments, the json already stored on the entity is
                // kept and written back unchanged.
                if (inlineAttachments.isNotEmpty()) mailEntity.json = toJson(mapOf("inline" to inlineAttachments))
                mailEntity.containsAttachments = emailAttachments.isNotEmpty()
                mailDao.updateMailContent(mailEntity.content, mailEntity.abstractStr, emailAttachments.isNotEmpty(), mailEntity.json, mailEntity.mailId, AccountManager.currentAccount())

                // The sender's contact comes from the first from-address when there is one.
                // Otherwise it is looked up through the mail's contact link, and a missing contact
                // gives an empty nickname.
                val contractEntity = if (emailInfo.fromAddress.isNotEmpty()) {
                    emailInfo.fromAddress.first().contractEntity
                } else {
                    val contractId = mailDao.getContractIdByMail(mailEntity.mailId)
                    mailDao.getContractById(contractId)
                }
                val nickName = contractEntity?.nickName ?: ""
                emailAttachments.forEach {
                    it.fromAddress = nickName
                    it.mailId = mailEntity.mailId
                }
                try {
                    // The old attachment rows are deleted before the new ones are inserted, so
                    // fetching the body again replaces rows instead of adding duplicates. The post
                    // only happens if both steps succeed.
                    mailDao.deleteAttachmentsByMailIds(arrayOf(mailEntity.mailId).asList())
                    mailDao.insertAttachments(emailAttachments)
                    mailContentLiveData.postValue(Pair(mailEntity, mailEntity.abstractStr))
                } catch (e: Exception) {
                    // ignored
                } finally {
                    UiUtils.requireNonNull("asyncContent mailId:${mailEntity.mailId} , uid:${mailEntity.uid}")
                }
            }
        }
        // Runs at the same time as the body fetch, not after it.
        viewModelScope.launch(Dispatchers.IO) {
            checkMailContract(emailInfo)
        }

    }


    /**
     * When offline, this shows a toast and returns Unit. Otherwise it returns the value of the
     * IMAP or POP refresh that was chosen.
     */
    suspend fun refreshFromNet(randomAddress: String, parentAccount: String, folder: String): Any {
        return withContext(Dispatchers.IO) {
            if (!NetworkUtil.isConnected()) {
                UiUtils.showToast(AppStrings.PermissionStrings.netErrorTipStr)
                return@withContext Unit
            }
            if (isImapProtocol()) {
                withContext(Dispatchers.IO) {
                    ImapRefreshCoroutine(this@BaseMailViewModel, folder, randomAddress, parentAccount).run()
                }
            } else {
                withContext(Dispatchers.IO) {
                    with(PopRefresh) { popRefresh(folder, randomAddress, parentAccount) }
                }
            }
        }
    }

    /** The next older mails of [folder] from the server, stored and returned (LoadMoreFromNetJob). */
    suspend fun loadMoreFromNet(randomAddress: String, parentAccount: String, folder: String) =
        LoadMoreFromNetJob(this, randomAddress, parentAccount, folder).run()
}
