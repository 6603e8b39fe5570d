package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Soft keyboard helpers: show and hide it, tell whether it is up, and follow it opening and
 * closing on an activity's window.
 */
object WindowUtils {

    /** Told when the keyboard opens or closes on a registered activity. */
    fun interface Callback {
        /**
         * [isBoardOpened]: the keyboard is up. [isNavigationBarHeight]: the part of the window the
         * keyboard hides is no taller than the navigation bar, i.e. only the bar is there.
         * [right]: the height in pixels the keyboard hides (0 when closed).
         */
        fun onToggle(isBoardOpened: Boolean, isNavigationBarHeight: Boolean, right: Int)
    }

    /** Told the height the keyboard covers each time it changes (0 when it closes). */
    fun interface OnKeyboardHeightListener {
        fun onHeightChanged(padding: Int)
    }

    /** Told how many hint entries a search field currently offers. */
    fun interface OnHintCountListener {
        fun onHintCountChanged(count: Int)
    }

    // The keyboard counts as open once it hides more than this share of the window.
    private const val OPEN_RATIO = 0.15f

    private val registered = WeakHashMap<Activity, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>()

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Asked once at once and once after layout: a view that was just added has no window yet.
        if (imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) != true) {
            view.post { imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard for whatever has focus in the activity's window. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val window = activity.window ?: return
        val view = window.currentFocus ?: window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun isKeyboardShowing(activity: Activity): Boolean {
        return keyboardHeight(activity) > 0
    }

    /**
     * Calls [callback] each time the keyboard opens or closes on the activity. One callback per
     * activity: registering again replaces the earlier one.
     */
    @JvmStatic
    fun register(activity: Activity, callback: Callback) {
        unregister(activity)
        var wasOpen = isKeyboardShowing(activity)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val hidden = hiddenHeight(activity)
            val open = keyboardHeight(activity) > 0
            if (open != wasOpen) {
                wasOpen = open
                callback.onToggle(open, hidden <= navigationBarHeight(activity), hidden)
            }
        }
        registered[activity] = WeakReference(listener)
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    @JvmStatic
    fun unregister(activity: Activity) {
        val listener = registered.remove(activity)?.get() ?: return
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Reports the keyboard height to [listener] whenever it changes, for as long as the
     * activity's window lives, so a screen can pad its content above the keyboard.
     */
    @JvmStatic
    fun observeKeyboardHeight(activity: Activity, listener: OnKeyboardHeightListener) {
        var last = -1
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
            val height = keyboardHeight(activity)
            if (height != last) {
                last = height
                listener.onHeightChanged(height)
            }
        }
    }

    /**
     * Lets go of the window's views in the input method manager when the window goes away, so a
     * destroyed activity is not kept alive by the keyboard's last focus.
     */
    @JvmStatic
    fun restore(window: Window) {
        val imm = window.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        for (name in arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val held = field.get(imm)
                // Only references into this window are cleared; another window's focus stays.
                if (held is View && held.rootView === window.decorView.rootView) {
                    field.set(imm, null)
                }
            } catch (ignore: Throwable) {
                // Fields differ between Android versions; a missing one holds nothing to clear.
            }
        }
    }

    // Height of the window the keyboard covers, or 0 while it is closed.
    private fun keyboardHeight(activity: Activity): Int {
        val decor = activity.window?.decorView ?: return 0
        val hidden = hiddenHeight(activity)
        return if (hidden > decor.rootView.height * OPEN_RATIO) hidden else 0
    }

    // Pixels at the bottom of the window not in its visible frame: the keyboard and/or the bar.
    private fun hiddenHeight(activity: Activity): Int {
        val decor = activity.window?.decorView ?: return 0
        val frame = Rect()
        decor.getWindowVisibleDisplayFrame(frame)
        return (decor.rootView.height - frame.bottom).coerceAtLeast(0)
    }

    private fun navigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
