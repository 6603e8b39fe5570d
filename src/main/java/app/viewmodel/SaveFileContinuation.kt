/*
 * Copies a stream into a file on the IO dispatcher and closes both. When a positive size and a
 * LiveData are given, it posts download progress as a percentage: 0 before the first read, one
 * value after each chunk of up to 1024 bytes, then 100 after the flush.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.UiUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun saveFile(
    stream: InputStream,
    file: File,
    fileSize: Int = -1,
    downloadProgressLiveData: MutableLiveData<Int>? = null,
) {
    withContext(Dispatchers.IO) {
        var totalRead = 0
        stream.use { ips ->
            FileOutputStream(file).use {
                if (fileSize > 0 && downloadProgressLiveData != null) {
                    downloadProgressLiveData.postValue(0)
                }
                val bytes = ByteArray(1024)
                var len: Int
                while (ips.read(bytes).also { len = it } != -1) {
                    totalRead += len
                    it.write(bytes, 0, len)
                    // Cancellation is checked after each written chunk, so a cancelled download
                    // stops between writes.
                    ensureActive()
                    // The percentage is computed in Long so totalRead times 100 cannot overflow
                    // Int; e.g. 512 of 2048 bytes gives 25.
                    if (fileSize > 0 && downloadProgressLiveData != null) {
                        //计算百分比
                        val percent = (totalRead.toLong() * 100 / fileSize).toInt()
                        UiUtils.requireNonNull("${file.name}:$percent%")
                        downloadProgressLiveData.postValue(percent)
                    }
                }
                it.flush()
                if (fileSize > 0 && downloadProgressLiveData != null) {
                    downloadProgressLiveData.postValue(100)
                }
            }
        }
    }
}
