/*
 * Finds the current account's mails from one sender, keeps those in the folder selected by the
 * view model's retry count, and posts the outcome unless the scope was cancelled.
 */
package app.mail.callbacks

import android.text.TextUtils
import app.res.AccountManager
import app.res.FolderNames
import com.game.mail.room.entity.MailDetailInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.ArrayList

fun CoroutineScope.getMailByFromAddressCoroutine(viewModel: MailViewModel, fromAddress: String) {
    val allMailsByAddress = viewModel.mailDao.getMailsFromAddress(
        fromAddress,
        AccountManager.currentAccount()
    )
    val allMailInFolder = ArrayList<MailDetailInfo>()
    // Keeps only mails in the folder that retryCount selects from FolderNames.names.
    allMailsByAddress.forEach {
        if (TextUtils.equals(
                it.mailEntity.folderName,
                FolderNames.names[viewModel.retryCount]
            )
        ) {
            allMailInFolder.add(it)
        }
    }
    // Nothing is posted if the scope was cancelled during the query.
    if (!isActive) {
        return
    }
    // The first flag is true when no mail matched, and the list is posted only when it is
    // non-empty, so observers keep their previous list otherwise.
    viewModel.checkResultLiveData.postValue(Pair(allMailInFolder.isNullOrEmpty(), false))
    if (allMailInFolder.isNullOrEmpty().not()) {
        viewModel.mailDetailsLive.postValue(allMailInFolder)
    }
}
