/*
 * Shows one row per ConversationView with avatar, name, mail abstract, time, unread styling and a
 * pinned background. A single DeleteAction is built for the first holder and attached to every
 * holder for swipe deletion. Payload binds refresh only some views: a Boolean payload redraws the
 * read state and notification icon, a String payload redraws the abstract, and anything else does
 * a full bind.
 */
package app.mail.items

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.AppConfig
import app.res.FolderNames
import app.util.formatMailTime
import com.game.mail.R
import com.game.mail.room.entity.ConversationView
import com.game.mail.widget.ColorHeaderView
import mail.media.setVisible
import screen.ScreenUtils
import mail.media.ViewUtils
import swipe.DeleteAction
import swipe.SwipeViewHolder

/**
 * 邮件列表 适配器
 *
 */
class ConversationAdapter(
        val list: List<ConversationView>,
        val onItemClick: ((view: android.view.View, position: Int, conversation: ConversationView) -> Unit)?,
        private val onItemLongClick: ((view: android.view.View, position: Int, conversation: ConversationView) -> Unit)?) : RecyclerView.Adapter<ConversationAdapter.ConversationHolder>() {

    /**
     * Built once in onCreateViewHolder and then shared by all holders.
     */
    private lateinit var mDeleteAction: DeleteAction

    /**
     * Each child view is looked up on first access and then cached for the life of the holder.
     */
    inner class ConversationHolder(parent: ViewGroup) : SwipeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_view, parent, false)) {
        val vRead: View by lazy {
            itemView.findViewById<View>(R.id.ivRead)
        }
        val chvHead: ColorHeaderView by lazy {
            itemView.findViewById<ColorHeaderView>(R.id.chvHead)
        }
        val ivNotify: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.ivNotify)
        }
        val tvName: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvName)
        }
        val tvMessage: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvMessage)
        }
        val tvTime: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tvTime)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationHolder {
        val holder = ConversationHolder(parent)

        val context = parent.context

        // Only the first holder creation builds the action. Later holders reuse the same instance.
        if (!::mDeleteAction.isInitialized) {
            val builder = DeleteAction.Builder().apply {
                backgroundDrawable = ScreenUtils.getDefaultBackground(context)
                backgroundColor = Color.WHITE
                textSize = ViewUtils.dpToPx(context, 14.0)
                title = AppConfig.strings.deleteStr
                textColor = Color.parseColor("#FF3126")
                setIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_swipe_del))
                direction = 2
                isAutoClose = false
            }

            mDeleteAction = DeleteAction(builder)
        }

        holder.setDeleteAction(mDeleteAction)


        return holder
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: ConversationHolder, position: Int) {

        val conversationView = list[position]
        val mailEntity = conversationView.mailEntity
        val contractEntity = conversationView.contractEntity

        val nickName = contractEntity.nickName

        holder.chvHead.setData(nickName, contractEntity.mailAddress, contractEntity.avatarColor, contractEntity.avatarImage)
        holder.chvHead.setTextSize(26f)
        holder.chvHead.setOnClickListener {
            // The position is read at tap time, so the callback matches the row's current place in
            // list.
            val pos = holder.adapterPosition
            onItemClick?.invoke(it, pos, list[pos])
        }

        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            onItemLongClick?.invoke(it, pos, list[pos])
        }

        // A conversation with no mail counts as read, so it shows no unread dot, a normal typeface
        // and grey text.
        val isRead = mailEntity?.isReaded ?: true


        holder.vRead.setVisible(!isRead)

        holder.tvName.text = nickName
        holder.tvName.typeface = if (isRead) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        holder.tvMessage.text = mailEntity?.abstractStr ?: ""
        holder.tvMessage.setTextColor(Color.parseColor(if (isRead) "#ff999999" else "#ff222222"))

        // The time is empty when there is no mail.
        holder.tvTime.text = mailEntity?.let { formatMailTime(it.receivedDate) } ?: ""


        // 通知类型邮件 头图标过滤 带小红点
        holder.ivNotify.setVisible(!contractEntity.imIsNotification)

        // 置顶
        holder.itemView.setBackgroundColor(Color.parseColor(if (contractEntity.isTop) "#F4F5F6" else "#ffffff"))


    }

    override fun onBindViewHolder(holder: ConversationHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isNotEmpty()) {
            // Only the first payload is checked. Any others queued for the same bind are ignored.
            val any = payloads[0]
            // Only the payload's type matters here, not its Boolean value.
            if (any is Boolean) {
                val conversationView = list[position]

                // 邮件部分属性更新
                val fileName = FolderNames.names[2]
                // A missing mail falls back to the same folder name, so it compares equal and
                // counts as read.
                val folderName = conversationView.mailEntity?.folderName ?: FolderNames.names[2]
                // A mail in the folder FolderNames.names[2] (case-insensitive) counts as read
                // whatever its own read flag says.
                val isRead = fileName.equals(folderName, true) || (conversationView.mailEntity?.isReaded ?: true)

                holder.vRead.setVisible(!isRead)
                holder.tvName.typeface = if (isRead) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                holder.tvMessage.setTextColor(Color.parseColor(if (isRead) "#ff999999" else "#ff222222"))

                // 通知类型邮件 头图标过滤 带小红点
                holder.ivNotify.setVisible(!conversationView.contractEntity.imIsNotification)
                // Returning here leaves the avatar, name text, time and background as they were
                // last bound.
                return
            } else if (any is String) {
                // 摘要部分属性更新
                holder.tvMessage.text = list[position].mailEntity?.abstractStr ?: ""
                return
            }
        }

        // 上面情况都没有，那么所有属性更新
        onBindViewHolder(holder, position)

    }
}
