package app.viewmodel

import viewmodel.ConfigViewModel

import androidx.lifecycle.viewModelScope
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores the mail in the outbox (FOLDER_SENDING) and queues it for sending; it runs in the
 * app-wide model, so it outlives the compose screen that calls it. The queue and the job live on
 * the main thread.
 */
fun ConfigViewModel.saveMail(mailEntity: MailEntity, attachments: List<AttachmentEntity>, contracts: List<ContractView>) {
    viewModelScope.launch {
        val detail = withContext(Dispatchers.IO) {
            saveSendingOrDraft(mailEntity, "FOLDER_SENDING", contracts, attachments)
        }
        if (detail == null) {
            mailsState.value = ErrorState(mailEntity.mailId)
            return@launch
        }
        pendingMails.add(detail)
        if (sendJob?.isActive != true) sendJob = launch { SendMailJob(this@saveMail).run(this) }
    }
}

class SendMailJob(private val viewModel: ConfigViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Sends one mail at a time. The head is removed only after its result is posted, so
        // cancellation mid-send leaves it queued.
        while (viewModel.pendingMails.isNotEmpty() && scope.isActive) {
            // send first
            val head = viewModel.pendingMails.first()
            viewModel.mailsState.postValue(SavingState)
            val sendSuccess = withContext(Dispatchers.IO) {
                viewModel.sendMail(head)
            }
            val mailId = head.mailEntity.mailId
            if (!sendSuccess) {
                //state error
                viewModel.saveStepCount(1, mailId, head.mailEntity.json)
            } else {
                //update db
                viewModel.mailDao.updateMailFolder("FOLDER_LOCAL_SENT", listOf(mailId))
            }
            // send next mail
            viewModel.mailsState.postValue(if (sendSuccess) SuccessState else ErrorState(mailId))
            viewModel.pendingMails.removeFirst()
        }
    }
}
