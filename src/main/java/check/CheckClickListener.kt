package check

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mail.ops.MailListAdapter

/**
 * The check box of an inbox row in edit mode: flips the mail's checked state, keeps the day
 * header's check in step (checked when all its mails are) and tells the list through the
 * adapter's click callback, which refreshes the selected count.
 */
class CheckClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: MailListAdapter,
    private val groupPosition: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || groupPosition >= adapter.groups.size) return
        val childIndex = adapter.getItemPosition(groupPosition, position)
        val group = adapter.groups[groupPosition]
        val info = group.children.getOrNull(childIndex) ?: return
        info.mailEntity.checked = !info.mailEntity.checked
        group.header.checked = group.children.all { it.mailEntity.checked }
        adapter.notifySectionChanged(groupPosition)
        adapter.onItemClick(v, groupPosition, childIndex, info)
    }
}
