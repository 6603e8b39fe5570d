package init

import android.app.Application

/**
 * Start-up work App.onCreate runs right after the key-value store exists.
 *
 * Nothing in the app needs eager set-up here today: notification channels are created where the
 * notifications are posted (NotificationHelper, FetchService), the Room database is opened on first
 * use, and analytics wait for consent (LoginTracker.setup in WelcomeActivity).
 */
object AppInitializer {

    @JvmStatic
    fun init(app: Application) {
    }
}
