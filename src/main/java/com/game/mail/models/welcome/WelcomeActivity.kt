/*
 * Splash screen that plays a bundled video unless the stored SPLASH_TIME falls on today, and then
 * routes onward. onCreate stores a device id once, decides showVideo, starts time calibration,
 * and, after the language cache loads, observes the stored accounts through ChangeDispatcher,
 * which receives this activity. The routing action is held in onSkip, which defaults to toRegister
 * and is replaced through setOnSkip. setOnSkip routes immediately when no video is playing.
 * routeByIntentAction sends share intents to PosterActivity and otherwise runs onSkip.
 */
package com.game.mail.models.welcome

import app.account.coroutines.AccountViewModel
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.viewmodel.calibrationTime
import kotlinx.coroutines.launch
import app.binding.LoadingActivity
import app.binding2.VideoBinding
import app.mail.observers.ChangeDispatcher
import com.game.mail.R
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.RegisterFragmentActivity
import java.util.Calendar
import java.util.UUID
import player.CompletionListener
import player.PreparedListener
import app.res.AccountManager
import app.account.state.LoginTracker
import app.util.KeyValueStore
import app.util.isSameDay
import mail.media.setVisible

/**
 * 欢迎页
 */
class WelcomeActivity : LoadingActivity() {

    lateinit var dataBinding: VideoBinding
    /**
     * Decides whether setOnSkip routes immediately; it is true only when the video is shown.
     */
    var showVideo = false
    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume; it is 0 before
     * the first pause.
     */
    var savedPosition = 0

    /**
     * Registration is the destination until setOnSkip supplies another action.
     */
    private var onSkip: () -> Unit = this::toRegister

    val viewModel by viewModels<AccountViewModel>()

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = VideoBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // 创建并存储ANDROID_ID
        if (KeyValueStore.instance.getString("ANDROID_ID").isEmpty()) {
            // The stored id is the system ANDROID_ID with a random UUID appended, and it is
            // written only while the key is empty, so later launches keep the first value.
            KeyValueStore.instance.putString("ANDROID_ID",
                Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID) + UUID.randomUUID(),
                false)
        }

        AccountManager.firstLaunch = false
        // If SPLASH_TIME reads 0, this is the epoch date, which is never today, so the video
        // plays.
        val lastShownDate = Calendar.getInstance().apply {
            timeInMillis = KeyValueStore.instance.getLong("SPLASH_TIME")
        }
        showVideo = !isSameDay(lastShownDate, Calendar.getInstance())
        dataBinding.vv.setVisible(showVideo)
        if (showVideo) {
            // VideoView draws on a separate surface, and this places that surface above the
            // window's other views.
            dataBinding.vv.setZOrderOnTop(true)
            dataBinding.vv.setOnPreparedListener(PreparedListener(this))
            // Builds an android.resource URI from the package name and the raw resource id of the
            // splash video.
            dataBinding.vv.setVideoPath("android.resource://$packageName/${R.raw.splash}")
            dataBinding.vv.start()
            dataBinding.vv.setOnCompletionListener(CompletionListener(this))
            // Playback errors go to the same CompletionListener type that handles completion.
            dataBinding.vv.setOnErrorListener(CompletionListener(this))
        }

        // The NTP reply sets AccountManager.timeOffset, which signs the API requests.
        appViewModel.viewModelScope.launch { appViewModel.calibrationTime() }
        // Once the language is loaded, the stored accounts decide where to go (ChangeDispatcher 10
        // picks the current account and calls setOnSkip).
        appViewModel.initLanguageCache().observe(this) {
            viewModel.getAllAccountViewLiveData().observe(this, ChangeDispatcher(this, 10))
        }

        // Login tracking starts only when the stored POLICY value is at least 1; when the key is
        // absent it reads as DEFAULT_VALUE, 0, and tracking is skipped.
        if (KeyValueStore.instance.getInt("POLICY", DEFAULT_VALUE) >= 1) {
            val context = applicationContext
            LoginTracker.setup(context)
            LoginTracker.start()
        }
    }

    fun toRegister() {
        // The splash activity is finished so that pressing back in registration does not return to
        // it.
        finish()
        navigateTo(RegisterFragmentActivity::class)
    }

    override fun onDestroy() {
        // Stops playback and releases the player before the view is torn down.
        dataBinding.vv.stopPlayback()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.vv.pause()
        // The position is read after pausing, so it matches the frame where playback stopped.
        savedPosition = dataBinding.vv.currentPosition
    }

    override fun onResume() {
        super.onResume()
        // Resumes from savedPosition only when the player is not already playing.
        if (!dataBinding.vv.isPlaying) {
            dataBinding.vv.seekTo(savedPosition)
            dataBinding.vv.start()
        }
    }

    fun routeByIntentAction() {
        when (intent?.action) {
            Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE, Intent.ACTION_SENDTO -> {
                // The original intent is reused with only its target class changed, so
                // PosterActivity receives the shared action, data and extras.
                intent.setClass(this, PosterActivity::class.java)
                startActivity(intent)
                finish()
                return
            }
        }

        onSkip()
    }

    fun setOnSkip(action: () -> Unit) {
        onSkip = action

        // 如果不播视频，则直接路由
        if (!showVideo) {
            routeByIntentAction()
        }
    }

}
