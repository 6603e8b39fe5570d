package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one key-value file (account keys, consent, splash day, language, notification window,
 * update state, ...). App.onCreate creates it once; everyone else goes through [instance].
 *
 * Writes are applied asynchronously unless `commit` is asked for, which is used where the value
 * must be on disk before the caller goes on (for example the language choice before a restart).
 */
class KeyValueStore(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmOverloads
    fun putString(key: String, value: String?, commit: Boolean = false) {
        val editor = prefs.edit().putString(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** A missing key, or a stored null, reads as [default]. */
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val FILE_NAME = "key_value_store"

        /** Set by App.onCreate before any screen, service or worker runs. */
        lateinit var instance: KeyValueStore
    }
}
