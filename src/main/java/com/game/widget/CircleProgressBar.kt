package com.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring-shaped progress indicator of the earnings page (fragment_nie_fan_tuan): a light track and an
 * arc from the top, clockwise, covering progress / max of the circle. The earnings countdown sets
 * max to the period in seconds and moves progress each second.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidthPx = 4f * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.parseColor("#33724FFF")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#724FFF")
    }

    private val oval = RectF()

    /** Upper bound of [progress]; values below 1 count as 1 when drawing. */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /** Current value, clamped to 0..max when drawing. */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidthPx / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(oval, trackPaint)
        val fraction = progress.coerceIn(0, max.coerceAtLeast(1)).toFloat() / max.coerceAtLeast(1)
        if (fraction > 0f) canvas.drawArc(oval, -90f, 360f * fraction, false, progressPaint)
    }
}
