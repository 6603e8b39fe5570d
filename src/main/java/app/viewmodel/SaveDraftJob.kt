/*
 * Saves a compose draft by one of two paths, chosen by ConfigViewModel.isImapProtocol. For IMAP it
 * deletes the earlier stored copy, saves a local draft and queues the new id for upload. Otherwise
 * it saves into the folder at FolderNames[2] and reports the outcome through mailsUpdate. Any
 * exception posts ErrorState carrying the original mail id.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.res.FolderNames
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailEntity

class SaveDraftJob(
    private val mailEntity: MailEntity,
    private val viewModel: ConfigViewModel,
    private val data: List<AttachmentEntity>?,
    private val contracts: List<ContractView>?
) {
    suspend fun run() {
        // 如果已存在草稿则先删除
        val dbKey = mailEntity.mailId
        try {
            if (viewModel.isImapProtocol()) {
                // 收件协议为IMAP时
                // 删除本地草稿，即原草稿
                val mail = viewModel.mailDao.getMailById(dbKey)
                if (mail != null) {
                    // The earlier copy is found by the same mail id and removed by its folder name
                    // and message number before the replacement is saved.
                    viewModel.folderRepository.deleteMessages(mail.folderName, intArrayOf(mail.messageNum))
                }
                // 保存本地草稿
                val newDbKey = viewModel.saveSendingOrDraft(
                    mailEntity,
                    "FOLDER_LOCAL_DRAFT",
                    contracts.orEmpty(),
                    data.orEmpty()
                )?.mailEntity?.mailId
                // 保存草稿到待上传队列
                if (newDbKey != null) {
                    // Only a successful local save is queued. This branch posts no SavingState or
                    // SuccessState, only ErrorState when an exception is thrown.
                    viewModel.addToSendQueue(listOf(newDbKey))
                }
            } else {
                // 收件协议为POP时
                // 保存在线草稿
                viewModel.mailsUpdate.postValue(SavingState)
                val saveFolder = FolderNames[2]
                val newDbKey = viewModel.saveSendingOrDraft(
                    mailEntity,
                    saveFolder,
                    contracts.orEmpty(),
                    data.orEmpty()
                )?.mailEntity?.mailId
                // A null save result is reported as ErrorState with the original id, since no new
                // id exists.
                viewModel.mailsUpdate.postValue(
                    if (newDbKey != null)
                        SuccessState
                    else
                        ErrorState(dbKey)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 保存失败
            viewModel.mailsUpdate.postValue(ErrorState(dbKey))
        }
    }
}
