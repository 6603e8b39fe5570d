package app.account.coroutines

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object HttpClientProvider : () -> UploadManager {

    /**
     * Each call wraps the client in a new UploadManager.
     */
    override operator fun invoke(): UploadManager {

        val client = Configuration.Builder().build()

        return UploadManager(client)
    }
}
