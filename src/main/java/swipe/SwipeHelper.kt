package swipe

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** The side a row was swiped to. */
enum class SwipeDirection { LEFT, RIGHT }

/**
 * Swipe-to-act on RecyclerView rows, over androidx ItemTouchHelper. The callback says which rows
 * may be swiped (a non-zero getMovementFlags lets the row swipe to the left) and what a finished
 * swipe does; finishSwipe() puts the last swiped row back in place when it stays in the list. While
 * a SwipeViewHolder row moves, its menu items are drawn in the space it uncovers.
 */
class SwipeHelper(private val callback: SwipeCallback) {

    interface SwipeCallback {
        fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int
        fun onSwiped(swipeAction: SwipeHelper, selected: RecyclerView.ViewHolder, direction: SwipeDirection)
        fun clearView(viewHolder: RecyclerView.ViewHolder)
    }

    private var swiped: RecyclerView.ViewHolder? = null

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (callback.getMovementFlags(recyclerView, viewHolder) != 0) makeMovementFlags(0, ItemTouchHelper.LEFT) else 0

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            swiped = viewHolder
            val side = if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.END) SwipeDirection.RIGHT else SwipeDirection.LEFT
            callback.onSwiped(this@SwipeHelper, viewHolder, side)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            callback.clearView(viewHolder)
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                 dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder is SwipeViewHolder) {
                viewHolder.drawMenu(c, dX)
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    })

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        touchHelper.attachToRecyclerView(recyclerView)
    }

    /** Re-binds the last swiped row so it slides back; a row removed meanwhile has no position and is left alone. */
    fun finishSwipe() {
        val holder = swiped ?: return
        swiped = null
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            holder.bindingAdapter?.notifyItemChanged(position)
        }
    }
}

/**
 * One item of a row's swipe menu: a background (drawable and/or colour), an optional icon and a
 * label. Built from a Builder; [padding] is the space around icon and label in pixels.
 */
open class SwipeMenuItem(
    val background: Drawable?,
    val backgroundColor: Int,
    val textColor: Int,
    val textSize: Int,
    val text: String,
    val icon: Drawable?,
    val iconPadding: Int,
    val padding: Int,
) {
    constructor(builder: Builder) : this(null,
        if (builder.backgroundTintColor != 0) builder.backgroundTintColor else builder.backgroundColor,
        builder.textColor, builder.textSize, builder.text, builder.leftIcon, builder.iconPadding,
        if (builder.padding > 0) builder.padding else 16 * builder.iconPadding)

    class Builder {
        var textColor: Int = 0
        var backgroundColor: Int = 0
        var backgroundTintColor: Int = 0
        var textSize: Int = 0
        var text: String = ""
        var iconPadding: Int = 0
        var rtl: Boolean = false
        var padding: Int = 0
        var leftIcon: Drawable? = null
            private set

        fun setLeftIcon(icon: Drawable?) {
            leftIcon = icon
        }
    }

    /** Width the item takes: icon, label and padding on both sides. */
    fun width(paint: Paint): Int {
        paint.textSize = textSize.toFloat()
        val iconWidth = icon?.intrinsicWidth ?: 0
        return padding * 2 + iconWidth + (if (iconWidth > 0 && text.isNotEmpty()) iconPadding else 0) +
            paint.measureText(text).toInt()
    }

    /** Draws the item into [bounds]: background, then icon and label centred side by side. */
    fun draw(c: Canvas, bounds: Rect, paint: Paint) {
        paint.style = Paint.Style.FILL
        paint.color = backgroundColor
        c.drawRect(bounds, paint)
        background?.let { it.bounds = bounds; it.draw(c) }
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        val iconWidth = icon?.intrinsicWidth ?: 0
        val content = width(paint) - padding * 2
        var x = bounds.left + (bounds.width() - content) / 2
        icon?.let {
            val top = bounds.top + (bounds.height() - it.intrinsicHeight) / 2
            it.setBounds(x, top, x + iconWidth, top + it.intrinsicHeight)
            it.draw(c)
            x += iconWidth + iconPadding
        }
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        c.drawText(text, x.toFloat(), baseline, paint)
    }
}

/** The delete item of a swipe menu (the IM list); [direction] and [isAutoClose] are kept as given. */
class DeleteAction(builder: Builder) : SwipeMenuItem(builder.backgroundDrawable, builder.backgroundColor,
    builder.textColor, builder.textSize, builder.title, builder.icon, 0, builder.textSize) {
    val direction = builder.direction
    val isAutoClose = builder.isAutoClose

    class Builder {
        var backgroundDrawable: Drawable? = null
        var backgroundColor: Int = 0
        var textSize: Int = 0
        var title: String = ""
        var textColor: Int = 0
        var direction: Int = 0
        var isAutoClose: Boolean = false
        var icon: Drawable? = null
            private set

        fun setIcon(icon: Drawable?) {
            this.icon = icon
        }
    }
}

/** A row with a swipe menu; SwipeHelper draws [menuItems] right-aligned in the uncovered space. */
open class SwipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val menuItems = ArrayList<SwipeMenuItem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDeleteAction(action: DeleteAction) {
        menuItems.remove(action)
        menuItems.add(action)
    }

    fun drawMenu(c: Canvas, dX: Float) {
        if (dX >= 0f || menuItems.isEmpty()) return
        val view = itemView
        var right = view.right
        val left = (view.right + dX).toInt()
        c.save()
        c.clipRect(left, view.top, view.right, view.bottom)
        for (item in menuItems.asReversed()) {
            val width = item.width(paint)
            item.draw(c, Rect(right - width, view.top, right, view.bottom), paint)
            right -= width
        }
        c.restore()
    }
}

/** The inbox row: its swipe menu is configured item by item. */
class SwipeMenuViewHolder(itemView: View) : SwipeViewHolder(itemView) {
    fun setSwipeConfig(item: SwipeMenuItem) {
        menuItems.add(item)
    }
}
