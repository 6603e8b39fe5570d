package player

import android.media.MediaPlayer
import com.game.mail.models.welcome.WelcomeActivity

/** Splash video ready: it plays once (the completion listener routes on) from where it stopped. */
class PreparedListener(private val activity: WelcomeActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = false
        if (activity.savedPosition > 0) {
            mp.seekTo(activity.savedPosition)
        }
    }
}
