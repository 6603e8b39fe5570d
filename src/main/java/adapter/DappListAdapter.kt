/*
 * Fills one attachment card per entity in the list the adapter holds; convert runs for each bound
 * row and sets all three views again, so a recycled row keeps nothing from an earlier item.
 */
package adapter

import app.files.fileExtension
import app.util.ByteSizeFormatter
import app.util.getFileIconRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.mail.R
import com.game.mail.room.entity.AttachmentEntity

/** Attachment tiles of AttachmentCardView: the file kind's icon, the name and the size. */
class DappListAdapter(list: MutableList<AttachmentEntity>) :
    BaseQuickAdapter<AttachmentEntity, BaseViewHolder>(R.layout.item_attachment_card, list) {

    override fun convert(holder: BaseViewHolder, item: AttachmentEntity) {
        // The icon comes from the extension that fileExtension takes from the file name, not from
        // any other field of the entity.
        holder.setImageResource(R.id.attachmentCardIcon, getFileIconRes(item.fileName.fileExtension()))
        holder.setText(R.id.attachmentCardName, item.fileName)
        holder.setText(R.id.attachmentCardSize, ByteSizeFormatter.formatByteSize(item.size, 3))
    }
}
