/*
 * Deletes everything stored locally for one account: its attachment directory on disk, then its
 * contacts, mail–contact links, attachment records and mails through MailDao. It then logs the
 * result of each step.
 */
package app.account.coroutines

import android.util.Log
import app.mail.dao.MailDao
import app.mail.store.MailFileStore
import java.io.File

class CleanAccountDataCoroutine (
    private val account: String,
    private val database: MailDao) {

    suspend operator fun invoke() {
        try {
            val delAttachment = MailFileStore.mainInstance.getAccountDir(account).deleteRecursively()
            val delCnt = database.deleteContractsByAccount(account)
            val mailIds = database.getMailIdsByAccount(account)
            val contractIds = database.getContractIdsByAccount(account)
            val delRel = database.deleteMailContracts(mailIds, contractIds)
            val delAcc = database.deleteAttachmentsByAccount(account)
            val delCount = database.deleteMailsByAccount(account)
            "\n                $account 账户 :\n                    删除本地附件文件$delAttachment ,\n                    删除附件记录$delAcc ,\n                    删除联系人$delCnt ,\n                    删除关系$delRel , \n                    删除邮件$delCount\n            ".let { Log.e("CleanAccountData", it) }
        } catch (e: Exception) {
            // Any exception stops the remaining deletions, so earlier steps stay done and later
            // ones are skipped. Nothing is rethrown to the caller.
            e.printStackTrace()
        }
    }
}
