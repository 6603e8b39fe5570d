package app.im;

import com.game.mail.models.im.detail.ImDetailActivity;

import app.permission.FileSaveCallback;
import app.res.AppStrings;
import app.util.UiUtils;

/**
 * Storage answer for the conversation screen's file button (SwitchClickListener 3): granted opens
 * the system picker for any file type, whose result CallbackDispatcher 3 adds to the mail; denied
 * only shows the storage toast. The photo button (DetailCallback) asks for images only.
 */
public final class StoragePermissionCallback implements FileSaveCallback {
    public final ImDetailActivity activity;

    public StoragePermissionCallback(ImDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            activity.imagePickerLauncher.launch("*/*");
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getReadExternalStorageStr());
        }
    }
}
