package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.game.mail.models.upgrade.InstallActivity;

import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import app.res.AppStrings;

import app.util.KeyValueStore;
import app.util.UiUtils;

public final class UpgradeClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;
    public final String versionName;

    public UpgradeClickListener(Context context, String url, String versionName) {
        this.context = context;
        this.url = url;
        this.versionName = versionName;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        String url = this.url;
        String versionName = this.versionName;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(versionName, "$versionName");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        // Resolving first avoids the exception startActivity throws when no store app can take the
        // intent.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return;
        }
        // No app store available: download the package directly.
        int fileStatus = KeyValueStore.instance.getInt("UPDATE_FILE_STATUS", 0);
        // The status was already read above but only matters once a download is running.
        if (!UpgradeDialog.isDownloading) {
            AppStrings appConfig = AppStrings.INSTANCE;
            UiUtils.showToast(AppStrings.PermissionStrings.getStartDownloadStr());
            UpdateDownloader downloader = new UpdateDownloader(context);
            // A fresh cached pool runs the download off the main thread.
            Executors.newCachedThreadPool().execute(downloader.new DownloadTask(url, versionName));
            // Set right after submitting, so a second tap takes the branches below instead of
            // starting another download.
            UpgradeDialog.isDownloading = true;
            // Resets the status so a path left from an earlier download is not installed before
            // this one reports status 1.
            KeyValueStore.instance.putInt("UPDATE_FILE_STATUS", 0);
            return;
        }
        // Any status other than 1 counts as still downloading.
        if (fileStatus != 1) {
            AppStrings appConfig2 = AppStrings.INSTANCE;
            UiUtils.showToast(AppStrings.PermissionStrings.getDownLoadingStr());
        } else {
            String filePath = KeyValueStore.instance.getString("UPDATE_FILE_PATH", "");
            InstallActivity.Companion launcher = InstallActivity.Companion;
            Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
            // Hands the stored path to the installer screen; the path falls back to an empty
            // default when none was saved.
            InstallActivity.Companion.start(context, filePath);
        }
    }
}
