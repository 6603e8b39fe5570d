/*
 * Builds mail detail records for a POP-style refresh of one folder. The folder is opened read-only
 * and up to the first twenty messages are taken. A block list is loaded from the key-value store.
 * Each message goes with that list to MailHelper.dealNewMessageNoId, and only non-null results are
 * kept. Any exception throws away everything gathered so far and returns an empty list.
 */
package app.viewmodel

import app.res.MailSessionManager
import app.util.KeyValueStore
import app.util.openFolder
import com.game.mail.room.entity.MailDetailInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.mail.Folder

object PopRefresh {
    suspend fun BaseMailViewModel.popRefresh(
        currentMailFolder: String,
        randomAddress: String,
        parentAccount: String
    ): List<MailDetailInfo> {
        val list = ArrayList<MailDetailInfo>()
        try {
            val emailFolder = MailSessionManager.getFolder(currentMailFolder, Folder.READ_ONLY)
            val messageArray = if (emailFolder != null) {
                emailFolder.openFolder(Folder.READ_ONLY)
                val count = emailFolder.messageCount
                if (count != 0) {
                    // Message numbers start at 1, so this takes numbers 1 through min(count, 20).
                    // A count of 5 gives 1..5, and a count of 50 gives 1..20.
                    val messageList = emailFolder.getMessages(1, minOf(count, 20)).toList()
                    messageList
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
            val gson = Gson()
            val defaultBlockList = "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"
            val string = KeyValueStore.instance.getString(
                "BLACK_LIST",
                defaultBlockList
            )
            val type = object : TypeToken<List<String>>() {}.type
            val list1: List<String> =
                gson.fromJson<List<String>>(string, type)
            // The default entries are always added after the stored ones, so they always apply.
            // When nothing is stored, the defaults appear twice.
            val blackMailList = list1 + gson.fromJson<List<String>>(defaultBlockList, type)
            for (message in messageArray) {
                val mailData = MailHelper.dealNewMessageNoId(
                    mailDao,
                    randomAddress,
                    parentAccount,
                    message,
                    blackMailList,
                    currentMailFolder
                )
                mailData?.let { list.add(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return list
    }
}
