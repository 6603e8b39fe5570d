package app.util

/** Listener that [ActivityStack] notifies; see [ActivityStack.callbacks] for when. */
interface ResultCallback {
    fun onSuccess()

    fun onFailure()
}
