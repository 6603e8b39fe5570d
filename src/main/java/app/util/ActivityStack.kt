package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every live activity of the app, newest first, kept by App through
 * registerActivityLifecycleCallbacks.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    /** Created activities that are not destroyed yet; index 0 is the newest. */
    val activities: MutableList<Activity> = mutableListOf()

    /**
     * Told [ResultCallback.onSuccess] each time the app comes back to the foreground (its first
     * activity started again after all had stopped), so screens can refresh what changed meanwhile.
     * Nothing in the app reports a failure, so onFailure is not called from here.
     */
    val callbacks: MutableList<ResultCallback> = mutableListOf()

    /** True while at least one activity of the app is started (visible). */
    @JvmField
    var isForeground: Boolean = false

    private var startedCount = 0
    private var wasInBackground = false

    /** The newest activity that is not finishing, or null when none is left. */
    fun topActivity(): Activity? = activities.firstOrNull { !it.isFinishing }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(0, activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        isForeground = true
        if (startedCount == 1 && wasInBackground) {
            wasInBackground = false
            callbacks.toList().forEach { it.onSuccess() }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        // A rotation stops the old instance before the new one starts; that is not leaving the app.
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            isForeground = false
            wasInBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
