/*
 * Maps uids in a folder of the current account to mail ids, deletes those mails on IO and returns
 * the ids.
 */
package app.viewmodel

import app.res.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseMailViewModel.deleteMailByUIds(ids:List<Long>,folderName:String):List<Long>{
    val mailIds = mailDao.getMailIdsByUids(ids,folderName, AccountManager.currentAccount())
    withContext(Dispatchers.IO) {
        MailHelper.DeleteMailByIds(mailIds,mailDao)
    }
    return mailIds
}
