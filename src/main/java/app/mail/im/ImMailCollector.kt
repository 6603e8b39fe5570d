/*
 * Posts the IM list, starts the folder refreshes as async children of the caller's scope, waits
 * for them, and posts the list again; cancelling that scope cancels the refreshes.
 */
package app.mail.im

import app.res.AccountManager
import app.res.FolderNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ImMailCollector(private val vm: ImViewModel) {
    suspend fun collect(scope: CoroutineScope) {

        vm.postImList()
        val account = AccountManager
        val parentAccount = account.currentAccount()
        // Falls back to an empty string when there is no mail account entity or random address.
        val randomAddress = account.currentAccountView.mailAccountEntity?.randomAddress ?: ""

        // Inbox, sent and drafts are refreshed in parallel; the list is posted again once all finish
        val inbox = scope.async {
            vm.refreshFromNet(
                randomAddress,
                parentAccount,
                FolderNames.names[0]
            )
        }

        val sent = scope.async {
            vm.refreshFromNet(
                randomAddress,
                parentAccount,
                FolderNames.names[1]
            )
        }

        val drafts = scope.async {
            vm.refreshFromNet(
                randomAddress,
                parentAccount,
                FolderNames.names[2]
            )
        }

        // Each await rethrows a failed refresh, so one failure skips the second postImList.
        inbox.await()
        sent.await()
        drafts.await()
        vm.postImList()
    }
}
