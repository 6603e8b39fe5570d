package app.account.state

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

/**
 * The app's analytics hooks: who is signed in, which page is showing, and named events.
 *
 * There is no analytics service behind this build, so everything stays in this process: the
 * signed-in account, the current page and a log line per event. Nothing is recorded before the
 * user has agreed to the privacy policy ([setup] is only called once POLICY ≥ 1).
 */
object LoginTracker {

    private const val TAG = "LoginTracker"

    /** True between [setup] (consent given) and [release]. */
    @Volatile
    private var enabled = false

    /** Start of the current session in epoch millis, 0 when none is running. */
    @Volatile
    private var sessionStart = 0L

    /** The mail address that is signed in, or null after [reset]. */
    @Volatile
    private var account: String? = null

    fun setup(context: Context) {
        enabled = true
    }

    fun start() {
        if (enabled && sessionStart == 0L) sessionStart = System.currentTimeMillis()
    }

    /** Ends the session when the main screen goes away; [setup] has to run again to track more. */
    fun release(context: Context) {
        if (sessionStart != 0L) {
            Log.d(TAG, "session ended after ${System.currentTimeMillis() - sessionStart} ms")
        }
        sessionStart = 0L
        enabled = false
    }

    /** [account] became the current account (login or switch). */
    fun recordLogin(account: String) {
        this.account = account
    }

    /** No account is signed in any more. */
    fun reset() {
        account = null
    }

    fun track(context: Context, eventId: String, params: Map<String, Any?>) {
        if (!enabled) return
        Log.d(TAG, "event $eventId page=${PageTracker.currentPage} $params")
    }

    fun getPageTracker(): PageTracker = PageTracker

    /** Which activity or fragment is showing, by class name. */
    object PageTracker {

        /** Simple class name of the page on screen, or null while none is. */
        @Volatile
        internal var currentPage: String? = null
            private set

        /** Called once by App.onCreate. */
        fun attach(app: Application) {
            currentPage = null
        }

        fun onActivityResume(activity: Activity) {
            currentPage = activity.javaClass.simpleName
        }

        fun onActivityPause(activity: Activity) {
            if (currentPage == activity.javaClass.simpleName) currentPage = null
        }

        fun onFragmentShown(name: String) {
            currentPage = name
        }

        fun onFragmentHidden(name: String) {
            if (currentPage == name) currentPage = null
        }
    }
}
