/*
 * Shows mail attachments as a two-column grid with a header giving their count and total size. The
 * view owns attachmentList and hands that same list to DappListAdapter. Every mutator changes the
 * list first, then calls updateHeader, then notifyDataSetChanged. Taps reach the adapter's item
 * listener, which looks up the entity by position and passes both to the callback given to
 * setListener.
 */
package com.game.mail.widget

import adapter.DappListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.room.entity.AttachmentEntity
import app.res.AppStrings
import app.util.ByteSizeFormatter

class AttachmentCardView : RecyclerView {

    /**
     * Backing list shared by reference with the adapter; it is filled in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private val attachmentList = ArrayList<AttachmentEntity>()

    private val dappAdapter: DappListAdapter by lazy { DappListAdapter(attachmentList) }

    private val header: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_attachment_header, this, false)
    }

    private val attachmentCount: TextView by lazy { header.findViewById(R.id.attachment_count) }

    private val tvAttachmentHead: TextView? by lazy { header.findViewById(R.id.tv_attachment_head) }

    private var clickListener: ((Int, AttachmentEntity) -> Unit)? = null

    constructor(context: Context) : super(context) {
        layoutManager = GridLayoutManager(context, 2)
        adapter = dappAdapter
        // The position indexes attachmentList directly, so it must be a valid list index when the
        // adapter reports it.
        dappAdapter.setOnItemClickListener { _, _, position ->
            clickListener?.invoke(position, attachmentList[position])
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = GridLayoutManager(context, 2)
        adapter = dappAdapter
        dappAdapter.setOnItemClickListener { _, _, position ->
            clickListener?.invoke(position, attachmentList[position])
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = GridLayoutManager(context, 2)
        adapter = dappAdapter
        dappAdapter.setOnItemClickListener { _, _, position ->
            clickListener?.invoke(position, attachmentList[position])
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun updateHeader() {
        // An empty list removes the header; a non-empty one adds it only if the adapter has none
        // yet, so repeated updates do not stack headers.
        if (attachmentList.isEmpty()) {
            dappAdapter.removeHeaderView(header)
        } else {
            if (!dappAdapter.hasHeaderLayout()) {
                dappAdapter.addHeaderView(header)
            }
            // Sums the byte sizes in a Long; e.g. attachments of 1024 and 2048 bytes give 3072,
            // which ByteSizeFormatter then formats for display.
            var attachmentSize = 0L
            attachmentList.forEach { attachmentSize += it.size }
            val attachmentSizeStr = ByteSizeFormatter.formatByteSize(attachmentSize, 3)
            // Puts the count into attachmentSizeTipStr, appends the formatted size, and wraps the
            // whole text between the two escaped characters.
            attachmentCount.text = "\uff08${String.format(AppStrings.PermissionStrings.attachmentSizeTipStr, attachmentList.size.toString())}${attachmentSizeStr}\uff09"
            tvAttachmentHead?.text = AppStrings.PermissionStrings.attachmentStr
        }
    }

    fun addData(data: List<AttachmentEntity>) {
        attachmentList.addAll(data)
        updateHeader()
        dappAdapter.notifyDataSetChanged()
    }

    fun clear() {
        attachmentList.clear()
        updateHeader()
        dappAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy, so later changes such as clear show through it.
     */
    val data: List<AttachmentEntity> get() {
        return attachmentList
    }

    fun removeData(str: AttachmentEntity) {
        attachmentList.remove(str)
        updateHeader()
        dappAdapter.notifyDataSetChanged()
    }

    /**
     * Clears first, so addData replaces the contents instead of appending to them.
     */
    fun setData(data: List<AttachmentEntity>) {
        attachmentList.clear()
        addData(data)
    }

    fun setListener(click: (Int, AttachmentEntity) -> Unit) {
        clickListener = click
    }

    /** A tap on the card at position, as the adapter's own item listener reports it. */
    fun onItemClick(position: Int) {
        clickListener?.invoke(position, attachmentList[position])
    }
}
