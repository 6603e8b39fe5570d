package app.account

import androidx.lifecycle.LifecycleOwner
import app.event.EventBus

/**
 * Re-registers push for the current account after a login, a switch or the removal of an account.
 *
 * The push token arrives on the "FCMTokenEvent" channel (posted by the messaging service when the
 * token is issued or renewed); TaskBottomActivity's observer of that channel uploads it for the
 * account that is current at that moment. After the current account changes, [clear] hands the
 * last token seen back to that channel, so it is uploaded again, now for the new account.
 */
object AccountClearer {

    private const val KEY = "FCMTokenEvent"

    // The payload last posted on the token channel; posted again as is by clear().
    @Volatile
    private var lastToken: Any? = null

    private var recording = false

    /** Starts recording tokens posted on the channel; the first call counts, later ones only check. */
    @JvmStatic
    fun attach(owner: LifecycleOwner) {
        if (recording) return
        recording = true
        EventBus.get(KEY).observeForever { if (it != null) lastToken = it }
    }

    /** Posts the last token again so the current account's push registration is renewed. */
    @JvmStatic
    fun clear() {
        val token = lastToken ?: return
        EventBus.get(KEY).post(token)
    }
}
