/*
 * Collects draft mails whose stored JSON state is 0 or 2, treating missing JSON or a missing state
 * key as 0, and emits them as a single list.
 */
package app.mail.callbacks

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.MailDetailInfo
import org.json.JSONObject

suspend fun LiveDataScope<List<MailDetailInfo>>.getToBeSaveDraftCoroutine(viewModel: MailViewModel) {
    val mails = viewModel.mailDao.getDraftMailDetails()
    val models = mutableListOf<MailDetailInfo>()
    mails.forEach { info ->
        val json = info.mailEntity.json
        var obj: JSONObject? = null
        // 无 json 或无 state 时按 state 0 处理
        var state = 0
        if (!TextUtils.isEmpty(json)) {
            // A non-empty string that is not valid JSON makes JSONObject throw, so the emit below
            // never runs.
            obj = JSONObject(json)
            if (obj.has("state")) {
                state = obj.getInt("state")
            }
        }
        val needSaveDB = (state == 0 || state == 2)
        if (needSaveDB) {
            models.add(info)
        }
    }

    emit(models)
}
