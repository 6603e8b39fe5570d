/*
 * Builds a sectioned mail list for a RecyclerView and groups the mails by the calendar day they
 * were received. setData merges mails into the shared groups list and sorts both mails and days
 * newest first. It then calls invalidateSections so the base adapter rebuilds its sections;
 * removeMailsWhere and removeItem change the same list and must keep the sections in step with it.
 * createHolder picks a swipe menu by view type, and bindItem fills a row and wires click, check
 * and long-click listeners that call back into this adapter.
 */
package app.mail.ops

import net.calnovan.NetworkUtil

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import adapter.MailListAdapter as SectionListAdapter
import app.mail.items.ItemClickListener
import com.game.mail.R
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.widget.ColorHeaderView
import check.CheckClickListener
import common.MailUtils
import app.util.isDraftFolder
import app.util.formatMailTime
import app.res.AppConfig
import app.util.truncateToDay
import mail.media.setVisible
import mail.media.setVisibleOrInvisible
import mail.media.ViewUtils
import model.ExpandableGroup
import model.TimedText
import screen.ScreenUtils
import app.res.FolderNames
import swipe.SwipeMenuItem
import swipe.SwipeMenuViewHolder
import java.util.ArrayList
import java.util.Calendar

class MailListAdapter(val context: Context,
                      @JvmField val onItemClick: (View, Int, Int, MailDetailInfo) -> Unit,
                      @JvmField val onItemLongClick: (View, Int, Int, MailDetailInfo) -> Unit
) : SectionListAdapter<RecyclerView.ViewHolder>() {
    /**
     * When true, rows show the check image instead of the avatar, but only once bindItem runs
     * again for them.
     */
    @JvmField var selectionMode: Boolean = false
    /** While set, row clicks are ignored (ItemClickListener). */
    @JvmField var clickLocked: Boolean = false
    /**
     * Day groups in display order. The base adapter's sections come from this list only when
     * invalidateSections is called, so any change here must be followed by that call or a matching
     * notify.
     */
    val groups by lazy { ArrayList<ExpandableGroup>() }
    /**
     * Red swipe delete item. Its padding is copied from headerStyle, so reading it also forces
     * that lazy item to be built.
     */
    val deleteStyle by lazy {
        SwipeMenuItem(SwipeMenuItem.Builder().apply {
            textColor = ScreenUtils.getTextColor(this@MailListAdapter.context)
            backgroundColor = Color.WHITE
            textSize = ViewUtils.dpToPx(this@MailListAdapter.context, 14.0)
            text = AppConfig.strings.deleteStr
            backgroundTintColor = Color.parseColor("#FF3126")
            setLeftIcon(ContextCompat.getDrawable(this@MailListAdapter.context, R.drawable.mail_delete_i))
            iconPadding = 2
            rtl = false
            padding = this@MailListAdapter.headerStyle.padding
        })
    }
    private val headerStyle by lazy {
        SwipeMenuItem(SwipeMenuItem.Builder().apply {
            textColor = ScreenUtils.getTextColor(this@MailListAdapter.context)
            backgroundColor = Color.WHITE
            textSize = ViewUtils.dpToPx(this@MailListAdapter.context, 14.0)
            text = AppConfig.strings.customUserHeaderStr
            backgroundTintColor = Color.parseColor("#724FFF")
            setLeftIcon(ContextCompat.getDrawable(this@MailListAdapter.context, R.drawable.mail_good_short_i))
            iconPadding = 2
            rtl = false
        })
    }

    /**
     * Any view type other than 1 or 2 gets a plain VH with no swipe menu.
     */
    override fun createHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 gets both swipe items, view type 2 only the delete item
        return when (viewType) {
            1 -> {
                SwipeMenuViewHolder(view).apply {
                    setSwipeConfig(headerStyle)
                    setSwipeConfig(deleteStyle)
                }
            }

            2 -> {
                SwipeMenuViewHolder(view).apply {
                    setSwipeConfig(deleteStyle)
                }
            }

            else -> VH(view)
        }
    }

    /**
     * Adds to whatever the groups already hold and does not clear them first. Example: mails
     * received at 09:00 and 18:00 on the same day both truncate to that day's midnight, share one
     * group and are sorted with 18:00 first.
     */
    fun setData(data: List<MailDetailInfo>) {
        val calendar = Calendar.getInstance()
        var group: ExpandableGroup?
        for (item in data) {
            calendar.timeInMillis = item.mailEntity.receivedDate
            truncateToDay(calendar)
            // Each mail triggers a linear search over the groups, matching on the midnight
            // timestamp.
            group = groups.firstOrNull { it.header.timestamp == calendar.timeInMillis }
            if (group == null) {
                // The header text comes from MailUtils.formatDay, and its day-start timestamp
                // serves both lookup and ordering.
                val time = TimedText(MailUtils.formatDay(calendar), calendar.timeInMillis)
                val mailData = ExpandableGroup(time)
                mailData.children.add(item)
                groups.add(mailData)
            } else {
                group.children.add(item)
            }
        }
        groups.forEach { items ->
            if (items.children.size > 1) {
                items.children.sortWith(MailDateComparator)
            }
        }
        if (groups.size > 1) {
            groups.sortWith(GroupDateComparator)
        }
        invalidateSections()
    }

    /**
     * Orders mails newest first by swapping the arguments to compareValues. Equal dates compare as
     * 0 and keep their order because sortWith is stable.
     */
    private object MailDateComparator : Comparator<MailDetailInfo> {
        override fun compare(o1: MailDetailInfo, o2: MailDetailInfo): Int {
            return compareValues(o2.mailEntity.receivedDate, o1.mailEntity.receivedDate)
        }
    }

    /**
     * Gives day groups the same descending order by header timestamp.
     */
    object GroupDateComparator : Comparator<ExpandableGroup> {
        override fun compare(o1: ExpandableGroup, o2: ExpandableGroup): Int {
            return compareValues(o2.header.timestamp, o1.header.timestamp)
        }
    }

    /**
     * groupPosition and itemPosition index groups and children directly, so they must match the
     * current list. Each findViewById uses !! and throws if the row layout lacks that id.
     */
    fun bindItem(viewHolder: RecyclerView.ViewHolder, groupPosition: Int, itemPosition: Int) {
        val itemData = groups[groupPosition].children[itemPosition]
        val item = itemData.mailEntity
        val itemView = viewHolder.itemView
        val checkView = itemView.findViewById<AppCompatImageView>(R.id.checked)!!
        val favoriteView: ImageView = viewHolder.itemView.findViewById<ImageView>(R.id.favoriteImage)!!
        val userHeaderImage: ColorHeaderView = viewHolder.itemView.findViewById<ColorHeaderView>(R.id.avatarImage)!!
        val mailContainer = viewHolder.itemView.findViewById<View>(R.id.attachLayout)!!
        // The unread dot shows only for unread mails outside the folder named
        // FolderNames.names[2], compared ignoring case.
        viewHolder.itemView.findViewById<View>(R.id.unreadDot)!!.setVisible(
            !FolderNames.names[2].equals(item.folderName, true) && !item.isReaded)
        viewHolder.itemView.findViewById<View>(R.id.hasAttachment)!!.setVisible(item.containsAttachments)
        // In selection mode the avatar turns invisible and keeps its space, while the check image
        // shows in its place.
        userHeaderImage.setVisibleOrInvisible(!selectionMode)
        checkView.setVisible(selectionMode)
        checkView.setImageResource(if (item.checked) R.drawable.checked_i else R.drawable.no_check_i)
        favoriteView.setImageResource(
            if (item.isFavorite) R.drawable.favorite_i else R.drawable.no_collect_i)
        val folderName = itemData.mailEntity.folderName
        // outgoing folders show the recipient, all others the sender
        val contract = if (!folderName.isDraftFolder()
            && !folderName.contains("\u53d1\u4ef6\u7bb1", false)
            && !folderName.contains("Sent Messages", false)) {
            itemData.fromAddress.firstOrNull()?.contractEntity
        } else {
            itemData.toAddress.firstOrNull()?.contractEntity
        }
        val name = contract?.nickName ?: ""
        // Writes the empty-string fallback back onto the shared contact entity, so a null nickname
        // there becomes empty.
        contract?.nickName = name
        viewHolder.itemView.findViewById<TextView>(R.id.mailUserName)!!.text = name
        val mailAddress = contract?.mailAddress ?: ""
        userHeaderImage.setData(name, mailAddress,contract?.avatarColor, contract?.avatarImage ?: "")
        viewHolder.itemView.findViewById<TextView>(R.id.time)!!.text = formatMailTime(item.receivedDate)
        // An empty subject is shown as the no-subject label inside square brackets.
        val titleStr = item.subject.ifEmpty {
            "[${AppConfig.strings.noThemStr}]"
        }
        viewHolder.itemView.findViewById<TextView>(R.id.title)!!.text = titleStr
        // The preview shows at most the first 40 characters of the abstract, cut by
        // NetworkUtil.safeSubSequence.
        viewHolder.itemView.findViewById<TextView>(R.id.content)!!.text = NetworkUtil.safeSubSequence(item.abstractStr, 0, 40)
        // One ItemClickListener in mode 2 serves the content area and the favorite icon, and for
        // mails with a positive id also the avatar.
        val delListener = ItemClickListener(this, viewHolder, 2)
        mailContainer.setOnClickListener(delListener)
        favoriteView.setOnClickListener(delListener)
        // Mails with an id of 0 or below get no check, avatar-click or long-click handlers, so
        // they cannot be selected. Setting null also clears handlers left over on a recycled
        // holder.
        if (item.mailId <= 0) {
            checkView.setOnClickListener(null)
            userHeaderImage.setOnClickListener(null)
            mailContainer.setOnLongClickListener(null)
            userHeaderImage.setOnLongClickListener(null)
        } else {
            checkView.setOnClickListener(CheckClickListener(viewHolder, this, groupPosition))
            userHeaderImage.setOnClickListener(delListener)
            val longClick = MailLongClick(this, viewHolder)
            mailContainer.setOnLongClickListener(longClick)
            userHeaderImage.setOnLongClickListener(longClick)
        }
    }

    /**
     * Removes one mail and notifies only that row. sections[groupPosition].childCount is
     * decremented by hand instead of rebuilding the sections, and the group stays in the list even
     * when it becomes empty.
     */
    fun removeItem(groupPosition: Int, viewHolderIndex: Int) {
        val group = groups[groupPosition]
        group.children.removeAt(viewHolderIndex)

        val dataPos = getChildPosition(groupPosition, viewHolderIndex)
        if (dataPos >= 0) {
            sections[groupPosition].childCount--
            notifyItemRemoved(dataPos)
        }
    }

    /**
     * Removes the matching mails from every group, drops the groups left empty and rebuilds all
     * sections once. It returns the removed mails in group order, then row order. Example:
     * removing both mails of one day also removes that day's header.
     */
    fun removeMailsWhere(isRemove: (MailDetailInfo) -> Boolean): List<MailDetailInfo> {
        val recyclerViewList = ArrayList<MailDetailInfo>()
        groups.forEach { group ->
            val iterator = group.children.iterator()
            // An explicit iterator lets rows be removed during the walk without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                val mailDetailInfo = iterator.next()
                if (isRemove(mailDetailInfo)) {
                    iterator.remove()
                    recyclerViewList.add(mailDetailInfo)
                }
            }
        }
        groups.iterator().let {
            while (it.hasNext()) {
                if (it.next().children.isEmpty())
                    it.remove()
            }
        }
        invalidateSections()
        return recyclerViewList
    }

    /**
     * Plain holder for rows that have no swipe menu.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
