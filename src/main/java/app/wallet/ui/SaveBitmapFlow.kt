/*
 * Saves the bitmap as a JPEG named with the current milliseconds through ImageSaver on the IO
 * dispatcher. It then emits the Uri that ImageSaver returns to the scope.
 */
package app.wallet.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveDataScope
import app.util.ImageSaver
import app.util.getAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapFlow(private val bitmap: Bitmap) {

    suspend fun run(scope: LiveDataScope<Uri?>) {
        val result = withContext(Dispatchers.IO) {
            val context = getAppContext()
            val filename = "address_${System.currentTimeMillis()}.jpg"
            ImageSaver.saveBitmap(bitmap, context, filename, "Wallet")
        }
        scope.emit(result)
    }
}
