package app.account

import android.content.Context

/**
 * Analytics hook keyed by the mail account's uid: told when an account becomes current and when one
 * is signed out or removed. Kept in memory only; no server is told.
 */
object AccountSwitcher {

    /** Uid last reported by [onAccountSwitched]; 0 when unknown or after that uid was removed. */
    @Volatile
    private var currentUid = 0L

    fun onAccountSwitched(context: Context, uid: Long) {
        currentUid = uid
    }

    fun onAccountRemoved(context: Context, uid: Long) {
        if (currentUid == uid) currentUid = 0L
    }
}
