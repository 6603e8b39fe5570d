package mail.media

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Static view helpers for Java callers and for Kotlin code that passes the view as an argument.
 * The extension forms in ViewExt.kt hand on to these.
 */
object ViewUtils {

    /**
     * Shows the view when [visible] is true, otherwise sets it GONE so it takes no space. A null
     * view is ignored.
     */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view ?: return
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the view when [visible] is true, otherwise sets it INVISIBLE so it keeps its space in
     * the layout. A null view is ignored.
     */
    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean) {
        view ?: return
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Puts [text] into the view and shows it; a null text shows as empty.
     */
    @JvmStatic
    fun setTextVisible(view: TextView?, text: CharSequence?) {
        view ?: return
        view.text = text ?: ""
        setVisible(view, true)
    }

    @JvmStatic
    fun setSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun setViewEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /**
     * Converts dp to whole pixels with the context's density, rounding to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        )
        return (px + 0.5f).toInt()
    }

    /**
     * Width of the display in pixels, as the context's resources see it.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Gives a placeholder view (the empty strip under a transparent status bar) the height of the
     * status bar. The view's layout params must already exist, as they do once it is inflated.
     */
    @JvmStatic
    fun setStatusBarHeight(view: View?) {
        view ?: return
        val params = view.layoutParams ?: return
        params.height = statusBarHeight()
        view.layoutParams = params
    }

    private fun statusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // No such resource means no status bar to make room for.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
