/*
 * Provides a QMUIPullLayout footer that shows one fixed GIF, centered in a square ImageView with
 * the same size and margins as the headers. It ignores pull progress, trigger and finish events,
 * so the GIF plays from construction on and never changes.
 */
package com.game.mail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.game.mail.R
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import app.util.dpToPx

/**
 * 和CustomHeader几乎一样!!!
 */
class QMUICustomFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), QMUIPullLayout.ActionPullWatcherView {

    init {
        val imageView = ImageView(context)
        // Glide.with(this) ties the load to this view's host lifecycle.
        Glide.with(this).asGif().load(R.drawable.srl_gif).into(imageView)
        val imageViewSize = dpToPx(60f)
        val imageViewMartin = dpToPx(10f)
        val imageViewLayoutParams =
            LayoutParams(imageViewSize, imageViewSize).apply {
                gravity = Gravity.CENTER
                setMargins(0, imageViewMartin, 0, imageViewMartin)
            }
        addView(imageView, imageViewLayoutParams)
    }

    override fun onPull(pullAction: QMUIPullLayout.PullAction?, progress: Int) {
        //不需要处理
    }

    override fun onActionTriggered() {
    }

    override fun onActionFinished() {
    }
}
