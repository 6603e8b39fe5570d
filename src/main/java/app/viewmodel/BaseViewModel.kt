/*
 * Holds state shared by mail view models: a DAO from the Room database singleton, two
 * repositories, a retry counter and a ViewState LiveData for the UI. It also offers a stream copy
 * that runs on the IO dispatcher, either as a suspend call or wrapped in LiveData, and a check of
 * the current account's protocol.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.mail.dao.MailDao
import app.res.AccountManager
import app.state.ViewState
import com.game.mail.room.MailDatabase
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    val mailDao: MailDao = MailDatabase.instance.getDao()

    var retryCount: Int = 0

    val folderRepository: MailRepository = MailRepository()
    val imapRepository: IMAPRepository = IMAPRepository()

    val uiState = MutableLiveData<ViewState>()

    /**
     * Returns false on any exception. A null input counts as end of stream at once, so the call
     * returns true with nothing written. Both streams, and the buffer wrapped around the output,
     * are closed by use.
     */
    suspend fun copy(filePath: InputStream?, saveAsPath: OutputStream): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                filePath.use { inputStream ->
                    saveAsPath.use { output ->
                        BufferedOutputStream(output).use { outputStream ->
                            val buffer = ByteArray(512 * 1024) { 0 }
                            var read: Int
                            while (inputStream?.read(buffer).also { read = it ?: -1 } != -1) {
                                outputStream.write(buffer, 0, read)
                            }
                        }
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * The liveData block runs once the LiveData has an active observer and emits a single result.
     */
    fun copyFile(input: InputStream, output: OutputStream): LiveData<Boolean> {
        return liveData {
            emit(
                copy(
                    input, output
                )
            )
        }
    }

    fun isImapProtocol(): Boolean {
        // The match is exact and case-sensitive, so "imap" gives false.
        return AccountManager.currentAccountView.accountEntity.protocolType == "IMAP"
    }
}
