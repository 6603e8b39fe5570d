package mail.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.res.FolderNames
import app.viewmodel.BaseViewModel
import com.game.mail.room.entity.MailDetailInfo

/** The mails of the mail page (app.mail.list.MailListFragment), newest first. */
class MailListViewModel : BaseViewModel() {
    val mailDetails = MutableLiveData<List<MailDetailInfo>>()
}

/** Without a contact: the current account's inbox. */
class LoadFirstPageCoroutine(private val viewModel: MailListViewModel) {
    suspend fun run() {
        viewModel.mailDetails.postValue(viewModel.mailDao.getMailDetailsInFolder(FolderNames.names[0]))
    }
}

/** One contact's mails, in every local folder. */
class LoadPageCoroutine(private val viewModel: MailListViewModel, private val contractId: Long) {
    suspend fun run() {
        val ids = viewModel.mailDao.getMailIdsByContract(contractId)
        viewModel.mailDetails.postValue(viewModel.mailDao.getMailsDetailsByIds(ids, FolderNames.names))
    }
}
