package sending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.MultiClickListener
import com.game.mail.R
import com.game.mail.room.entity.MailDetailInfo
import holders.SendingViewHolder

/**
 * The outbox list (SendingActivity): one row per mail waiting in FOLDER_SENDING. A row tap goes to
 * [onItemClick] through MultiClickListener 4; the screen fills [items] (ChangeDispatcher 6) and
 * removes swiped rows from it.
 */
class SendingAdapter(@JvmField val onItemClick: (MailDetailInfo) -> Unit) : RecyclerView.Adapter<SendingViewHolder>() {

    @JvmField
    var items: MutableList<MailDetailInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendingViewHolder {
        val holder = SendingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sending, parent, false))
        holder.itemView.setOnClickListener(MultiClickListener(this, holder, 4))
        return holder
    }

    override fun onBindViewHolder(holder: SendingViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
