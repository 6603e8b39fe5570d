/*
 * SmartRefreshLayout footer made of a FrameLayout holding one centred 24dp ProgressBar, with 12dp
 * margins above and below. Spinner visibility is its only state. onStartAnimator shows the spinner
 * unless setNoMoreData(true) was last received. setNoMoreData(true), onFinish and a return to
 * RefreshState.None each hide it, and the drag, release and colour callbacks do nothing.
 */
package com.game.mail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.util.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Load-more footer of the mail lists (fragment_main, fragment_new_mail_list): a small spinner
 * that turns while more mails load and stays hidden once the list reports no more data.
 */
class CustomFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshFooter {

    val progressBar: ProgressBar = ProgressBar(context)

    /**
     * Set by setNoMoreData and read by onStartAnimator; the spinner stays blocked until the layout
     * sends false again.
     */
    private var noMoreData = false

    init {
        val size = dpToPx(24f)
        val margin = dpToPx(12f)
        addView(progressBar, LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
            setMargins(0, margin, 0, margin)
        })
        // INVISIBLE rather than GONE, so the footer keeps its measured height while idle.
        progressBar.visibility = View.INVISIBLE
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        if (noMoreData) progressBar.visibility = View.INVISIBLE
        // True tells the refresh layout that this footer handled the no-more-data state.
        return true
    }

    override fun getView(): View = this

    /**
     * Translate makes the footer move with the content instead of being scaled or pinned.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressBar.visibility = View.INVISIBLE
        // 0 asks the layout for no extra delay before closing the footer.
        return 0
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!noMoreData) progressBar.visibility = View.VISIBLE
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) = Unit

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Settling back to None also hides the spinner, however the load ended.
        if (newState == RefreshState.None) progressBar.visibility = View.INVISIBLE
    }
}
