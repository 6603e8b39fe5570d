/*
 * Draws a filled color dot and, when checked, a ring around it, implementing Checkable. Color,
 * checked state, stroke width and inset come from styled attributes and can change later through
 * setColor and setChecked. Each of these invalidates only when the value actually changes.
 * onSizeChanged keeps width and height current, and onDraw derives both circles from them minus
 * padding.
 */
package com.game.mail.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.ColorInt
import com.game.mail.R
import app.util.dpToPx

class CheckColorView : View, Checkable {

    private val paint = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val paintInstance: Paint
        get() = paint.value

    private var width = 0

    private var height = 0

    private var color = 0

    private var strokeWidth = 0

    private var inset = 0

    private var checked = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Attribute indices of R.styleable.CheckColorView
        with(context.obtainStyledAttributes(attrs, R.styleable.CheckColorView)) {
            // Defaults when attributes are absent: opaque white, unchecked, and 1.5 dp for both
            // stroke width and inset.
            color = getColor(3, 0xFFFFFFFF.toInt())
            checked = getBoolean(2, false)
            strokeWidth = getDimensionPixelOffset(1, dpToPx(1.5f))
            inset = getDimensionPixelOffset(0, dpToPx(1.5f))
            recycle()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paddingHorizontal = paddingStart + paddingEnd
        val paddingVertical = paddingTop + paddingBottom
        val measureWidth = width - paddingHorizontal
        val measureHeight = height - paddingVertical
        // Example: a 40 by 40 view with no padding, stroke 4 and inset 4 gives radius 20. The dot
        // then has radius 12, and the ring, centred at 18, spans 16 to 20, leaving a 4 px gap.
        val radius = Math.min(measureWidth, measureHeight) / 2f

        paintInstance.color = color
        // Style is set before each circle because the shared Paint keeps the STROKE style left by
        // the previous checked draw.
        paintInstance.style = Paint.Style.FILL
        canvas?.drawCircle(paddingLeft + measureWidth / 2f, paddingTop + measureHeight / 2f, radius - strokeWidth - inset, paintInstance)

        if (checked) {
            paintInstance.strokeWidth = strokeWidth.toFloat()
            paintInstance.style = Paint.Style.STROKE
            canvas?.drawCircle(paddingLeft + measureWidth / 2f, paddingTop + measureHeight / 2f, radius - strokeWidth / 2, paintInstance)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.width = measuredWidth
        this.height = measuredHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.width = w
        this.height = h
    }

    override fun setChecked(value: Boolean) {
        if (checked != value) {
            checked = value
            invalidate()
        }
    }

    fun setColor(@ColorInt color: Int) {
        if (this.color != color) {
            this.color = color
            invalidate()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }
}
