package app.account.coroutines

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object HttpClientProvider : () -> UploadManager {

    /**
     * Each call builds a new Qiniu UploadManager on the default configuration.
     */
    override operator fun invoke(): UploadManager {

        // -Dmail.upload.host=host:port points the uploads at that form-upload host over http (default: the SDK's zones)
        val host = System.getProperty("mail.upload.host")
        val client = if (host == null) Configuration.Builder().build()
            else Configuration.Builder().zone(FixedZone(arrayOf(host))).useHttps(false).build()

        return UploadManager(client)
    }
}
