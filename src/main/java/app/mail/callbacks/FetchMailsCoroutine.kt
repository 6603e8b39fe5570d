/*
 * Loads a folder's mails from the DAO and may add extras before posting them to LiveData for the
 * screen.
 */
package app.mail.callbacks

import android.text.TextUtils
import app.res.AccountManager
import app.util.LogUtil
import app.util.createWelcomeMail
import com.game.mail.room.entity.MailDetailInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.json.JSONObject

suspend fun MailViewModel.fetchMails(
    scope: CoroutineScope,
    folder: String,
    isLocal: Boolean
) {
    val list = mailDao.getMailDetailsInFolder(folder).toMutableList();
    val account = AccountManager.currentAccountView.mailAccountEntity
    // Needs an account whose welcome mail is unread and retryCount of 0; a null account skips
    // this, since null == false is false.
    if (account?.isReadWelcomeMail == false && retryCount == 0) {
        val welcomeMail: MailDetailInfo =  createWelcomeMail()
        list.add(0, welcomeMail)
    }

    // Drafts are added only when retryCount is 2.
    if (retryCount == 2) {
        val allMailDetails: List<MailDetailInfo> =
            mailDao.getDraftMailDetails()
        val result = ArrayList<MailDetailInfo>()
        allMailDetails.forEach { info ->
            var isError = false
            info.mailEntity.json?.let {
                if (TextUtils.isEmpty(it)) {
                    isError = false
                } else {
                    // A draft with {"state":1} is added, while states 0 and 2, empty or null json,
                    // or no state key leave it out.
                    val json = JSONObject(it)
                    if (json.has("state")) {
                        val state = json.getInt("state")
                        isError = state != 0 && state != 2
                    }
                }
            }

            if (isError) {
                result.add(info)
            }
        }

        list.addAll(result)
    }

    LogUtil.debug("getAllMails :$folder ,local:$isLocal , isActive :${scope.isActive}")
    // A cancelled scope posts nothing.
    if (scope.isActive) {
        checkResultLiveData.postValue(
            Pair(list.isEmpty(), isLocal)
        )
        if (list.isNotEmpty()) {
            mailDetailsLive.postValue(list)
            if (!isLocal) {
                // Only non-local results go to removeMailDetails.
                removeMailDetails(list)
            }
        }
    }

}
