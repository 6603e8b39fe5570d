/*
 * Draws an on/off switch whose thumb position is the float fraction, from 0 to 1, and every draw
 * derives the track tint and the thumb centre from it. After construction the checked state
 * changes only through setChecked, which toggle and performClick (after a tap released inside the
 * view) both use. setChecked moves the thumb, animated by a ValueAnimator when enableEffect is on
 * and the view is attached, and then notifies the listener. Style attributes are read once in init
 * into fixed fields; of these, only enableEffect can change later.
 */
package com.game.mail.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import com.game.mail.R

/**
 * An on/off toggle drawn as a rounded track with a round thumb that slides to the end when
 * checked. A tap toggles it; the listener hears every change of state, whether from a tap or
 * from [setChecked].
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    /**
     * Called after checked has changed and the thumb has started moving; the second argument is
     * the new state.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    /**
     * Set from sb_checked at construction without calling the listener, and afterwards only by
     * setChecked.
     */
    private var checked = false
    private var listener: OnCheckedChangeListener? = null

    // Track colours: filled with checkedColor when on; background with an uncheckColor border
    // when off.
    private val checkedColor: Int
    private val uncheckColor: Int
    private val trackColor: Int
    private val borderWidth: Float
    private val checkedButtonColor: Int
    private val uncheckButtonColor: Int
    private val shadowEffect: Boolean
    private val shadowColor: Int
    private val shadowRadius: Float
    private val shadowOffset: Float
    private val showIndicator: Boolean
    private val checkLineColor: Int
    private val checkLineWidth: Float
    private val uncheckCircleColor: Int
    private val uncheckCircleRadius: Float
    private val uncheckCircleWidth: Float
    /**
     * Read by setChecked at each change, so turning it off makes later changes jump the thumb
     * instead of animating it.
     */
    var enableEffect: Boolean
    /**
     * Animation length in milliseconds, 300 by default.
     */
    private val effectDuration: Int

    // 0 = thumb at the start (off), 1 = thumb at the end (on).
    private var fraction = 0f
    /**
     * Kept so that a new change or detaching can cancel the running animation before it writes
     * fraction again.
     */
    private var animator: ValueAnimator? = null

    /**
     * Shared by every draw step; each step sets its own style, colour and width before drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0)
        checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#4E4DFF"))
        uncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"))
        trackColor = a.getColor(R.styleable.SwitchButton_sb_background, Color.WHITE)
        borderWidth = a.getDimension(R.styleable.SwitchButton_sb_border_width, dp(1f))
        val buttonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE)
        // Both thumb colours fall back to sb_button_color, so that one attribute sets both.
        checkedButtonColor = a.getColor(R.styleable.SwitchButton_sb_checkedbutton_color, buttonColor)
        uncheckButtonColor = a.getColor(R.styleable.SwitchButton_sb_uncheckbutton_color, buttonColor)
        shadowEffect = a.getBoolean(R.styleable.SwitchButton_sb_shadow_effect, true)
        shadowColor = a.getColor(R.styleable.SwitchButton_sb_shadow_color, 0x33000000)
        shadowRadius = a.getDimension(R.styleable.SwitchButton_sb_shadow_radius, dp(2.5f))
        shadowOffset = a.getDimension(R.styleable.SwitchButton_sb_shadow_offset, dp(1.5f))
        showIndicator = a.getBoolean(R.styleable.SwitchButton_sb_show_indicator, false)
        checkLineColor = a.getColor(R.styleable.SwitchButton_sb_checkline_color, Color.WHITE)
        checkLineWidth = a.getDimension(R.styleable.SwitchButton_sb_checkline_width, dp(1f))
        uncheckCircleColor = a.getColor(R.styleable.SwitchButton_sb_uncheckcircle_color, Color.parseColor("#AAAAAA"))
        uncheckCircleRadius = a.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_radius, dp(4f))
        uncheckCircleWidth = a.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_width, dp(1f))
        enableEffect = a.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true)
        effectDuration = a.getInt(R.styleable.SwitchButton_sb_effect_duration, 300)
        checked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false)
        a.recycle()
        // Starts the thumb at rest at the matching end, with no animation.
        fraction = if (checked) 1f else 0f
        isClickable = true
        // The shadow layer is drawn in software only.
        if (shadowEffect) setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Setting the same state again returns here, so no animation restarts and the listener is
        // not called twice.
        if (this.checked == checked) return
        this.checked = checked
        // Before the view is attached, the thumb jumps straight to its end.
        moveThumb(animate = enableEffect && isAttachedToWindow)
        listener?.onCheckedChanged(this, checked)
    }

    override fun toggle() {
        // Goes through setChecked, so a toggle animates and notifies like any other change.
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        // Toggles before super.performClick, so click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled switch consumes no events and ignores taps.
        if (!isEnabled) return false
        when (event.actionMasked) {
            // Claiming ACTION_DOWN is what lets the view receive the matching ACTION_UP.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // A release outside the bounds, for example at x = -3 px after dragging off,
                // leaves the state unchanged.
                if (event.x in 0f..width.toFloat() && event.y in 0f..height.toFloat()) {
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a size from the layout the switch is 52 x 32 dp.
        val w = resolveSize(dp(52f).toInt(), widthMeasureSpec)
        val h = resolveSize(dp(32f).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Keeps the thumb shadow inside the view: with the defaults of 2.5 dp radius and 1.5 dp
        // offset, the track is inset 4 dp on each side.
        val inset = if (shadowEffect) shadowRadius + shadowOffset else 0f
        track.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        // Padding plus the inset can exceed the view's size, leaving nothing to draw.
        if (track.width() <= 0f || track.height() <= 0f) return
        // Half the height makes both ends full semicircles.
        val radius = track.height() / 2f

        // Track: the off look, with the on colour growing over it as the thumb moves.
        paint.clearShadowLayer()
        paint.style = Paint.Style.FILL
        paint.color = trackColor
        canvas.drawRoundRect(track, radius, radius, paint)
        if (borderWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            paint.color = uncheckColor
            canvas.drawRoundRect(track, radius, radius, paint)
        }
        if (fraction > 0f) {
            paint.style = Paint.Style.FILL
            paint.color = checkedColor
            // Fades the on colour in with the thumb: at fraction 0.5 it is drawn with alpha 127.
            paint.alpha = (255 * fraction).toInt()
            canvas.drawRoundRect(track, radius, radius, paint)
            paint.alpha = 255
        }

        if (showIndicator) {
            paint.style = Paint.Style.STROKE
            if (checked) {
                // A short upright line in the free half while on.
                paint.color = checkLineColor
                paint.strokeWidth = checkLineWidth
                // The centre of the start end cap; the line reaches a third of the radius above
                // and below the centre line.
                val x = track.left + radius
                canvas.drawLine(x, track.centerY() - radius / 3f, x, track.centerY() + radius / 3f, paint)
            } else {
                // A small ring in the free half while off.
                paint.color = uncheckCircleColor
                paint.strokeWidth = uncheckCircleWidth
                canvas.drawCircle(track.right - radius, track.centerY(), uncheckCircleRadius, paint)
            }
        }

        // Thumb.
        val thumbRadius = radius - borderWidth.coerceAtLeast(dp(1.5f))
        // Runs from left + radius at fraction 0 to right - radius at fraction 1, so the thumb
        // never leaves the rounded ends.
        val cx = track.left + radius + (track.width() - 2 * radius) * fraction
        paint.style = Paint.Style.FILL
        // Follows checked rather than fraction, so the thumb colour switches as soon as the
        // animation starts.
        paint.color = if (checked) checkedButtonColor else uncheckButtonColor
        if (shadowEffect) paint.setShadowLayer(shadowRadius, 0f, shadowOffset, shadowColor)
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint)
        // Cleared so that the next frame's track is drawn without the thumb's shadow.
        paint.clearShadowLayer()
    }

    override fun onDetachedFromWindow() {
        // Stops a running animation so it no longer updates fraction or invalidates the detached
        // view.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun moveThumb(animate: Boolean) {
        // Each animation starts from the current fraction, so a second tap midway reverses from
        // where the thumb is: at 0.4, an uncheck animates from 0.4 to 0 over the full duration.
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (!animate) {
            fraction = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            duration = effectDuration.toLong()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Converts dp to pixels using this display's density.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
