package app.bindings

import android.view.View
import app.files.fileExtension
import app.ui.listener.MultiClickListener
import app.util.ByteSizeFormatter
import app.util.getFileIconRes
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.mail.R
import model.AttachmentItem

/**
 * The document-attachment list (mail.list.MailListFragment): type 1 rows are month headers (the
 * item's time text), type 2 rows the attachments (file kind's icon, name, size). A tap goes to
 * [callback] (the preview); a long press saves the attachment through [onSave].
 */
class MailAdapter(
    private val onSave: (Int, AttachmentItem) -> Unit,
    /** The rows, under the name the list's observers fill: the adapter's own data list. */
    @JvmField val items: MutableList<AttachmentItem> = ArrayList()
) : BaseMultiItemQuickAdapter<AttachmentItem, BaseViewHolder>(items) {

    init {
        addItemType(1, R.layout.layout_attachment_header)
        addItemType(2, R.layout.item_attachment_card)
        setOnItemLongClickListener { _, _, position ->
            val item = data[position]
            if (item.itemType == 2) onSave(position, item)
            item.itemType == 2
        }
    }

    /** The row-tap handler. */
    var callback: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    override fun convert(holder: BaseViewHolder, item: AttachmentItem) {
        if (item.itemType == 1) {
            holder.setText(R.id.tv_attachment_head, item.time)
            holder.setText(R.id.attachment_count, "")
        } else {
            val attachment = item.attachmentEntity
            holder.setImageResource(R.id.attachmentCardIcon, getFileIconRes(attachment.fileName.fileExtension()))
            holder.setText(R.id.attachmentCardName, attachment.fileName)
            holder.setText(R.id.attachmentCardSize, ByteSizeFormatter.formatByteSize(attachment.size, 3))
            // Rows of the attachment picker (checked: edit mode) can be selected for adding.
            holder.setGone(R.id.imgSelected, !item.checked)
            holder.setImageResource(R.id.imgSelected, if (item.selected) R.mipmap.ic_room_select else R.mipmap.ic_room_unselect)
            holder.getView<View>(R.id.imgSelected).setOnClickListener(MultiClickListener(holder, this, 0))
        }
    }
}
