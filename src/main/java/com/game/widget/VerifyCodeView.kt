/*
 * Draws a single-line edit field as a row of boxes, one per allowed character, with each typed
 * character centred in its own box and a blinking caret bar in the next empty box while the field
 * is focused. The number of boxes comes from the field's length filter, and box sizes, corners and
 * colours come from styled attributes read in init. layoutBox and buildBoxPath write into the
 * shared mBoxBounds and mVCVPath, so each result must be used before the next call. A
 * self-reposting Runnable toggles the caret every half period and is started or stopped on attach,
 * screen state, focus and edits.
 */
package com.game.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.game.mail.R
import app.poster.callbacks.ViewFocusListener
import verifycode.VerifyTextWatcher
import kotlin.math.ceil

/**
 * Time in ms for one visibility toggle, so one full shown and hidden cycle of the caret takes 1000
 * ms.
 */
private const val HALF_BLINK_DELAY = 500L

class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface VerifyCodeWatch {
        fun onCodeChanged(code: String, isFull: Boolean)
    }

    /**
     * Null means edits are reported to no one.
     */
    private var verifyCodeWatch: VerifyCodeWatch? = null

    fun setVerifyCodeWatch(watch: VerifyCodeWatch?) {
        verifyCodeWatch = watch
    }

    /** Read by the focus listener installed in init, which runs it before the view's own handling. */
    @JvmField
    var focusChangeListener: OnFocusChangeListener? = null

    /**
     * These lazy objects are scratch state reused on every draw; mBoxBounds is overwritten by each
     * layoutBox call.
     */
    private val mVCVPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val mVCVPath by lazy { Path() }
    private val mTextBounds by lazy { Rect() }
    private val mBoxBounds by lazy { RectF() }

    private val defaultColorStateList by lazy { ColorStateList.valueOf(Color.TRANSPARENT) }

    /**
     * Used as the gap between boxes; any negative value, including the -1 default, means the gap
     * is computed from the view width in itemSpace.
     */
    private var itemWidth = 0f
    private var boxWidth = 0f
    private var boxHeight = 0f
    private var cornerRadius = 0f
    private var strokeWidth = 0f
    /**
     * The transparent default means a missing colour attribute draws nothing visible.
     */
    private var strokeColors: ColorStateList = defaultColorStateList
    private var fillColors: ColorStateList = defaultColorStateList
    private var cursorColor = Color.WHITE
    private var cursorWidth = 0f        // width of the caret line

    /**
     * True while the caret is in its hidden half period.
     */
    private var cursorBlinkOff = false
    private val blink by lazy { CursorBlink() }

    // Number of boxes, taken from the length filter of the field
    private val maxLength by lazy {
        // Computed once on first access, so filters set later do not change the box count; with no
        // LengthFilter this is 0, no boxes are drawn and the code is never reported full.
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 0
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView, defStyleAttr, 0)
        try {
            itemWidth = a.getLayoutDimension(R.styleable.VerifyCodeView_itemWidth, -1).toFloat()
            val def = dpToPx(32f)
            boxWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeView_boxWidth, def).toFloat()
            boxHeight = a.getDimensionPixelSize(R.styleable.VerifyCodeView_boxHeight, def).toFloat()
            fillColors = a.getColorStateList(R.styleable.VerifyCodeView_boxColor) ?: defaultColorStateList
            cornerRadius = a.getDimensionPixelSize(R.styleable.VerifyCodeView_boxRadius, 0).toFloat()
            strokeColors = a.getColorStateList(R.styleable.VerifyCodeView_boxStrokeColor) ?: defaultColorStateList
            strokeWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeView_boxStrokeWidth, 0).toFloat()
            cursorColor = a.getColor(R.styleable.VerifyCodeView_cursorColor, getTextColors().defaultColor)
            cursorWidth = a.getDimensionPixelSize(R.styleable.VerifyCodeView_cursorWidth, dpToPx(2f)).toFloat()
            // The attribute drawable, or a transparent one, replaces the default edit-text
            // background.
            setBackground(a.getDrawable(R.styleable.VerifyCodeView_android_background) ?: ColorDrawable(Color.TRANSPARENT))
        } finally {
            a.recycle()
        }
        if (getBackground() == null) setBackgroundColor(Color.TRANSPARENT)
        includeFontPadding = false
        // The native cursor is hidden because onDraw paints its own caret.
        isCursorVisible = false
        addTextChangedListener(VerifyTextWatcher(this))
        // The super call installs the listener directly, because the override below only stores
        // listeners.
        super.setOnFocusChangeListener(ViewFocusListener(this, 2))
    }

    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel: 32 dp at density 2.625 gives 84.0 + 0.5, which truncates to
        // 84.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private val itemSpace: Float
        get() {
            // When negative, leftover width is split evenly between boxes: width 400, no padding,
            // box 80, stroke 2 and 4 boxes give (400 - 84 × 4) / 3 ≈ 21.3.
            var space = itemWidth
            if (space < 0) {
                space = (width - paddingLeft - paddingRight - (boxWidth + strokeWidth * 2) * maxLength)
                space /= (maxLength - 1).toFloat()
            }
            return space
        }

    fun layoutBox(index: Int) {
        // Each slot advances by the box, the gap and a stroke on both sides; with stroke 2, box 80
        // and gap 20, index 1 starts at 2 + 104 = 106.
        val left = paddingLeft + strokeWidth + ((boxWidth + itemSpace) + 2 * strokeWidth) * index
        val top = paddingTop + strokeWidth
        mBoxBounds.set(left, top, left + boxWidth, top + boxHeight)
    }

    fun buildBoxPath(index: Int) {
        // The shared path must be cleared, or earlier boxes would accumulate and be redrawn with
        // this box's colour.
        mVCVPath.reset()
        layoutBox(index)
        mVCVPath.addRoundRect(mBoxBounds, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    /** Starts the blinking animation. */
    fun startCursorBlink() {
        blink.paused = false
        // Removing first keeps only one pending runnable, since two would make the caret toggle
        // twice as often.
        removeCallbacks(blink)
        // Nothing is posted when unfocused; onFocused restarts the chain later.
        if (isFocused()) postDelayed(blink, HALF_BLINK_DELAY)
    }

    /** Stops the blinking animation. */
    fun stopCursorBlink() {
        if (!blink.paused) {
            removeCallbacks(blink)
            blink.paused = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCursorBlink()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCursorBlink()
    }

    override fun onScreenStateChanged(screenState: Int) {
        when (screenState) {
            SCREEN_STATE_ON -> startCursorBlink()
            SCREEN_STATE_OFF -> stopCursorBlink()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightExpectedSize: Int
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var heightFinal = heightMeasureSpec
        // Box plus vertical padding plus a stroke on each side: box 84, padding 8 and 8, stroke 2
        // gives 104.
        heightExpectedSize = (boxHeight + paddingTop + paddingBottom + strokeWidth * 2).toInt()
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST && heightExpectedSize < heightSize) {
            heightFinal = View.resolveSize(heightExpectedSize, heightMeasureSpec)
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthExpectedSize: Int
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var widthFinal = widthMeasureSpec
        var space = itemWidth
        // A negative gap counts as zero here, so wrap-content packs the boxes tightly and
        // itemSpace then computes a gap of about zero.
        if (space < 0) space = 0f
        widthExpectedSize =
            ceil(paddingLeft + (boxWidth + strokeWidth * 2) * maxLength + space * (maxLength - 1) + paddingRight)
                .toInt()
        // Width is shrunk only under AT_MOST; for example, no padding, box 80, stroke 2 and 4
        // boxes give 336.
        if (widthMode == MeasureSpec.AT_MOST && widthExpectedSize < widthSize) {
            widthFinal = View.resolveSize(widthExpectedSize, widthMeasureSpec)
        }
        setMeasuredDimension(widthFinal, heightFinal)
    }

    override fun onDraw(canvas: Canvas) {
        val text = getText()
        val textStr = text?.toString() ?: ""
        run {
            val m = getPaint().getFontMetrics()
            val textHeight = m.bottom - m.top

            // baseline that centres the text vertically in the box
            val horizontalLineY =
                boxHeight - (boxHeight - textHeight) / 2 - m.bottom + paddingTop
            for (i in 0 until maxLength) {
                mVCVPaint.reset()
                // Only the box at index text length, the one awaiting input, takes the
                // focused-state colour, and only while focused.
                val fillColor =
                    if (isFocused() && textStr.length == i) fillColors.getColorForState(
                        intArrayOf(android.R.attr.state_focused),
                        fillColors.getDefaultColor()
                    ) else fillColors.getDefaultColor()
                mVCVPaint.setColor(fillColor)
                mVCVPaint.setStyle(Paint.Style.FILL)

                buildBoxPath(i)
                canvas.drawPath(mVCVPath, mVCVPaint)

                // A stroke is drawn only when a positive width was set.
                if (strokeWidth > 0) {
                    mVCVPaint.reset()
                    val strokeColor =
                        if (isFocused() && textStr.length == i) strokeColors.getColorForState(
                            intArrayOf(android.R.attr.state_focused),
                            strokeColors.getDefaultColor()
                        ) else strokeColors.getDefaultColor()
                    mVCVPaint.setColor(strokeColor)
                    mVCVPaint.setStrokeWidth(strokeWidth)
                    mVCVPaint.setStyle(Paint.Style.STROKE)

                    buildBoxPath(i)
                    canvas.drawPath(mVCVPath, mVCVPaint)
                }

                if (i < textStr.length) {
                    val digit = i + 1

                    // Bounds of this single character are used to centre it horizontally.
                    getPaint().getTextBounds(textStr, i, digit, mTextBounds)

                    layoutBox(i)
                    canvas.drawText(
                        textStr,
                        i,
                        digit,
                        mBoxBounds.left + boxWidth / 2 - mTextBounds.width() / 2,
                        horizontalLineY.toFloat(),
                        getPaint()
                    )
                }
            }

            // Draw the caret in the next empty box while focused

            if (isFocused()) {
                // The caret sits in the box at index text length, so it is not drawn once every
                // box is filled.
                val cursorLength = textStr.length
                if (cursorLength < maxLength) {
                    if (!cursorBlinkOff) {
                        layoutBox(cursorLength)
                        mVCVPaint.reset()
                        mVCVPaint.setColor(cursorColor)
                        mVCVPaint.setStrokeWidth(cursorWidth)
                        mVCVPaint.setStyle(Paint.Style.FILL)
                        val cx = mBoxBounds.centerX()
                        val cy = mBoxBounds.centerY()

                        // The caret is a filled bar cursorWidth wide and one text height tall,
                        // centred in the box.
                        canvas.drawRect(
                            cx - cursorWidth / 2,
                            cy - textHeight / 2,
                            cx + cursorWidth / 2,
                            cy + textHeight / 2,
                            mVCVPaint
                        )
                    }
                }
            }
        }
    }

    /** Called by the focus listener: the caret blinks only while focused, the next box repaints. */
    fun onFocused() {
        startCursorBlink()
        invalidate()
    }

    fun onUnfocused() {
        // Stops the timer so it no longer invalidates while unfocused; onDraw already skips the
        // caret without focus.
        stopCursorBlink()
        invalidate()
    }

    /** Called by [VerifyTextWatcher] after each edit: the caret shows at once in the next box. */
    fun onCodeChanged(code: String) {
        // Shows the caret and restarts its timer, so it stays visible for a full half period after
        // each keystroke.
        cursorBlinkOff = false
        startCursorBlink()
        // Reported as full once the length reaches maxLength, never when maxLength is 0.
        verifyCodeWatch?.onCodeChanged(code, maxLength > 0 && code.length >= maxLength)
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?)  {
        // Stored only, not handed to super, so the listener installed in init stays in place.
        this.focusChangeListener = listener

    }

    override fun getOnFocusChangeListener() : OnFocusChangeListener? {
        return this.focusChangeListener
    }

    private inner class CursorBlink : Runnable {
        var paused: Boolean = false

        override fun run() {
            // A run already dequeued before stopCursorBlink does nothing.
            if (paused) return
            removeCallbacks(this)
            if (isFocused) {
                if (getLayout() != null) { // no cursors until we are ready
                    // Toggles only once a text layout exists.
                    cursorBlinkOff = !cursorBlinkOff
                    invalidate()
                }
                // Reposts itself only while focused, so losing focus ends the chain until
                // startCursorBlink runs again.
                postDelayed(this, HALF_BLINK_DELAY)
            }
        }
    }

}
