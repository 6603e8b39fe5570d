/*
 * Shows media attachments as a list of titled groups, each row holding its own non-scrolling
 * three-column grid of that group's media. Clicks and long presses inside a grid reach the two
 * callbacks with the group's current adapter position, the group, the media index within it and
 * the media item.
 */
package com.game.mail.models.attachment.list.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attachments.AttachMediaItemBindingInflater
import attachments.MediaAdapter
import app.binding2.ListHeaderBinding
import app.ui.holder.BindingViewHolder
import model.GroupData
import model.MediaData

class AttachMediaAdapter(
    private val list: List<GroupData<String, MediaData>>,
    private val onMediaClick: (Int, GroupData<String, MediaData>, Int, MediaData) -> Unit,
    private val onMediaLongPress: (Int, GroupData<String, MediaData>, Int, MediaData) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder<ListHeaderBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListHeaderBinding> {
        // The row binding comes from the media item inflater, used as a function of (inflater,
        // parent, attach) returning the header binding.
        return BindingViewHolder(parent, AttachMediaItemBindingInflater.INSTANCE as (LayoutInflater, ViewGroup, Boolean) -> ListHeaderBinding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ListHeaderBinding>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // An Int payload only refreshes that cell of the inner media grid
        if (payloads.isNotEmpty() && payloads[0] is Int) {
            holder.dataBinding.recyclerView.adapter?.notifyItemChanged(payloads[0] as Int)
            return
        }
        // Empty or non-Int payloads fall back to a full rebind of the row.
        onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListHeaderBinding>, position: Int) {
        // Each full bind replaces the inner layout manager and media adapter, so a group's grid
        // always reflects the current list entry.
        val item = list[position]
        holder.dataBinding.titleText.text = item.name
        holder.dataBinding.avatar.visibility = View.GONE
        // Turning off vertical scrolling leaves scrolling to the outer list; for example, seven
        // media items show as three rows of 3, 3 and 1 cells.
        holder.dataBinding.recyclerView.layoutManager = object : GridLayoutManager(holder.itemView.context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        // The outer position is read when the click happens, not when the row is bound, so it
        // stays correct after rows move; the group itself is fixed at bind time.
        holder.dataBinding.recyclerView.adapter = MediaAdapter(
            item.child,
            { index, media -> onMediaClick.invoke(holder.bindingAdapterPosition, item, index, media) },
            { index, media -> onMediaLongPress(holder.bindingAdapterPosition, item, index, media) })
    }
}
