package app.util

import android.util.Log

/** Debug log lines of the mail and wallet code, under the "LogUtil" tag. */
object LogUtil {
    @JvmStatic
    fun debug(message: String) {
        Log.d("LogUtil", message)
    }
}
