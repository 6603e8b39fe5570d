/*
 * Fetches the next page of mails from the network for the folder selected by the retry count,
 * posts it to the mail cache, and passes it to removeMailDetails.
 */
package app.mail.callbacks

import app.res.AccountManager
import app.res.FolderNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getMoreMailsCoroutine(viewModel: MailViewModel) {

    viewModel.clearMailCache()

    val folderName = FolderNames.names[viewModel.retryCount]
    val randomEmail = AccountManager.currentAccountView.mailAccountEntity?.randomAddress ?: ""
    val mainEmail = AccountManager.currentAccount()
    val list = withContext(Dispatchers.IO) {
        viewModel.loadMoreFromNet(randomEmail, mainEmail, folderName)
    }
    // Nothing is posted if the scope was cancelled while the network call ran.
    if (!isActive) {
        return
    }
    viewModel.mailCache.postValue(list)
    viewModel.removeMailDetails(list)
}
