/*
 * Synchronises one IMAP folder with the local mail database and returns the newly stored messages.
 * It sends the locally known UIDs to the repository, deletes local rows the sync reports as gone
 * and posts that deletion's result to mailIdsLiveData. It then fetches the new messages and saves
 * each through MailHelper.dealNewMessage with a sender block list. When something was saved in
 * folder FolderNames.names[1], local mails with delayed operation 7 whose JSON state is 0 are
 * deleted too. Any exception yields an empty list.
 */
package app.viewmodel

import app.res.AccountManager
import app.res.FolderNames
import app.util.KeyValueStore
import com.game.mail.room.entity.MailDetailInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.mail.imap.IMAPFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ImapRefreshCoroutine(
    private val viewModel: BaseMailViewModel,
    private val currentMailFolder: String,
    private val randomAddress: String,
    private val parentAccount: String,
) {

    suspend fun run(): List<MailDetailInfo> {
        return try {
            val existingIds = viewModel.mailDao.getMailUidsInFolder(currentMailFolder).toMutableList()

            // first: uids of messages to fetch, second: uids to delete locally
            val (newUids, deleteUIds) = withContext(Dispatchers.IO) {
                viewModel.imapRepository.syncByUIDs(currentMailFolder, existingIds)
            }

            // Skipping an empty list avoids a needless deletion call and a LiveData update.
            if (deleteUIds.isNotEmpty()) {
                val deleteLong = withContext(Dispatchers.IO) {
                    viewModel.deleteMailByUIds(deleteUIds, currentMailFolder)
                }
                viewModel.mailIdsLiveData.postValue(deleteLong)
            }

            val matched = viewModel.imapRepository.getMessagesByUids(currentMailFolder, newUids)

            // The stored JSON block list defaults to three addresses and is always extended with
            // those same three, so they apply even when the stored list leaves them out.
            val blackList = Gson().fromJson<List<String>>(
                KeyValueStore.instance
                    .getString("BLACK_LIST", "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"),
                BlackListTypeToken().type
            ) + listOf("10000@exmail.weixin.qq.com", "work_weixin@tencent.com", "10000@qq.com")

            // Each message is saved under its own UID: one deleted on the server meanwhile is
            // missing from matched, so matched can be shorter than newUids.
            val total = matched.mapNotNull { msg ->
                MailHelper.dealNewMessage(viewModel.mailDao, randomAddress, parentAccount, msg, blackList, (msg.folder as IMAPFolder).getUID(msg), currentMailFolder)
            }.toMutableList()

            if (total.isNotEmpty() && currentMailFolder == FolderNames.names[1]) {
                val bla = viewModel.mailDao.getMailDetailsByDelayedOperation(AccountManager.currentAccount(), 7)
                    .map { info ->
                        val json: String = info.mailEntity.json
                        // -1 marks a mail to skip: state 0 for mailId 42 yields 42, while state 1,
                        // a missing key or bad JSON leaves -1.
                        var state = -1L
                        if (json.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(json)
                                state = jsonObject.getInt("state").toLong()
                                if (state == 0L) state = info.mailEntity.mailId else state = -1L
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        state
                    }.filter { i: Long -> i != -1L }
                withContext(Dispatchers.IO) { MailHelper.DeleteMailByIds(bla, viewModel.mailDao) }
            }
            total
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * The subclass keeps List<String> as a runtime type so Gson can deserialize the generic list.
     */
    class BlackListTypeToken : TypeToken<List<String>>()
}
