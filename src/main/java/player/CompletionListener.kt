package player

import android.media.MediaPlayer
import app.util.KeyValueStore
import com.game.mail.models.welcome.WelcomeActivity

/**
 * Splash video finished, or it cannot play: records today as shown (SPLASH_TIME), then routes on,
 * so a broken video never holds the app on the welcome screen.
 */
class CompletionListener(private val activity: WelcomeActivity) : MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
    override fun onCompletion(mp: MediaPlayer?) {
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        activity.routeByIntentAction()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        onCompletion(mp)
        return true
    }
}
