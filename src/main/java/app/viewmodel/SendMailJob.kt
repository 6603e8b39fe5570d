package app.viewmodel

import viewmodel.ConfigViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SendMailJob(private val viewModel: ConfigViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Sends one mail at a time. The head is removed only after its result is posted, so
        // cancellation mid-send leaves it queued.
        while (viewModel.pendingMails.isNotEmpty() && scope.isActive) {
            // send first
            val head = viewModel.pendingMails.first()
            viewModel.mailsState.postValue(SavingState)
            val sendSuccess = withContext(Dispatchers.IO) {
                SendMailContinuation(viewModel,head)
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
