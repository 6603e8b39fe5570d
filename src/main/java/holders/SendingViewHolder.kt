package holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.AppStrings
import app.util.formatMailTime
import com.game.mail.R
import com.game.mail.room.entity.MailDetailInfo
import org.json.JSONObject

/**
 * One outbox row (item_sending): subject, receivers, time and the send state. A json "state" of 1
 * (UpdateSendingJob after a failed send) shows the failure text; otherwise the mail is still sending.
 */
class SendingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val subject: TextView = view.findViewById(R.id.tv_sending_subject)
    private val receivers: TextView = view.findViewById(R.id.tv_sending_to)
    private val time: TextView = view.findViewById(R.id.tv_sending_time)
    private val state: TextView = view.findViewById(R.id.tv_sending_state)

    fun bind(item: MailDetailInfo) {
        val mail = item.mailEntity
        subject.text = mail.subject.ifEmpty { mail.abstractStr }
        receivers.text = item.toAddress.mapNotNull { it.contractEntity?.mailAddress }.joinToString(", ")
        time.text = formatMailTime(mail.sentDate)
        val failed = try {
            mail.json.isNotEmpty() && JSONObject(mail.json).optInt("state") == 1
        } catch (e: Exception) {
            false
        }
        state.text = if (failed) AppStrings.PermissionStrings.mailSendFailedStr else AppStrings.PermissionStrings.mailSendingStr
    }
}
