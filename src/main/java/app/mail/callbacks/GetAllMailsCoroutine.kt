/*
 * Loads a folder's mails on the view model's scope in two passes around a network refresh, then,
 * for IMAP only, starts a background job that refreshes local mail status.
 */
package app.mail.callbacks

import androidx.lifecycle.viewModelScope
import app.res.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取全部邮件：加载邮件详情，从网络刷新后再次加载，IMAP 协议下启动监听
 */
fun MailViewModel.getAllMailsCoroutine(folderName: String) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // The flag is true only for this first pass, which runs before the network refresh.
            fetchMails(this, folderName, true)
        }
        clearMailCache()
        val mainEmail = AccountManager.currentAccount()
        val account = AccountManager.currentAccountView.mailAccountEntity
        val randomEmail = account?.randomAddress?:""
        refreshFromNet(randomEmail, mainEmail, folderName)
        withContext(Dispatchers.IO) {
            fetchMails(this, folderName, false)
        }
        if (isImapProtocol()) {
            // A new status job starts only when none exists or the previous one has completed, so
            // repeated calls never run two at once.
            if (readJob == null || readJob!!.isCompleted) {
                readJob = viewModelScope.launch(Dispatchers.IO) {
                    RefreshLocalMailStatusAction(this@getAllMailsCoroutine, folderName).execute(this)
                }
            }
        }
    }
}
