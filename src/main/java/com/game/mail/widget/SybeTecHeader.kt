/*
 * Provides a SmartRefreshLayout header that shows a white, indeterminate ProgressBar centered in a
 * 32 dp square. Only onStateChanged does any work: it hides the spinner for state ordinal 0 and
 * shows it for ordinals 1 and 11. The FixedBehind style keeps the header still while the content
 * slides to reveal it. onFinish reports 200 to the layout as the finish duration whatever the
 * outcome.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * 小刷
 */
class SybeTecHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Lazy, but init reads it, so the bar is created during construction anyway.
     */
    private val rotateLoading by lazy { ProgressBar(context) }

    init {
        val rotateLoadingParams = LayoutParams(dpToPx(32f), dpToPx(32f)).apply {
            gravity = Gravity.CENTER
        }
        // Tints the spinning indicator white, independent of setPrimaryColors, which ignores its
        // colors.
        rotateLoading.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        addView(rotateLoading, rotateLoadingParams)
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedBehind

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 200

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) = Unit

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // These numbers follow the declaration order of RefreshState. Any other state keeps
        // whatever visibility was set last.
        when (newState.ordinal) {
            0 -> rotateLoading.visibility = View.GONE
            1, 11 -> rotateLoading.visibility = View.VISIBLE
            else -> Unit
        }
    }
}
