/*
 * Stores each new IMAP message through MailDetailLoader.dealNewMessage, checks it for a
 * notification on the main thread, and posts one refresh event after the whole batch. launchIn
 * runs this work on the IO dispatcher.
 */
package com.game.mail.service

import app.res.FolderNames
import app.viewmodel.MailHelper as MailDetailLoader
import com.sun.mail.imap.IMAPFolder
import javax.mail.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveMessagesCoroutine(
    private val messages: Array<out Message>,
    private val service: FetchService,
    private val randomAddress: String,
    private val parentAccount: String,
    private val blackList: List<String>,
    private val folder: IMAPFolder,
) {
    suspend operator fun invoke() {
        for (m in messages) {
            val mailDao = service.mailDao
            // Each message is passed with its server UID and the first name in FolderNames.names.
            // A null result makes NotifyMailCoroutine do nothing.
            val dealNewMessage = MailDetailLoader.dealNewMessage(
                database = mailDao,
                randomAddress = randomAddress,
                account = parentAccount,
                message = m,
                blackList = blackList,
                uid = folder.getUID(m),
                folderName = FolderNames.names[0],
            )
            // Switching to Main for each message lets notifications appear as each message is
            // stored, rather than after the batch.
            withContext(Dispatchers.Main) {
                NotifyMailCoroutine(
                    mailInfo = dealNewMessage,
                    service = service,
                    blackList = blackList
                ).invoke()
            }
        }

        // Posted once after every message is handled, even when the batch is empty.
        withContext(Dispatchers.Main) {
            RefreshEventCoroutine().invoke()
        }
    }

    /** Runs [invoke] in [scope] on the IO dispatcher (MailArrivalListener starts it off the IDLE thread). */
    fun launchIn(scope: CoroutineScope) = scope.launch(Dispatchers.IO) { invoke() }
}
