package app.mail.im

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.AccountManager
import app.res.FolderNames
import app.viewmodel.BaseMailViewModel
import app.viewmodel.FetchFoldersJob
import app.viewmodel.LaunchCoroutine
import app.viewmodel.LoadMoreFromNetJob
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ConversationView
import com.game.mail.room.entity.MailDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ImViewModel : BaseMailViewModel() {

    val conversationList = MutableLiveData<List<ConversationView>>()
    val contractList = MutableLiveData<List<ContractEntity>>()
    val mailDetailList = MutableLiveData(emptyList<MailDetailInfo>())

    fun getLocalMailByContractIdLiveData(
        contractId: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no contract for the account this falls back to -1, so filterMailIds only
            // matches mails with a type-1 link to contractId itself; for example (5, -1) keeps the
            // type-1 links to 5.
            val myContractId = (mailDao.getContractByAddress(AccountManager.currentAccountView.accountEntity.account)?.contractId
                ?: -1L)
            val strings = filterMailIds(contractId, myContractId)
            // The three server folders plus the local sending, draft and sent folders, so mails
            // not yet on the server also appear in the thread.
            val ofList = listOf(FolderNames.names[0], FolderNames.names[1], FolderNames.names[2], "FOLDER_SENDING", "FOLDER_LOCAL_DRAFT", "FOLDER_LOCAL_SENT")
            val ofList1 = listOf(0, 7)
            val mails = mailDao.getMailsDetailsByIds(strings, ofList, ofList1)
            // The list is posted before each mail is loaded, so rows can show before their details
            // arrive.
            mailDetailList.postValue(mails)
            mails.forEach { asyncContent(it) }
        }
    }

    // Ids of mails linked to [karea]: a type-1 link to either contract, or, when both ids
    // are the same, both a type-1 and a type-2 link to that contract.
    fun filterMailIds(
        karea: Long,
        hearea: Long
    ): MutableList<Long> {
        val mails = mailDao.getMailContractsByMailIds(mailDao.getMailIdsByContract(karea)).groupBy { crossEntity ->
            crossEntity.mailId
        }.filter { (_, value) ->
            val first = value.any { it.contractId == hearea && it.type == 1 }
            val second = value.any { it.contractId == hearea && it.type == 2 }
            if (karea == hearea) {
                first && second
            } else {
                value.any { it.contractId == karea && it.type == 1 } || value.any {
                    it.contractId == hearea && it.type == 1
                }
            }
        }.keys.map { it!! }.toMutableList()
        return mails
    }


    fun postImList() {
        viewModelScope.launch(Dispatchers.IO) {
            val myContractId = mailDao.getContractByAddress(AccountManager.currentAccountView.accountEntity.account)?.contractId ?: -1L
            val conversations = mailDao.getContractsInIm(true, AccountManager.currentAccount()).map {
                val ids = filterMailIds(it.contractId, myContractId)
                // Only the three server folders count here, unlike the thread view, which also
                // reads the local folders.
                val latestMail = mailDao.getLatestMail(
                    ids, listOf(
                        FolderNames.names[0],
                        FolderNames.names[1],
                        FolderNames.names[2]
                    ), AccountManager.currentAccount()
                )
                ConversationView(it, latestMail)
            }.sortedWith(ConversationComparator.INSTANCE)
            conversationList.postValue(conversations)
            conversations.forEach {list ->
                val mailEntity = list.mailEntity ?: return@forEach
                val detailInfo = MailDetailInfo().apply{ this.mailEntity = mailEntity }
                asyncContent(detailInfo)
            }

        }
    }


    fun refreshImFolderMail(empty: Boolean, contractId: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            if (empty) {
                // This starts its own coroutine and returns at once, so local results show while
                // the network refresh runs.
                getLocalMailByContractIdLiveData(contractId)
            }

            FetchFoldersJob().run()
            val parentAccount = AccountManager.currentAccount()
            val randomAddress = AccountManager.currentAccountView.mailAccountEntity?.randomAddress ?: ""
            // The three folders are fetched concurrently; all are awaited before the local query
            // runs again.
            val inboxRefresh = async { LoadMoreFromNetJob(this@ImViewModel, randomAddress, parentAccount, FolderNames.names[0]).run() }
            val sentRefresh = async { LoadMoreFromNetJob(this@ImViewModel, randomAddress, parentAccount, FolderNames.names[1]).run() }
            val draftsRefresh = async { LoadMoreFromNetJob(this@ImViewModel, randomAddress, parentAccount, FolderNames.names[2]).run() }
            inboxRefresh.await()
            sentRefresh.await()
            draftsRefresh.await()
            getLocalMailByContractIdLiveData(contractId)
        }
    }

    /** Unread inbox mails of the current account, the conversation screen's back badge. */
    val unreadCount = MutableLiveData<Int>()

    /** Recounts unreadCount (after a mail of the thread changed its read state). */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            unreadCount.postValue(mailDao.countReadMails(false, FolderNames.names[0], AccountManager.currentAccount()))
        }
    }

    /** The thread with [contractId] from the local store only (RefreshEvent for the IM folder). */
    fun loadConversation(contractId: Long) = getLocalMailByContractIdLiveData(contractId)

    /** The contact with this id in the current account; an empty contact when none is stored. */
    suspend fun getContractById(id: Long): ContractEntity = mailDao.getContractById(id) ?: ContractEntity()

    /** Whether the contact with this id is starred (false when none is stored). */
    suspend fun isStarred(id: Long): Boolean = mailDao.getContractById(id)?.isStar ?: false

    fun getStarContract() {
        viewModelScope.launch(Dispatchers.Main) { LaunchCoroutine(this@ImViewModel) {
            contractList.value = mailDao.getStarredContracts(AccountManager.currentAccount())
        }.run(this) }
    }


}
