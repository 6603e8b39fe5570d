package app.util

import android.os.Handler
import android.os.Looper

/** The app's main-thread handler: work posted here runs on the UI thread, in order. */
object AppHandlers {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable): Boolean = mainHandler.post(task)

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long): Boolean = mainHandler.postDelayed(task, delayMillis)

    fun removeCallbacks(task: Runnable) = mainHandler.removeCallbacks(task)
}
