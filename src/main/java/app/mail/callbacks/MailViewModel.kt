/*
 * Handles the mail screens' actions: it moves, deletes, stars and marks mails read, loads and
 * saves attachments, and reports results through LiveData and Flow. Moves, deletes, read marks and
 * stars launch on viewModelScope with Dispatchers.IO and write the local database through mailDao
 * first. They then post to LiveData so the UI updates at once, and only when isImapProtocol()
 * holds do they repeat the change on the server. Moves and permanent deletes store a
 * delayed-operation code on the rows before the server work, then remove the rows and post their
 * ids on mailIdsLive.
 */
package app.mail.callbacks

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.mail.store.MailFileStore
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.util.UiUtils
import app.util.isDraftFolder
import app.viewmodel.BaseMailViewModel
import app.viewmodel.MailHelper.DeleteMailByIds
import app.viewmodel.FetchFoldersJob
import app.viewmodel.MoveFolderCoroutine
import app.viewmodel.saveFile
import app.viewmodel.SetMailReadCoroutine
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.mail.Part

open class MailViewModel : BaseMailViewModel() {

    /**
     * Job handles that cancelAllJobs checks. moveJob is a plain field so Java callers can read and
     * set it.
     */
    @JvmField var moveJob: Job? = null
    private var loadJob: Job? = null
    var readJob: Job? = null
    private var deleteJob: Job? = null
    private var setMailStarred: Job? = null
    private var saveJob: Job? = null
    private var openFileJob: Job? = null

    /** The app's language pack (the app-wide ConfigViewModel's), read by the compose screen's dialogs. */
    @JvmField val languageStr = androidx.lifecycle.ViewModelProvider(com.game.mail.App.instance).get(viewmodel.ConfigViewModel::class.java).language

    val mailDetailsLive = MutableLiveData<List<MailDetailInfo>>()
    /** The older mails the last load-more fetched from the server (getMoreMailsCoroutine posts them). */
    val mailCache = MutableLiveData<List<MailDetailInfo>>()
    val mailDetailLive = MutableLiveData<MailDetailInfo>()
    /**
     * Ids of mails that left the list. moveMailFolder and setMailRealDelete post them, and an
     * exception during an IMAP move posts an empty list.
     */
    val mailIdsLive = MutableLiveData<List<Long>>()
    val downloadedFile = MutableLiveData<String>()
    /**
     * Posted true as soon as the local rows are updated and before any server call, so it reports
     * only the local step.
     */
    val operationSuccessLive = MutableLiveData<Boolean>()
    /** Download progress of an attachment in percent (saveFile posts it). */
    val progressLiveData = MutableLiveData<Int>()

    /** How many mails wait in the outbox, as text; re-read whenever the outbox changes. */
    val subscriptionToBeSendCountStr: Flow<String>
        get() = mailDao.observeSendingMails(AccountManager.currentAccount()).asFlow().map { it.size.toString() }

    /** How many local drafts wait to be saved to the server's Drafts folder, as text. */
    val subscriptionToBeSaveCountStr: Flow<String>
        get() = flow { emit(mailDao.getDraftMailDetails(AccountManager.currentAccount()).size.toString()) }

    /**
     * Fetches the attachment's mail from the server and stores the attachment part. It returns
     * quietly when the mail row is gone or no message comes back.
     */
    private suspend fun downloadMessage(entity: AttachmentEntity) {
        val mailId = entity.mailId
        val mail = mailDao.getMailById(mailId) ?: return
        val uid = mail.uid
        val messageNum = mail.messageNum
        val folderName = entity.folderName
        val message = withContext(Dispatchers.IO) {
            getMessageByUidOrNumberCoroutine(uid, folderName, messageNum)
        } ?: return

        withContext(Dispatchers.IO) {
            saveAttachmentPart(message, entity)
        }
    }

    /**
     * Variant for a Part already in hand. It skips the server fetch and only stores the
     * attachment.
     */
    private suspend fun downloadMessage(part: Part, entity: AttachmentEntity) {
        withContext(Dispatchers.IO) {
            saveAttachmentPart(part, entity)
        }
    }

    /**
     * Suspends until FetchFoldersJob has run on the IO dispatcher, so the caller resumes only
     * after it has finished.
     */
    suspend fun clearMailCache() {
        withContext(Dispatchers.IO) {
            FetchFoldersJob().run()
        }
    }

    /**
     * Runs asyncContent for each detail in order. The first exception ends the loop and is only
     * printed, so the details after it are skipped.
     */
    fun removeMailDetails(list: List<MailDetailInfo>) {
        try {
            for (detail in list) {
                asyncContent(detail)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun cancelJobIfActive(job: Job?) {
        if (job != null && job.isActive) {
            job.cancel()
        }
    }

    /**
     * Cancels the load, move, delete, star and save jobs. readJob and openFileJob are not touched
     * here.
     */
    fun cancelAllJobs() {
        cancelJobIfActive(loadJob)
        cancelJobIfActive(moveJob)
        cancelJobIfActive(deleteJob)
        cancelJobIfActive(setMailStarred)
        cancelJobIfActive(saveJob)
    }

    /**
     * 通过文件夹移动邮件
     */
    fun moveMailFolder(vararg message: MailEntity, to: String) {
        // Returning on an empty array keeps message[0] further down from being read.
        if (message.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Without IMAP the move is purely local: the entities' folder name, the mail rows and
            // the attachment rows all change to the target.
            if (!isImapProtocol()) {
                val mailIds = ArrayList<Long>(message.size)
                for (mail in message) {
                    mail.folderName = to
                    mailIds.add(mail.mailId)
                }
                // Moving into the folder at index 3 of FolderNames.names also clears the favorite
                // flag. The name match ignores case.
                if (to.equals(FolderNames.names[3], true)) {
                    mailDao.updateMailFavorite(false, mailIds)
                }
                mailDao.updateMailFolder(to, mailIds)
                mailDao.updateAttachmentFolder(to, mailIds, AccountManager.currentAccount())
                operationSuccessLive.postValue(true)
            } else {
                // In the IMAP path, uids address the mails on the server and mailIds address the
                // local rows.
                val uids = ArrayList<Long>(message.size)
                val mailIds = ArrayList<Long>(message.size)
                for (mail in message) {
                    uids.add(mail.uid)
                    mailIds.add(mail.mailId)
                }
                if (message.isNotEmpty()) {
                    // target folder index shifted by 2, or 0 when the folder is unknown
                    var index = FolderNames.names.indexOf(to)
                    // Move codes start at 2, so they never equal 1, the code setMailRealDelete
                    // writes. For example, a target at index 3 is stored as 5, and an unknown
                    // folder (index -1) is stored as 0.
                    if (index < 0) index = 0 else index+=2
                    mailDao.updateDelayedOperation(mailIds, index)
                }
                // Success is posted before the server move, so the UI reacts without waiting for
                // the network.
                operationSuccessLive.postValue(true)
                try {
                    // The first mail's folder is the source for every uid in this single server
                    // move.
                    val from = message[0].folderName
                    val result = withContext(Dispatchers.IO) {
                        MoveFolderCoroutine(from, to, uids).run()
                    }
                    // Local rows are deleted only after the server confirms. On false the rows
                    // keep their delayed-operation code, a toast shows and no ids are posted.
                    if (result) {
                        withContext(Dispatchers.IO) {
                            DeleteMailByIds(mailIds, mailDao)
                        }
                    } else {
                        UiUtils.showToast(AppStrings.PermissionStrings.mailMoveFailStr)
                        return@launch
                    }
                } catch (ex: Exception) {
                    // An exception posts an empty id list, so observers get a signal without any
                    // mail being removed.
                    mailIdsLive.postValue(emptyList())
                    UiUtils.showToast(AppStrings.PermissionStrings.mailMoveFailStr)
                    return@launch
                }
            }
            // Reached by the local path and by a successful IMAP move. The ids come from the
            // entities, in argument order.
            val finalMailIds = message.map { it.mailId }
            mailIdsLive.postValue(ArrayList(finalMailIds))
        }
    }

    /** Fetches an attachment not stored yet in the background (the detail screen's image preload). */
    fun loadAttachment(entity: AttachmentEntity) {
        // A stored file path means there is nothing to fetch. The launch is not kept in a field,
        // so repeated calls can start repeated fetches.
        if (entity.filePath.isEmpty()) viewModelScope.launch(Dispatchers.IO) { downloadMessage(entity) }
    }

    /** Posts the stored mail with its contacts and attachments on mailDetailLive. */
    fun loadMailById(mailId: Long) {
        viewModelScope.launch(Dispatchers.IO) { getMailDetailByIdCoroutine(mailId) }
    }

    /** Marks the current account's welcome mail read, stored and in memory. */
    fun readWelcomeMail() {
        viewModelScope.launch(Dispatchers.IO) { ReadWelcomeMailAction(this@MailViewModel).readWelcomeMail() }
    }

    /**
     * Posts a stored path straight away. Otherwise it downloads the attachment, with at most one
     * download running at a time.
     */
    fun openFile(mailInfo: AttachmentEntity) {
        if (mailInfo.filePath.isNotEmpty()) {
            downloadedFile.postValue(mailInfo.filePath)
        } else {
            // While openFileJob is active, further download requests are ignored.
            if (openFileJob?.isActive == true) return
            openFileJob = viewModelScope.launch(Dispatchers.IO) {
                downloadMessage(mailInfo)
            }
        }
    }

    @JvmOverloads
    fun deleteMails(vararg message: MailEntity, folder: String? = null) {
        if (message.isEmpty()) return
        val from = message[0].folderName
        // Only the first mail's folder decides for the whole batch. If it contains either marker
        // string or is a draft folder, the mails are deleted for good. Otherwise they move to the
        // folder at index 3 of FolderNames.names.
        if (from.contains("删除") || from.contains("Deleted") ||
            message[0].folderName.isDraftFolder()
        ) {
            setMailRealDelete(message, folder)
        } else {
            moveMailFolder(*message, to = FolderNames.names[3])
        }
    }

    /**
     * Updates the rows for the current account, then each entity in memory, posting one (mail,
     * read) pair per mail. Server flags follow only under IMAP, and their errors are printed, not
     * reported.
     */
    fun setMailRead(read: Boolean, vararg message: MailEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val mailIds = ArrayList<Long>(message.size)
            for (item in message) {
                mailIds.add(item.mailId)
            }
            val readCount = mailDao.updateMailReadStatus(read, mailIds, AccountManager.currentAccount())
            for (item in message) {
                item.isReaded = read
                UiUtils.requireNonNull("setMailRead update:$readCount")
                mailContentLiveData.postValue(Pair(item, read))
            }
            if (isImapProtocol()) {
                try {
                    // The first mail's folder is used for every uid in the server call.
                    val currentFolder = message[0].folderName
                    val uids = ArrayList<Long>(message.size)
                    for (mail in message) {
                        uids.add(mail.uid)
                    }
                    withContext(Dispatchers.IO) {
                        SetMailReadCoroutine(currentFolder, uids.toLongArray(), read).run()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Permanent delete: it marks the rows with delayed-operation code 1 and posts success. Under
     * IMAP it then deletes on the server, and in every case it removes the local rows and posts
     * their ids.
     */
    fun setMailRealDelete(message: Array<out MailEntity>, folder: String? = null) {
        if (message.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val mailIds = ArrayList<Long>(message.size)
            for (mailInfo in message) {
                mailIds.add(mailInfo.mailId)
            }
            mailDao.updateDelayedOperation(mailIds, 1)
            operationSuccessLive.postValue(true)
            if (isImapProtocol()) {
                // An explicit folder wins. Otherwise the name is taken from FolderNames.names at
                // retryCount.
                val currentFolder = folder ?: FolderNames.names[retryCount]
                // The server delete addresses mails by message number, not by uid.
                val messageNums = ArrayList<Int>(message.size)
                for (mail in message) {
                    messageNums.add(mail.messageNum)
                }
                folderRepository.deleteMessages(currentFolder, messageNums.toIntArray())
            }
            withContext(Dispatchers.IO) {
                DeleteMailByIds(mailIds, mailDao)
            }
            mailIdsLive.postValue(mailIds)
        }
    }

    /**
     * The entity and the local row change first and are posted at once. Under IMAP the flagged
     * state is then set on the server by message number.
     */
    fun setMailStarred(message: MailEntity, flag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            message.isFavorite = flag
            mailDao.updateMailFavorite(flag, listOf(message.mailId))
            mailContentLiveData.postValue(Pair(message, flag))
            if (isImapProtocol()) {
                folderRepository.setFlagged(message.folderName, intArrayOf(message.messageNum), flag)
            }
        }
    }

    /** The stored contact with [mailAddress], or null. */
    fun contractByMailAddress(mailAddress: String) = liveData<ContractEntity?> {
        // The block starts only once the returned LiveData has an active observer.
        getContractByMailAddressCoroutine(this@MailViewModel, mailAddress)
    }

    /**
     * Emits the attachment row once. No dispatcher is given, so the block runs in the liveData
     * builder's default context, unlike queryAttachmentById.
     */
    fun getAttachmentPath(id: Long) = liveData {
        val result = mailDao.getAttachmentById(id)
        emit(result)
    }

    fun saveAsAttachment(data: List<AttachmentEntity>, context: Context)= liveData {
        val result = withContext(Dispatchers.IO) {
            val deferred = mutableListOf<AttachmentEntity>()
            for (item in data) {
                if (item.filePath.isEmpty()) {
                    downloadMessage(item)
                } else if (item.filePath.startsWith("content://")) {
                    val fileName = item.fileName
                    val file = MailFileStore.fallbackInstance.getFileForAccount(fileName, 0,
                        item.account)
                    val stream = context.contentResolver.openInputStream(Uri.parse(item.filePath))
                    if (stream != null) {
                        withContext(Dispatchers.IO) {
                            saveFile(stream, file, -1, null)
                        }
                        item.filePath = file.absolutePath
                    }
                }
                // Every item is added in input order, whatever happened to it, so the emitted list
                // matches data one to one.
                deferred.add(item)
            }
            deferred
        }
        emit(result)
    }

    /** The stored attachment row, read again so its observer sees the current file path (null when gone). */
    fun queryAttachmentById(attachmentId: Long) = liveData<AttachmentEntity?>(Dispatchers.IO) {
        emit(mailDao.getAttachmentById(attachmentId))
    }
}
