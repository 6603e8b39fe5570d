package com.game.mail.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Seek bar with a fixed number of stops ("stalls"), e.g. the four text sizes of the mail detail's
 * zoom popup (ZoomPopupFactory). The thumb always sits on a stop; dragging or tapping moves it to
 * the nearest one and the listener hears each change of stop, not every pixel.
 */
class ASeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told the new stop (0 until stallCount - 1) whenever the user moves the thumb to another one. */
    fun interface OnASeekBarListener {
        fun SeekBarChange(level: Int)
    }

    private var listener: OnASeekBarListener? = null

    /** Number of stops; at least 2. */
    var stallCount: Int = 4
        set(value) {
            field = value.coerceAtLeast(2)
            stall = stall.coerceIn(0, field - 1)
            invalidate()
        }

    /** Current stop. Setting it moves the thumb without telling the listener. */
    var stall: Int = 0
        set(value) {
            field = value.coerceIn(0, stallCount - 1)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFBDBDBD.toInt()
        strokeWidth = 2f * density
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2397F4.toInt() }
    private val thumbRadius = 10f * density
    private val tickRadius = 3f * density

    fun setOnASeekBarListener(listener: OnASeekBarListener?) {
        this.listener = listener
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun stopX(index: Int): Float = trackStart + (trackEnd - trackStart) * index / (stallCount - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = (200 * density).toInt() + paddingLeft + paddingRight
        val wantedHeight = (thumbRadius * 2 + 8 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackStart, cy, trackEnd, cy, trackPaint)
        for (i in 0 until stallCount) {
            canvas.drawCircle(stopX(i), cy, tickRadius, trackPaint)
        }
        canvas.drawCircle(stopX(stall), cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val span = trackEnd - trackStart
                val nearest = if (span <= 0f) stall
                else ((event.x - trackStart) / span * (stallCount - 1)).roundToInt().coerceIn(0, stallCount - 1)
                if (nearest != stall) {
                    stall = nearest
                    listener?.SeekBarChange(nearest)
                }
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
