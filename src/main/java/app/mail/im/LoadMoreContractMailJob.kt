/*
 * Waits for account sync and starts three folder queries concurrently with one account and
 * address. Once all three finish, it re-requests the contract's local mail LiveData.
 */
package app.mail.im

import app.res.AccountManager
import app.res.FolderNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadMoreContractMailJob(
    private val viewModel: ImViewModel,
    private val contractId: Long
) {

    /**
     * 拉取更多合约邮件
     */
    suspend fun loadMoreContractMail(scope: CoroutineScope) {

        // 等账号同步完成

        viewModel.awaitAccountSync()


        val account = AccountManager.currentAccount()
        // Falls back to an empty string when there is no mail account entity or its random address
        // is null.
        val randomAddress =
                AccountManager.currentAccountView.mailAccountEntity?.randomAddress ?: ""


        // All three async blocks start before any await, so the queries run concurrently in the
        // given scope.
        val inbox =
                scope.async {
            viewModel.queryFolderMails(
                    randomAddress = randomAddress,
                    account = account,
                    folder = FolderNames.names[0]
            )
        }

        val sent =
                scope.async {
            viewModel.queryFolderMails(
                    randomAddress = randomAddress,
                    account = account,
                    folder = FolderNames.names[1]
            )
        }

        val drafts =
                scope.async {
            viewModel.queryFolderMails(
                    randomAddress = randomAddress,
                    account = account,
                    folder = FolderNames.names[2]
            )
        }

        // Each await suspends until that query ends and rethrows its failure, which skips the
        // LiveData refresh.
        inbox.await()
        sent.await()
        drafts.await()


        // 拉取完成后，主动刷新一次 LiveData
        viewModel.getLocalMailByContractIdLiveData(contractId)

    }
}
