/*
 * Queries the current account's mails by read status in the first folder of FolderNames.names,
 * then posts the result unless the scope was cancelled.
 */
package app.mail.callbacks

import app.res.AccountManager
import app.res.FolderNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

fun CoroutineScope.getMailsFilterReadCoroutine(
    viewModel: MailViewModel,
    isRead: Boolean
) {
    //先从floder get，此folder名，再取出来
    val mailDetailInfos = viewModel.mailDao.getMailDetailsByReadStatus(
        isRead,
        FolderNames.names[0],
        AccountManager.currentAccount()
    )
    if (!isActive) {
        return
    }
    // The first flag is true when the query returned null or an empty list.
    viewModel.checkResultLiveData.postValue(Pair(mailDetailInfos.isNullOrEmpty(), false))
    //有数据再回调
    if (mailDetailInfos.isNullOrEmpty().not()) {
        viewModel.mailDetailsLive.postValue(mailDetailInfos)
    }
}
