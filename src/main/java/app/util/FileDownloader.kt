/*
 * Queues a download of the given URL through the system DownloadManager into the app's external
 * files directory, labelled as an APK, and returns the download id.
 */
package app.util

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode

object FileDownloader {

    fun enqueueDownload(context: Context, fileUrl: Uri, fileName: String, notificationTitle: String?): Long {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // 重置 VM 策略
        if (Build.VERSION.SDK_INT >= 24) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
        }

        val request = DownloadManager.Request(fileUrl)
        // A null type puts the file directly in the root of the app-specific external files
        // directory, under fileName.
        request.setDestinationInExternalFilesDir(context, null, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(notificationTitle)
        request.setDescription("")

        request.setMimeType("application/vnd.android.package-archive")
        if (Build.VERSION.SDK_INT >= 24) {
            request.setRequiresDeviceIdle(false)
            request.setRequiresCharging(false)
        }

        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)

        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The returned id is what DownloadManager needs to query or remove this download later.
        return downloadManager.enqueue(request)
    }
}
