package testhosts

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf

/** Lets the IO work (API calls, mail server, database) finish and the main thread run its results. */
fun settle(rounds: Int = 30) {
    repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Settles until [done] holds (at most ~[seconds] s): for jobs that wait on the mail server; returns whether it held. */
fun settleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
    repeat(seconds * 20) {
        if (done()) return true
        settle(1)
    }
    return false
}

/** Settles until [done] holds, failing the test when it still does not after ~20 s. */
fun waitFor(done: () -> Boolean) = check(settleUntil(20, done)) { "timed out" }

/** The fragment a screen added under [tag]. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentActivity.screen(tag: String): T =
    requireNotNull(supportFragmentManager.findFragmentByTag(tag)) { "no screen $tag" } as T

/** The screen of class [T] an activity shows (for activities that add their fragment without a tag). */
inline fun <reified T : Fragment> FragmentActivity.screen(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().last()

/** The item view at [position] of a list, laid out at a phone's size first. */
fun androidx.recyclerview.widget.RecyclerView.rowView(position: Int): android.view.View {
    measure(0, 0); layout(0, 0, 1000, 2000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Fails unless [view] is drawn inside its window (a phone's, under `@Config(qualifiers = "w360dp-h640dp")`)
 * with a width and, when a user taps it ([tapped]), at least 48 dp of height; returns the view.
 */
fun shownInWindow(view: android.view.View, tapped: Boolean = true): android.view.View {
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    check(view.isShown) { "$name is not shown" }
    check(view.width > 0 && view.height >= (if (tapped) 48 * view.resources.displayMetrics.density - 0.5f else 1f)) {
        "$name is ${view.width}x${view.height} px" }
    check(at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height) {
        "$name at (${at[0]}, ${at[1]}) ${view.width}x${view.height} lies outside the ${window.width}x${window.height} window" }
    return view
}

/** The texts a view shows, itself and all its children, in layout order (blank ones left out). */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
