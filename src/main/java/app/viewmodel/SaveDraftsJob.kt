/*
 * Uploads queued local drafts one at a time. addToSendQueue loads each id's detail into
 * sendingMails and starts a SaveDraftsJob unless one is already active. The job drains that queue
 * from the head, deleting the local copy when the upload succeeds or recording state 1 in its json
 * when it fails. Progress is posted to mailsUpdate.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Queues the stored local drafts [ids] for upload to the server's Drafts folder (main thread). */
fun ConfigViewModel.addToSendQueue(ids: List<Long>) {
    viewModelScope.launch {
        // Ids with no stored detail are skipped.
        ids.forEach { id -> mailDao.getMailDetail(id)?.let { sendingMails.add(it) } }
        // Only one job runs at a time: later calls just append, and the running loop picks those
        // mails up.
        if (saveDraftsJob?.isActive != true) saveDraftsJob = launch { SaveDraftsJob(this@addToSendQueue).run(this) }
    }
}

class SaveDraftsJob(private val viewModel: ConfigViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // The loop ends when the queue is empty or the scope is cancelled.
        while (viewModel.sendingMails.isNotEmpty() && scope.isActive) {
            // save mail first
            val head = viewModel.sendingMails.first()
            viewModel.mailsUpdate.postValue(SavingState)
            val mailId = head.mailEntity.mailId
            // save to drafts
            val saveSuccess = withContext(Dispatchers.IO) {
                viewModel.folderRepository.saveMailToDrafts(head)
            }
            if (saveSuccess) {
                // delete from db
                withContext(Dispatchers.IO) {
                    MailHelper.DeleteMailByIds(listOf(mailId), viewModel.mailDao)
                }
            } else {
                val json = head.mailEntity.json
                viewModel.saveStepCount(1, mailId, json)
            }
            // save next mail
            viewModel.mailsUpdate.postValue(if (saveSuccess) SuccessState else ErrorState(mailId))
            // Removal comes last, so a mail stays at the head while it is handled; a failed mail
            // is dropped from the queue, not retried.
            viewModel.sendingMails.removeFirst()
        }
    }
}
