/*
 * Provides a QMUIPullLayout header that shows a centered GIF, chosen from three drawables by a
 * seeded Random. One GIF is loaded at construction, and a fresh pick replaces it each time the
 * pull action triggers. Pull progress and finish events are ignored. It also hands QMUI skinning a
 * default attribute map.
 */
package com.game.mail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.collection.SimpleArrayMap
import com.bumptech.glide.Glide
import com.game.mail.R
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import app.util.dpToPx
import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider
import kotlin.random.Random

class QMUICustomHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), QMUIPullLayout.ActionPullWatcherView, IQMUISkinDefaultAttrProvider {

    companion object {
        /**
         * One map shared by every instance. Nothing adds to it, so no default skin attributes are
         * supplied; 4 is only its starting capacity.
         */
        private val sDefaultSkinAttrs by lazy {
            SimpleArrayMap<String, Int>(4)
        }
    }

    val imageView = ImageView(context)

    /**
     * Seed 0 repeats the same pick sequence for every instance.
     */
    private val random: Random by lazy { Random(0) }

    init {
        Glide.with(this).asGif().load(getGitId()).into(imageView)
        val imageViewSize = dpToPx(60f)
        val imageViewMartin = dpToPx(10f)
        val imageViewLayoutParams =
            LayoutParams(imageViewSize, imageViewSize).apply {
                gravity = Gravity.CENTER
                setMargins(0, imageViewMartin, 0, imageViewMartin)
            }
        addView(imageView, imageViewLayoutParams)
    }

    @DrawableRes
    private fun getGitId(): Int {
        return when (random.nextInt(3)) {
            0 -> R.drawable.srl_gif_0
            1 -> R.drawable.srl_gif_1
            else -> R.drawable.srl_gif_2
        }
    }

    override fun onActionFinished() {
    }

    override fun onActionTriggered() {
        // Glide replaces the earlier request on the same ImageView with this one.
        Glide.with(this).asGif().load(getGitId()).into(imageView)
    }

    override fun onPull(pullAction: QMUIPullLayout.PullAction?, progress: Int) {
    }

    override fun getDefaultSkinAttrs(): SimpleArrayMap<String, Int> = sDefaultSkinAttrs
}
