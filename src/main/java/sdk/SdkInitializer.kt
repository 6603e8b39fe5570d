package sdk

import android.app.Application

/**
 * Third-party SDK start-up, called at the end of App.onCreate.
 *
 * This build links no outside SDK (push, analytics and crash reporting are local: see
 * LoginTracker, AccountSwitcher and CrashHandler), so there is nothing to start.
 */
object SdkInitializer {

    @JvmStatic
    fun init(app: Application) {
    }
}
