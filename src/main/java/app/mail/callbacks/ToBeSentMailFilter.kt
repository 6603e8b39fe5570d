/*
 * Emits the current account's sending mails to the given LiveData scope, after dropping those
 * whose stored JSON has a state other than 0 or 2.
 */
package app.mail.callbacks

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import com.game.mail.room.entity.MailDetailInfo
import org.json.JSONObject

class ToBeSentMailFilter(private val viewModel: MailViewModel) {
    suspend fun filter(liveDataScope: LiveDataScope<MutableList<MailDetailInfo>>) {
        val accountName = AccountManager.currentAccount()
        val details = viewModel.mailDao.getSendingMailDetails(accountName)
        // Keeps mails without a stored state, or whose state is 0 or 2
        val filtered = details.filter { detailInfo ->
            val mailJson = detailInfo.mailEntity.json
            if (!TextUtils.isEmpty(mailJson)) {
                val obj = JSONObject(mailJson)
                // JSONObject throws on malformed JSON and getInt throws on a non-numeric state, so
                // one bad row stops the emit, while a state of 1 is only filtered out.
                if (!obj.has("state")) true
                else obj.getInt("state").let { it == 0 || it == 2 }
            } else {
                true
            }
        }
        liveDataScope.emit(filtered.toMutableList())
    }
}
