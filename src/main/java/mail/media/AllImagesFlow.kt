/*
 * Exposes the device image list as LiveData that emits once, after querying on the IO dispatcher.
 */
package mail.media

import android.content.ContentResolver
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun ContentResolver.getAllImages() = liveData {
    emit(withContext(Dispatchers.IO) {
        getImages(this@getAllImages)
    })
}
