/*
 * Binds a flat list of mail rows and month divider rows into a RecyclerView. Each item's type
 * picks the layout: type 0 inflates a mail row, and any other type inflates a month divider. Mail
 * rows fill in read state, attachment flag, sender, time, subject, a preview and an avatar from a
 * MailDetailInfo. Clicks on the avatar, the star and the whole row all go to the single
 * onItemClick callback, which receives the clicked view so the caller can tell them apart.
 */
package app.mail.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.holder.LayoutViewHolder
import app.util.formatMailTime

import com.game.mail.R
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.widget.ColorHeaderView

import net.calnovan.NetworkUtil


import javax.mail.internet.MimeUtility

import mail.media.setVisible

import model.ListItem

class MailListAdapter(
    mailList: List<ListItem>,
    val onItemClick: (view: View, position: Int, info: MailDetailInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list passed in is kept as it is, not copied, so later changes the caller makes to it are
     * what getItemCount and binding read.
     */
    val items: List<ListItem> = mailList

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            LayoutViewHolder(R.layout.item_mail, parent)
        } else {
            LayoutViewHolder(R.layout.item_month_divider, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LayoutViewHolder
        // Type 0 rows must hold a MailDetailInfo; any other item with type 0 makes the cast below
        // throw ClassCastException.
        if (viewHolder.itemViewType == 0) {
            val info = items[position] as MailDetailInfo
            viewHolder.itemView.apply {
                val mailEntity: MailEntity = info.mailEntity
                // Only the first sender address is shown. With an empty fromAddress list the name
                // is null, and the avatar gets empty strings and a null color.
                val contractView: ContractView? = info.fromAddress.firstOrNull()
                val contractEntity: ContractEntity? = contractView?.contractEntity
                val iv_favorite = findViewById<ImageView>(R.id.iv_favorite)
                iv_favorite.setImageResource(if (mailEntity.isFavorite) R.mipmap.star3 else R.mipmap.star1)
                findViewById<View>(R.id.unreadDot).setVisible(!mailEntity.isReaded)
                findViewById<View>(R.id.hasAttachment).setVisible(mailEntity.containsAttachments)
                val nickName = contractEntity?.nickName
                findViewById<TextView>(R.id.name).text = nickName
                findViewById<TextView>(R.id.time).text = formatMailTime(mailEntity.sentDate)
                // The subject may hold MIME encoded-words such as =?UTF-8?B?...?=, which
                // decodeText turns into readable text.
                findViewById<TextView>(R.id.title).text = MimeUtility.decodeText(mailEntity.subject)
                findViewById<TextView>(R.id.content).text = NetworkUtil.safeSubSequence(mailEntity.abstractStr, 0, 40)
                val userHeaderImage = findViewById<ColorHeaderView>(R.id.nikeImage)
                userHeaderImage.setData(
                    nickName ?: "",
                    contractEntity?.mailAddress ?: "",
                    contractEntity?.avatarColor,
                    contractEntity?.avatarImage ?: ""
                )
                userHeaderImage.setTextSize(26f)
                // Listeners read layoutPosition at click time rather than the bound position, so a
                // row that has moved since binding reports its current index and item. Rebinding a
                // recycled view replaces these listeners.
                userHeaderImage.setOnClickListener {
                    onItemClick(it, viewHolder.layoutPosition, items[viewHolder.layoutPosition] as MailDetailInfo)
                }
                iv_favorite.setOnClickListener {
                    onItemClick(it, viewHolder.layoutPosition, items[viewHolder.layoutPosition] as MailDetailInfo)
                }
                this.setOnClickListener {
                    onItemClick(it, viewHolder.layoutPosition, items[viewHolder.layoutPosition] as MailDetailInfo)
                }
            }
        } else {
            val item = items[position]
            viewHolder.itemView.apply {
                findViewById<TextView>(R.id.tv_month).text = item.text
                // The check mark is hidden on every bind because divider views are reused.
                findViewById<View>(R.id.monthCheck).setVisible(false)
            }
        }
    }
}
