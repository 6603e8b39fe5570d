/*
 * Reacts to a download-complete broadcast, but only for the download whose id was stored under
 * DOWNLOAD_ID. It looks up that download's local file through DownloadManager, saves the path and
 * a status in KeyValueStore, and passes the path to InstallActivity. If no file is found, it shows
 * a failure toast.
 */
package com.game.mail.models.upgrade

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.UiUtils
import java.io.File

class UpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Both values default to -1, so a broadcast without an id matches an unset stored id; the
        // check below then skips the query, and the failure toast is shown.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val localDownloadId = KeyValueStore.instance
            .getLong("DOWNLOAD_ID", -1L)
        if (localDownloadId == downloadId) {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            var downloadedFile: File? = null
            if (localDownloadId != -1L) {
                val query = DownloadManager.Query()
                query.setFilterById(localDownloadId)
                // Filtering on STATUS_SUCCESSFUL means an unfinished or failed download returns no
                // row, which leaves downloadedFile null.
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
                manager.query(query)?.run {
                    if (moveToFirst()) {
                        try {
                            // A missing column or a null path throws inside the try; the exception
                            // is swallowed and leads to the failure toast.
                            val uriString = getString(getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                            if (!TextUtils.isEmpty(uriString)) {
                                val uri = Uri.parse(uriString)
                                val path = uri.path
                                downloadedFile = File(path!!)
                            }
                        } catch (e: Exception) {}
                    }
                    // The cursor is closed whether or not a row was found.
                    close()
                }
            }

            // downloadedFile is a var assigned inside a lambda, so it cannot be smart-cast;
            // copying it into a val allows the null check.
            val file = downloadedFile
            if (file != null) {
                val filePath = file.absolutePath
                KeyValueStore.instance.putString("UPDATE_FILE_PATH", filePath, false)
                KeyValueStore.instance.putInt("UPDATE_FILE_STATUS", 1)
                InstallActivity.start(context, filePath)
            } else {
                UiUtils.showToast(AppStrings.PermissionStrings.downloadFailStr)
            }
        }
    }
}
