package com.game.mail.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.util.dpToPx

/**
 * 小刷
 */
class SybeTecHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), xa.c_2 {

    private val rotateLoading by lazy { ProgressBar(context) }

    init {
        val rotateLoadingParams = LayoutParams(dpToPx(32f), dpToPx(32f)).apply {
            gravity = Gravity.CENTER
        }
        rotateLoading.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        addView(rotateLoading, rotateLoadingParams)
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): ya.c_2 = ya.c_2.c

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onInitialized(kernel: xa.d_2, height: Int, maxDragHeight: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onFinish(refreshLayout: xa.e_2, success: Boolean): Int = 200

    override fun onReleased(refreshLayout: xa.e_2, height: Int, maxDragHeight: Int) = Unit

    override fun onStartAnimator(refreshLayout: xa.e_2, height: Int, maxDragHeight: Int) = Unit

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) = Unit

    override fun onStateChanged(refreshLayout: xa.e_2, oldState: ya.b_2, newState: ya.b_2) {
        when (newState.ordinal) {
            0 -> rotateLoading.visibility = View.GONE
            1, 11 -> rotateLoading.visibility = View.VISIBLE
            else -> Unit
        }
    }
}
