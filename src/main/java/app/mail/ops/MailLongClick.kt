package app.mail.ops

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Long press on an inbox row: hands the pressed mail to the adapter's long-click callback. */
class MailLongClick(
    private val adapter: MailListAdapter,
    private val holder: RecyclerView.ViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val groupIndex = adapter.getSectionIndex(position)
        val childIndex = adapter.getItemPosition(groupIndex, position)
        val info = adapter.groups.getOrNull(groupIndex)?.children?.getOrNull(childIndex) ?: return false
        adapter.onItemLongClick(v, groupIndex, childIndex, info)
        return true
    }
}
