package logging

import android.util.Log

/** Logs a caught exception under the "Logger" tag and goes on; callers handle the failure themselves. */
object Logger {
    @JvmStatic
    fun log(e: Throwable) {
        Log.w("Logger", e.message ?: e.javaClass.name, e)
    }
}
