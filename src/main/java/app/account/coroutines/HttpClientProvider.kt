package app.account.coroutines

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object HttpClientProvider : () -> UploadManager {

    /**
     * Each call builds a new Qiniu UploadManager on the default configuration.
     */
    override operator fun invoke(): UploadManager {

        val client = Configuration.Builder().build()

        return UploadManager(client)
    }
}
