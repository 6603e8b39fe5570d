package ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.res.AppStrings;
import app.util.KeyValueStore;
import app.util.UiUtils;

import com.game.mail.models.upgrade.UpdateBroadcastReceiver;

/**
 * Downloads a new APK through the system DownloadManager. The download id is kept under
 * "DOWNLOAD_ID"; UpdateBroadcastReceiver matches the completion broadcast against it, stores the
 * file path ("UPDATE_FILE_PATH", status 1) and opens InstallActivity.
 */
public final class UpdateDownloader {
    private final Context context;

    public UpdateDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Queues one download of url; versionName names the file (mail_<versionName>.apk). */
    public final class DownloadTask implements Runnable {
        private final String url;
        private final String versionName;

        public DownloadTask(String url, String versionName) {
            this.url = url;
            this.versionName = versionName;
        }

        @Override
        public void run() {
            try {
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setTitle(versionName)
                        .setMimeType("application/vnd.android.package-archive")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "mail_" + versionName + ".apk");
                // The receiver in the manifest has no intent filter, so the completion broadcast is
                // received through one registered here for the app's lifetime.
                IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(new UpdateBroadcastReceiver(), filter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(new UpdateBroadcastReceiver(), filter);
                }
                KeyValueStore.instance.putLong("DOWNLOAD_ID", manager.enqueue(request));
            } catch (Exception e) {
                // A bad url or a missing download service ends the attempt; a later click may retry.
                UpgradeDialog.isDownloading = false;
                UiUtils.showToast(AppStrings.PermissionStrings.downloadFailStr());
            }
        }
    }
}
