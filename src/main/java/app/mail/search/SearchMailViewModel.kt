/*
 * Searches the local mail store for a keyword along four paths (sender, contact, subject and
 * content) at the same time, and publishes each path's matches to its own LiveData as soon as that
 * path finishes. searchMail starts all four on viewModelScope, each doing its database work on the
 * IO dispatcher, then merges them into allResult once every path has returned. The keyword is
 * stored so searchMoreMailFromNet can rerun the same search. Search history is read and written
 * through LiveData built on IO.
 */
package app.mail.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.res.AccountManager
import app.res.FolderNames
import app.viewmodel.BaseMailViewModel
import com.game.mail.room.entity.MailDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TreeSet

class SearchMailViewModel : BaseMailViewModel() {
    val senderResult = MutableLiveData<List<MailDetailInfo>>()
    val recipientResults = MutableLiveData<List<MailDetailInfo>>()
    val subjectResult = MutableLiveData<List<MailDetailInfo>>()
    val allResult = MutableLiveData<List<MailDetailInfo>>()
    val contentResult = MutableLiveData<List<MailDetailInfo>>()
    /**
     * The first two entries of FolderNames.names; the sender, contact and subject lookups only
     * return mails from these folders.
     */
    val folderNames = listOf(FolderNames.names[0], FolderNames.names[1])
    var keyword = ""
        private set

    fun searchMail(keyword: String) {
        // Set before the launch, so keyword holds the latest request even while its search is
        // still running.
        this.keyword = keyword
        viewModelScope.launch {
            val senderJob = async {
                searchSenderMail(keyword)
            }
            val recipientJob = async {
                searchRecipientMail(keyword)
            }
            val subjectJob = async {
                searchSubjectMail(keyword)
            }
            val contentJob = async {
                searchContentMail(keyword)
            }

            // All four async blocks are already started, so awaiting them in order does not
            // serialize the work.
            val senderResults = senderJob.await()
            val receiverResult = recipientJob.await()
            val subjectResult = subjectJob.await()
            val contentResult = contentJob.await()
            // Merge all matches into one ordered set without duplicates
            val allResult = TreeSet<MailDetailInfo>(MailDateComparator.INSTANCE).apply {
                // TreeSet treats two mails as the same when MailDateComparator returns zero, so a
                // mail found by several paths appears once.
                addAll(senderResults)
                addAll(receiverResult)
                addAll(subjectResult)
                addAll(contentResult)
            }
            // A plain assignment works here because viewModelScope runs this block on the main
            // thread.
            this@SearchMailViewModel.allResult.value = allResult.toList()
        }
    }

    private suspend fun searchSenderMail(keyword: String) = withContext(Dispatchers.IO) {
        val mailIds = mailDao.searchSenderMailIds(keyword, AccountManager.currentAccount())
        val results = mailDao.getMailsDetailsByIds(mailIds, folderNames)
        // postValue is needed because this runs on an IO thread.
        senderResult.postValue(results)
        results
    }

    private suspend fun searchRecipientMail(keyword: String) = withContext(Dispatchers.IO) {
        val mailIds = mailDao.searchContactMailIds(keyword, AccountManager.currentAccount())
        val results = mailDao.getMailsDetailsByIds(mailIds, folderNames)
        recipientResults.postValue(results)
        results
    }

    private suspend fun searchSubjectMail(keyword: String) = withContext(Dispatchers.IO) {
        val results = mailDao.searchMailsByKeyword(keyword, folderNames, AccountManager.currentAccount())
        subjectResult.postValue(results)
        results
    }

    private suspend fun searchContentMail(keyword: String) = withContext(Dispatchers.IO) {
        val results = searchContentCoroutine(this@SearchMailViewModel, keyword)
        contentResult.postValue(results)
        results
    }

    /** The account's stored search keywords, newest first. */
    fun getSearchHistory(account: String) = liveData<Any?>(Dispatchers.IO) {
        getSearchHistoryCoroutine(this@SearchMailViewModel, account)
    }

    /** Records the keyword; emits the insert's row id (positive when stored). */
    fun addSearchHistory(keyword: String) = liveData<Any?>(Dispatchers.IO) {
        addHistoryCoroutine(this@SearchMailViewModel, keyword)
    }
}
