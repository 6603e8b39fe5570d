/*
 * Reloads a POP folder's messages up to twenty beyond the number already stored locally, then
 * turns each one into a stored mail record through MailHelper, screening senders against a block
 * list. The local count sets the fetch window and the folder is opened read-only. Any exception
 * along the way produces an empty list.
 */
package app.viewmodel

import app.res.AccountManager
import app.res.MailSessionManager
import app.util.KeyValueStore
import app.util.openFolder
import com.game.mail.room.entity.MailDetailInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.mail.Folder
import javax.mail.Message

class PopLoadMoreJob(
    private val viewModel: BaseMailViewModel,
    private val currentMailFolder: String,
    private val randomAddress: String,
    private val parentAccount: String,
) {
    suspend fun run(): List<MailDetailInfo> {
        return try {
            // This is the local count for this folder and the current account, and it sets how far
            // the server range reaches.
            val messageCount = viewModel.mailDao.countMailsInFolder(
                currentMailFolder,
                AccountManager.currentAccount(),
            )
            val mailFolder: Folder? =
                MailSessionManager.getFolder(currentMailFolder, Folder.READ_ONLY)
            var messages: List<Message> = mailFolder?.let { f ->
                f.openFolder(Folder.READ_ONLY)
                val totalCount = f.messageCount
                // Load the already stored mails plus the next 20
                f.getMessages(
                    1,
                    minOf(messageCount + 20, totalCount),
                ).toList()
            } ?: emptyList()
            val jsonArrayString = KeyValueStore.instance.getString(
                "BLACK_LIST",
                "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"
            )
            val tempStr: List<String> =
                Gson()
                    .fromJson(
                        jsonArrayString,
                        object : TypeToken<List<String>>() {}.type
                    )
            // The built-in addresses are always appended, so they stay blocked even when the
            // stored list leaves them out, and duplicates are possible.
            val blackList: List<String> = tempStr +
                listOf("10000@exmail.weixin.qq.com", "work_weixin@tencent.com", "10000@qq.com")
            messages.mapNotNull {
                MailHelper.dealNewMessageNoId(
                    database = viewModel.mailDao,
                    randomAddress = randomAddress,
                    account = parentAccount,
                    message = it,
                    blackList = blackList,
                    folderName = currentMailFolder
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }
}
