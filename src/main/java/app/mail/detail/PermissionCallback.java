package app.mail.detail;

import android.net.Uri;

import com.game.mail.models.im.detail.ImDetailActivity;

import java.io.File;

import app.permission.FileSaveCallback;
import app.res.AppStrings;
import app.util.UiUtils;
import app.util.UtilsKt;

/**
 * Permission answers of the conversation screen; kind picks the owner's type.
 * Kind 0: camera for ImDetailActivity. Granted opens the camera through its takePictureLauncher,
 * writing to cameraFile(activity); denied only shows the camera toast.
 */
public final class PermissionCallback implements FileSaveCallback {
    public final Object owner;
    public final int kind;

    public PermissionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The one file a camera shot of the conversation screen goes to; its result handler reads it. */
    public static File cameraFile(ImDetailActivity activity) {
        File dir = new File(activity.getCacheDir(), "camera");
        dir.mkdirs();
        return new File(dir, "im_camera.jpg");
    }

    @Override
    public void onPermissionResult(boolean isGranted) {
        ImDetailActivity activity = (ImDetailActivity) this.owner;
        if (!isGranted) {
            UiUtils.showToast(AppStrings.PermissionStrings.cameraPermissionStr());
            return;
        }
        Uri uri = UtilsKt.getFileUri(activity, cameraFile(activity));
        activity.getTakePictureLauncher().launch(uri);
    }
}
