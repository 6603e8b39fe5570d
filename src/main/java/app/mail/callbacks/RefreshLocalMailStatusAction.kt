/*
 * Brings locally stored mails in one folder in line with their IMAP messages' seen flag, flagged
 * flag and message number. The UIDs stored by the DAO are fetched through the IMAP repository, and
 * each message gets its own IO coroutine in the view model scope. That coroutine finds the local
 * row by IMAP UID, updates it when anything differs, and posts the entity with its read state to
 * mailContentLiveData.
 */
package app.mail.callbacks

import androidx.lifecycle.viewModelScope
import app.res.AccountManager
import app.util.UiUtils
import com.sun.mail.imap.IMAPFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.mail.Flags

class RefreshLocalMailStatusAction(
    private val viewModel: MailViewModel,
    private val folderName: String
) {
    suspend fun execute(liveDataScope: CoroutineScope) {
        val accountUid = AccountManager.currentAccount()
        val entities = viewModel.mailDao.getMailUidsInFolder(folderName)
        val messages = viewModel.imapRepository.getMessagesByUids(folderName, entities)
        for (message in messages) {
            // Stops launching work once the caller's scope is cancelled or the active account no
            // longer matches the one read at the start, though coroutines already launched keep
            // running.
            if (liveDataScope.isActive && accountUid == AccountManager.currentAccount()) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    var uid: Long = -1
                    try {
                        val folder = message.folder
                        if (folder is IMAPFolder) {
                            uid = folder.getUID(message)
                        }
                    } catch (e: Exception) {
                        // uid stays -1 when it cannot be read
                    }
                    // Skips messages whose folder is not an IMAPFolder or whose UID lookup threw.
                    if (uid < 0) return@launch
                    val mailEntity = viewModel.mailDao.getMailByUid(uid, folderName, AccountManager.currentAccount())
                    if (mailEntity != null) {
                        val readed = message.flags.contains(Flags.Flag.SEEN)
                        val favorite = message.flags.contains(Flags.Flag.FLAGGED)
                        val msgNum = message.messageNumber
                        // Writes only when at least one of the three values differs, for example a
                        // mail stored as unread that the server now marks SEEN.
                        if (!(mailEntity.isReaded == readed) || !(mailEntity.isFavorite == favorite) || !(mailEntity.messageNum == msgNum)) {
                            val affected = viewModel.mailDao.updateMailFlags(readed, favorite, msgNum, uid, folderName)
                            UiUtils.requireNonNull("refreshLocalMailStatus: mailId:${mailEntity.mailId} ,isReaded:$readed ,isFavorite:$favorite")
                            if (affected > 0) {
                                viewModel.mailContentLiveData.postValue(Pair(mailEntity, readed))
                            }
                        }
                    }
                }
            } else {
                return
            }
        }
    }
}
