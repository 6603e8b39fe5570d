package app.util

/**
 * One analytics event as a task: [invoke] hands [params] to [trackEvent] under [eventId]
 * (CheckLoginDataCoroutine posts it with UiUtils.runOnUiThread, carrying the login timing and result).
 */
class TrackEventTask(private val params: Map<String, Any?>, private val eventId: String) : () -> Unit {
    override fun invoke() = trackEvent(eventId, params)
}
