/*
 * Shows a SmartRefreshLayout pull header made of one centered ImageView that plays a GIF through
 * Glide. The GIF is picked from three drawables by a seeded Random. It is loaded once at
 * construction and again each time the layout reports PullDownToRefresh, so each pull can start
 * with a new pick. The other RefreshHeader callbacks do nothing. The FixedBehind style reveals the
 * header as the content slides.
 */
package com.game.mail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.game.mail.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import kotlin.random.Random

class CustomHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    val imageView: ImageView = ImageView(context)

    /**
     * Seed 0 gives every instance and every run the same sequence of picks. The lazy delegate
     * creates it on the first getGitId call, which happens in init.
     */
    private val random: Random by lazy { Random(0) }

    init {
        Glide.with(this).asGif().load(getGitId()).into(imageView)

        val imageViewSize = dpToPx(60f)
        val imageViewMartin = dpToPx(10f)
        val imageViewLayoutParams =
            FrameLayout.LayoutParams(imageViewSize, imageViewSize).apply {
                gravity = Gravity.CENTER
                setMargins(0, imageViewMartin, 0, imageViewMartin)
            }
        addView(imageView, imageViewLayoutParams)
    }

    @DrawableRes
    private fun getGitId(): Int {
        // nextInt(3) yields 0, 1 or 2, so the else branch only covers 2.
        return when (random.nextInt(3)) {
            0 -> R.drawable.srl_gif_0
            1 -> R.drawable.srl_gif_1
            else -> R.drawable.srl_gif_2
        }
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedBehind

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    /**
     * Reports 200 ms to the layout as the finish duration, whether or not the refresh succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 200

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) = Unit

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // The outer match uses the ordinal, so it depends on the declaration order of
        // RefreshState. The inner check then keeps only PullDownToRefresh, and every other state
        // leaves the current GIF playing.
        when (newState.ordinal) {
            0, 1 -> if (newState == RefreshState.PullDownToRefresh) {
                //gif 只会随机一个!!!
                Glide.with(this).asGif().load(getGitId()).into(imageView)
            }
            else -> Unit
        }
    }
}
