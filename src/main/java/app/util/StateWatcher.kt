package app.util

/** Watches a state that can come and go (the network) and tells its callbacks. */
object StateWatcher {
    interface Callback {
        /** The state went away. */
        fun onStop()

        /** The state came back: restart the work that needs it. */
        fun restart()
    }
}
