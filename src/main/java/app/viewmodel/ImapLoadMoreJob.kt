/*
 * Loads an older batch of mail for one folder and returns the saved results. It reads the folder's
 * UIDs off the main thread and takes the smallest UID already stored locally for the current
 * account. NextArrayCoroutine picks from these two the UIDs to fetch. Those messages are fetched
 * and each is passed to MailHelper.dealNewMessage together with a sender blacklist.
 */
package app.viewmodel

import app.res.AccountManager
import app.util.UiUtils
import app.util.KeyValueStore
import com.game.mail.room.entity.MailDetailInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.mail.imap.IMAPFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImapLoadMoreJob(
    private val viewModel: BaseMailViewModel,
    private val currentMailFolder: String,
    private val randomAddress: String,
    private val parentAccount: String
) {
    suspend fun run(): List<MailDetailInfo> {
        val uids = withContext(Dispatchers.IO) {
            getUIDs(currentMailFolder)
        }
        // With no UIDs for the folder nothing is fetched, and the local lookup and blacklist read
        // are skipped.
        if (uids.isEmpty()) return emptyList()
        // The smallest UID stored for this folder and account marks how far the local copy
        // reaches; it is read in the caller's context, not on Dispatchers.IO.
        val lastUid = viewModel.mailDao.getMinMailUid(currentMailFolder, AccountManager.currentAccount())
        val nextArray = withContext(Dispatchers.IO) {
            NextArrayCoroutine(
                lastUid,
                uids
            ).run()
        }
        UiUtils.requireNonNull("imapLoadMore: local last uid:$lastUid , new uids : $nextArray")
        val messages = viewModel.imapRepository
            .getMessagesByUids(
                currentMailFolder,
                nextArray
            )
        // The stored list is parsed as JSON with the same three addresses as its default, and
        // those three are appended again afterwards, so they are in the list even if the stored
        // value leaves them out; duplicates are possible.
        val blackList = Gson().fromJson<List<String>>(
            KeyValueStore.instance.getString(
                "BLACK_LIST",
                "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"
            ),
            object : TypeToken<List<String>>() {}.type
        ) + listOf("10000@exmail.weixin.qq.com", "work_weixin@tencent.com", "10000@qq.com")
        // Each message is saved under its own UID: a message deleted on the server meanwhile is
        // missing from the list, so the list can be shorter than nextArray.
        return messages.mapNotNull {
            // A null result from dealNewMessage drops that message via mapNotNull; the UID is read
            // from the message's own folder cast to IMAPFolder.
            MailHelper.dealNewMessage(
                viewModel.mailDao,
                randomAddress,
                parentAccount,
                it,
                blackList,
                (it.folder as IMAPFolder).getUID(it),
                currentMailFolder
            )
        }.toList()
    }
}
