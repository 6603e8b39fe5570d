package app.mail.detail

import android.view.View
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.models.im.detail.ImDetailActivity

/**
 * Posted by the thread screen's add button (ActionClickListener 5) 100 ms after the keyboard was
 * asked to hide, so the add-file panel opens where the keyboard was instead of jumping above it.
 * kind 0 toggles that panel.
 */
class ImDetailRunnable(val activity: ImDetailActivity, val kind: Int) : Runnable {
    override fun run() {
        val panel = (activity.binding as ActivityImDetailBinding).ivImAddFile
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
