package app.mail.search

import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import net.calnovan.NetworkUtil
import app.util.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.searchMoreMailFromNet(
    viewModel: SearchMailViewModel
) {
    // Without network only a toast is shown; no refresh or new search happens.
    if (!NetworkUtil.isConnected()) {
        val netErrorTipStr = AppStrings.PermissionStrings.netErrorTipStr
        UiUtils.showToast(netErrorTipStr)
        return
    }
    // Falls back to an empty address when the entity or its address is null.
    val randomAddress = AccountManager.currentAccountView.mailAccountEntity?.randomAddress ?: ""
    val parentAccount = AccountManager.currentAccount()

    val inboxDeferred = async {
        viewModel.refreshFromNet(
            randomAddress, parentAccount,
            folder = FolderNames.names[0]
        )
    }
    val sentDeferred = async {
        viewModel.refreshFromNet(
            randomAddress, parentAccount,
            folder = FolderNames.names[1]
        )
    }
    val droftsDeferred = async {
        viewModel.refreshFromNet(
            randomAddress, parentAccount,
            folder = FolderNames.names[2]
        )
    }

    inboxDeferred.await()  // 等待第一个任务完成
    sentDeferred.await()  // 等待第二个任务完成
    droftsDeferred.await()  // 等待第三个任务完成

    // Reruns the last keyword only after all three folders refresh, so results include fetched
    // mail.
    viewModel.searchMail(viewModel.keyword)
}

/**
 * The block MailDetailClickHandler launches on the IO dispatcher for the "load more" row of a
 * search result list: refreshes the server folders, then reruns the last keyword
 * (searchMoreMailFromNet). The last constructor argument is the unused completion the Java caller
 * passes.
 */
class LoadMoreCoroutine(
    private val viewModel: SearchMailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.searchMoreMailFromNet(viewModel)
    }
}
