/*
 * Binds a list of MailDetailInfo rows into two row layouts, chosen by the mail's folder name,
 * showing a star, a sender avatar, the subject, a short abstract, an attachment sub-list and a
 * footer prompt that depends on the folder. onBindViewHolder fills the header fields and then
 * calls bindContent, which partial rebinds also call when they only need the abstract, attachments
 * and footer refreshed. Click and long-click listeners are attached once in onCreateViewHolder and
 * receive the holder and this adapter, so the row position and item are looked up at click time.
 */
package app.mail.detail

import net.calnovan.NetworkUtil

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewActionClickListener
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.ui.holder.LayoutViewHolder
import app.util.dpToPx
import app.util.getScreenWidth
import com.game.mail.R
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.widget.ColorHeaderView
import mail.media.ViewUtils
import org.json.JSONObject

/**
 * onAttachmentClick receives the row's current adapter position, the index of the tapped
 * attachment and the list that the attachment adapter was built from.
 */
class MailDetailAdapter(
    @JvmField
    val onItemClick: (view: View, position: Int, mailInfo: MailDetailInfo) -> Unit,
    val onItemLongClick: (view: View, position: Int, mailInfo: MailDetailInfo) -> Unit,
    val onAttachmentClick: (
        view: View,
        itemPosition: Int,
        attachmentPosition: Int,
        attachments: List<AttachmentEntity>
    ) -> Unit
) : ListAdapter<MailDetailInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** The row's mail, public for the Java click dispatcher. */
    public override fun getItem(position: Int): MailDetailInfo = super.getItem(position)


    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<MailDetailInfo> =
            object : DiffUtil.ItemCallback<MailDetailInfo>() {
                override fun areItemsTheSame(oldItem: MailDetailInfo, newItem: MailDetailInfo): Boolean {
                    // Items match only if the mail id, folder and uid are equal and the attachment
                    // and contact counts agree, so a change in attachment count is treated as a
                    // different item.
                    return oldItem.mailEntity.mailId == newItem.mailEntity.mailId &&
                            oldItem.mailEntity.folderName == newItem.mailEntity.folderName &&
                            oldItem.mailEntity.uid == newItem.mailEntity.uid &&
                            oldItem.attachments.size == newItem.attachments.size &&
                            oldItem.contracts.size == newItem.contracts.size
                }

                override fun areContentsTheSame(
                    oldItem: MailDetailInfo,
                    newItem: MailDetailInfo
                ): Boolean {
                    // Contents count as equal whenever the items match, so the diff never reports
                    // changed contents. Other field changes, such as the favorite flag or the
                    // abstract, reach the row only through an explicit notify call, for example
                    // one carrying a payload.
                    return areItemsTheSame(oldItem, newItem)
                }

            }
    }


    /**
     * Fills the attachment list, the abstract and the footer status. It is shared by the full bind
     * and by String-payload rebinds.
     */
    fun bindContent(view: View, info: MailDetailInfo, holder: LayoutViewHolder) {
        val attachLayout = view.findViewById<RecyclerView>(R.id.ry_detail_attachment)
        val contentTextView = view.findViewById<TextView>(R.id.tv_detail_content)
        val bottomLine = view.findViewById<View>(R.id.v_line_detail)
        val clickView = view.findViewById<View>(R.id.rl_detail_click)
        val statusText = view.findViewById<TextView>(R.id.tv_detail_status)
        val statusImage = view.findViewById<ImageView>(R.id.iv_detail_status)
        val unreadFlag = view.findViewById<View>(R.id.v_item_unread)


        if (info.attachments.isEmpty()) {
            ViewUtils.setVisible(attachLayout, false)
        } else {
            ViewUtils.setVisible(attachLayout, true)
            val adapter = attachLayout.adapter
            // The first bind creates the attachment adapter from a copy of the list. Its click
            // lambda captures the holder and reads absoluteAdapterPosition only when the click
            // happens, so the position stays current after the list moves.
            if (adapter == null || adapter !is ImDetailAttachmentAdapter) {
                val attachmentItems = ArrayList<AttachmentEntity>(info.attachments)
                attachLayout.adapter =
                    ImDetailAttachmentAdapter(attachmentItems, { v, position, _ ->
                        onAttachmentClick(
                            v, holder.absoluteAdapterPosition,
                            position, attachmentItems
                        )
                    })
            } else {
                // Later binds of a recycled row reuse the existing adapter and replace its items
                // in place instead of creating a new adapter.
                adapter.items.clear()
                adapter.items.addAll(info.attachments)
                adapter.notifyDataSetChanged()
            }
        }


        //显示摘要
        val mailEntity = info.mailEntity
        // For FOLDER_LOCAL_SENT with the signature turned on, the signature is appended after a
        // space: abstract "Hi" and sign "Bob" give "Hi Bob".
        val abstract =
            if (mailEntity.folderName == "FOLDER_LOCAL_SENT" &&
                AccountManager.currentAccountView.accountEntity.signOpen
            ) {
                "${mailEntity.abstractStr} ${AccountManager.currentAccountView.accountEntity.sign}"
            } else {
                mailEntity.abstractStr
            }
        // Visibility depends on the raw abstract, so an empty abstract hides the text even if a
        // signature would have been added.
        if (mailEntity.abstractStr.isEmpty()) {
            ViewUtils.setVisible(contentTextView, false)
        } else {
            ViewUtils.setVisible(contentTextView, true)
            // The text view shows the abstract plus any signature, cut through safeSubSequence
            // with the bounds 0 and 40. The width test further down measures the full text.
            contentTextView.text = NetworkUtil.safeSubSequence(abstract, 0, 40)
        }


        // Chooses the footer (line, click area and status) and the unread flag by folder.
        // unreadFlag is null-checked because findViewById returns null when the layout has no view
        // with that id.
        when (mailEntity.folderName) {
            "FOLDER_SENDING" -> {
                // In FOLDER_SENDING only a JSON "state" of 1 shows the red resend prompt. Any
                // other state, empty json, malformed JSON or a missing key, which makes getInt
                // throw, hides the footer and shows the flag.
                try {
                    if (mailEntity.json.isEmpty().not()) {
                        val jsonObj = JSONObject(mailEntity.json)
                        val state = jsonObj.getInt("state")
                        if (state == 1) {
                            if (unreadFlag != null) {
                                ViewUtils.setVisible(unreadFlag, false)
                            }
                            ViewUtils.setVisible(bottomLine, true)
                            ViewUtils.setVisible(clickView, true)
                            statusText.text = AppStrings.PermissionStrings.iMMailSendAgainStr
                            statusText.setTextColor(Color.parseColor("#EE5050"))
                            statusImage.setImageResource(R.mipmap.ic_mail_error)
                        } else {
                            if (unreadFlag != null) {
                                ViewUtils.setVisible(unreadFlag, true)
                            }
                            ViewUtils.setVisible(bottomLine, false)
                            ViewUtils.setVisible(clickView, false)
                        }
                    } else {
                        if (unreadFlag != null) {
                            ViewUtils.setVisible(unreadFlag, true)
                        }
                        ViewUtils.setVisible(bottomLine, false)
                        ViewUtils.setVisible(clickView, false)
                    }
                } catch (e: Exception) {
                    if (unreadFlag != null) {
                        ViewUtils.setVisible(unreadFlag, true)
                    }
                    ViewUtils.setVisible(bottomLine, false)
                    ViewUtils.setVisible(clickView, false)
                }
            }
            // The folder at index 2 of FolderNames.names always shows the orange draftsEditorStr
            // prompt with the continue icon.
            FolderNames.names[2] -> {
                if (unreadFlag != null) {
                    ViewUtils.setVisible(unreadFlag, false)
                }
                ViewUtils.setVisible(bottomLine, true)
                ViewUtils.setVisible(clickView, true)
                statusText.text = AppStrings.PermissionStrings.draftsEditorStr
                statusText.setTextColor(Color.parseColor("#FE9903"))
                statusImage.setImageResource(R.mipmap.ic_mail_continue)
            }
            else -> {
                if (unreadFlag != null) {
                    ViewUtils.setVisible(unreadFlag, false)
                }
                // In every other folder the footer appears only when the full text does not fit in
                // two lines.
                if (mailEntity.abstractStr.isNotEmpty()) {
                    val abstractWidth = contentTextView.paint.measureText(abstract)
                    // Available width is the screen width minus 91dp. On a 1080px screen at
                    // density 3 that is 1080 − 273 = 807px, so the threshold is 1614px, and text
                    // measuring 1700px shows the "more" prompt.
                    if (abstractWidth > (getScreenWidth(view.context) - dpToPx(91f)) * 2) {
                        ViewUtils.setVisible(bottomLine, true)
                        ViewUtils.setVisible(clickView, true)
                        statusText.text = AppStrings.PermissionStrings.checkMailStr
                        statusText.setTextColor(Color.parseColor("#222222"))
                        statusImage.setImageResource(R.mipmap.ic_mail_more)
                    } else {
                        ViewUtils.setVisible(bottomLine, false)
                        ViewUtils.setVisible(clickView, false)
                    }
                } else {
                    ViewUtils.setVisible(bottomLine, false)
                    ViewUtils.setVisible(clickView, false)
                }
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        val mailInfo = getItem(position)
        // The folder at index 0 of FolderNames.names gets view type 1; every other folder gets
        // type 2. onCreateViewHolder maps these types to layouts.
        return if (mailInfo.mailEntity.folderName == FolderNames.names[0]) {
            1
        } else {
            2
        }
    }


    /**
     * Full bind: fills the star, avatar and subject, then delegates the rest to bindContent.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LayoutViewHolder
        val mailInfo = getItem(position)
        val view = holder.itemView


        val starFlag = view.findViewById<View>(R.id.iv_star)
        val avatarView = view.findViewById<ColorHeaderView>(R.id.cv_item_avatar)
        val subjectText = view.findViewById<TextView>(R.id.tv_item_subject)


        val mailEntity = mailInfo.mailEntity //邮件对象
        // Uses the first sender's contact. With no sender, the avatar gets empty strings and a
        // null color.
        val contractEntity = mailInfo.fromAddress.getOrNull(0)?.contractEntity
        ViewUtils.setSelected(starFlag, mailEntity.isFavorite)
        avatarView.setTextSize(14f)
        avatarView.setData(
            contractEntity?.nickName ?: "",
            contractEntity?.mailAddress ?: "",
            contractEntity?.avatarColor,
            contractEntity?.avatarImage.orEmpty()
        )
        if (mailEntity.subject.isEmpty()) {
            ViewUtils.setVisible(subjectText, false)
        } else {
            ViewUtils.setVisible(subjectText, true)
            subjectText.text = mailEntity.subject
        }

        bindContent(view, mailInfo, holder)
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as LayoutViewHolder
        // Only the first payload is checked. Boolean refreshes just the star, String reruns
        // bindContent, and any other payload falls through to super, which performs the full bind.
        if (payloads.isNotEmpty()) {
            val view = holder.itemView
            val mailInfo = getItem(position)
            if (payloads[0] is Boolean) {
                val starFlag = view.findViewById<View>(R.id.iv_star)
                ViewUtils.setSelected(starFlag, mailInfo.mailEntity.isFavorite)
            } else if (payloads[0] is String) {
                bindContent(view, mailInfo, holder)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            // An empty payload list means a full rebind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 uses the send/forward layout; everything else uses the received-mail layout.
        val itemLayout = if (viewType == 1) {
            R.layout.item_mail_detail_send_or_forward
        } else {
            R.layout.item_mail_detail_from
        }
        val holder = LayoutViewHolder(itemLayout, parent)
        val clickView = holder.itemView.findViewById<View>(R.id.ly_item_mail)
        // Listeners are set once per holder, not on each bind. They get the holder and the adapter
        // so the clicked row is resolved when the click happens.
        clickView.setOnClickListener(ViewActionClickListener(holder, this, 4))
        clickView.setOnLongClickListener(ItemLongClickListener(holder, this))
        return holder
    }


}
