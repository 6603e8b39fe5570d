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

class CustomHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), xa.c_2 {

    val imageView: ImageView = ImageView(context)

    private val random: sc.c_2 by lazy { sc.d_2(0) }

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
        return when (random.c()) {
            0 -> R.drawable.srl_gif_0
            1 -> R.drawable.srl_gif_1
            else -> R.drawable.srl_gif_2
        }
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
            0, 1 -> if (newState == ya.b_2.PullDownToRefresh) {
                //gif 只会随机一个!!!
                Glide.with(this).asGif().load(getGitId()).into(imageView)
            }
            else -> Unit
        }
    }
}
