package app.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * App-wide bus of named channels ("SwitchAccountEvent", "UpdateFromPoster", "CheckVersionEvent",
 * "ColorEvent", ...). A channel is created the first time its key is asked for and lives as long
 * as the process, so posters and observers only have to agree on the key string.
 *
 * Channels are untyped: each key carries its own payload class (AccountViewHolder on
 * "SwitchAccountEvent", MailDeleteSelection on "UpdateFromPoster", ...), and observers cast it.
 */
object EventBus {

    private val channels = HashMap<String, Channel>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The channel for [key]; the same instance for every caller, from any thread. */
    @JvmStatic
    fun get(key: String): Channel = synchronized(channels) {
        channels.getOrPut(key) { Channel() }
    }

    /**
     * One keyed channel: a LiveData whose values are events rather than state.
     *
     * Events are not sticky: an observer only receives values posted after it subscribed, never
     * the one a channel still holds from an earlier post. The values on these keys are one-off
     * notices (an account switch, a deleted mail, "a new version may exist"), and replaying the
     * last one to every screen opened later would redo that work, e.g. run the version check or
     * delete the same mail ids again.
     *
     * Delivery follows LiveData: observers run on the main thread while their owner is at least
     * STARTED. An observer whose screen is stopped gets the latest value posted meanwhile when the
     * screen starts again, and is removed when its owner is destroyed.
     */
    class Channel internal constructor() : LiveData<Any?>() {

        // Number of values set on this channel; read and written on the main thread only.
        private var sequence = 0

        /** Sends [value] to the active observers; callable from any thread. */
        fun post(value: Any?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dispatch(value)
            } else {
                // Each post is handed over on its own, so posts from a worker thread are not
                // merged the way LiveData.postValue merges them.
                mainHandler.post { dispatch(value) }
            }
        }

        private fun dispatch(value: Any?) {
            sequence++
            setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
            super.observe(owner, SinceSubscribed(observer, sequence))
        }

        /** Passes on only the values set after [since], which skips the one held at subscription. */
        private inner class SinceSubscribed(
            private val observer: Observer<in Any?>,
            private val since: Int,
        ) : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (sequence > since) {
                    observer.onChanged(value)
                }
            }
        }
    }
}
