package app.util

import android.media.SoundPool
import android.os.Handler
import android.os.Looper

/**
 * Plays a push notification's clips once every one of them has loaded: the paths in their given
 * order (a repeated path plays again), one after another on the single-stream pool, which is
 * released after the last clip. [queue] holds the clips still to play.
 */
open class SoundPreloadListener(
    private val queue: MutableList<String>,
    private val paths: List<String>,
    private val soundIds: Map<String, Int>,
) : SoundPool.OnLoadCompleteListener {

    private var loaded = 0

    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        // One callback per load call, so ls.size callbacks in all, failed loads included.
        if (++loaded < paths.size) return
        queue.addAll(paths)
        playNext(soundPool)
    }

    private fun playNext(soundPool: SoundPool) {
        if (queue.isEmpty()) {
            soundPool.release()
            return
        }
        soundIds[queue.removeAt(0)]?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
        // SoundPool reports no end of play; each spoken clip is shorter than this gap.
        Handler(Looper.getMainLooper()).postDelayed({ playNext(soundPool) }, CLIP_MILLIS)
    }

    private companion object {
        const val CLIP_MILLIS = 600L
    }
}

/** The same for the reward notice's clips. */
class SoundBatchPreloadListener(queue: MutableList<String>, paths: List<String>, soundIds: Map<String, Int>) :
    SoundPreloadListener(queue, paths, soundIds)

/** Plays the stamp notice's clip as soon as it has loaded. */
class SoundPlayListener(paths: List<String>, soundIds: Map<String, Int>) :
    SoundPreloadListener(ArrayList(), paths, soundIds)
