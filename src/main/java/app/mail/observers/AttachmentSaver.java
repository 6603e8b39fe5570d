/*
 * Saves an attachment into a fixed folder under the public Downloads directory once the storage
 * permission request is answered. On grant it builds the target path, creates missing parent
 * folders, opens both streams, and passes them to the view model's copyFile, observing the
 * returned LiveData with ObserverDispatcher. On denial it only shows a toast. Exceptions from
 * building the path or opening the streams are rethrown through sneakyThrow without being
 * declared.
 */
package app.mail.observers;

import android.os.Environment;

import app.res.AppStrings;
import app.util.UiUtils;
import app.mail.callbacks.MailViewModel;
import app.permission.FileSaveCallback;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class AttachmentSaver implements FileSaveCallback {
    public final AttachmentEntity attachment;
    public final AttachmentPreviewActivity activity;

    public AttachmentSaver(AttachmentEntity attachment, AttachmentPreviewActivity activity) {
        this.attachment = attachment;
        this.activity = activity;
    }

    @Override public void onPermissionRationale() {
    }

    @Override public void onPermissionResult(boolean z) {
        try {
            if (z) {
                // Only the last name segment is used, so the file stays inside the download folder
                String fileName = new File(this.attachment.getFileName()).getName();
                StringBuilder builder = new StringBuilder();
                // The path is the external storage root, then Downloads, then a fixed app folder,
                // then the bare file name, joined with the platform separator.
                builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                String separator = File.separator;
                builder.append(separator);
                builder.append(Environment.DIRECTORY_DOWNLOADS);
                builder.append(separator);
                builder.append("GameMail");
                builder.append(separator);
                File file = new File(builder.append(fileName).toString());
                File parentFile = file.getParentFile();
                // If the folder still does not exist after mkdirs, the FileOutputStream
                // constructor below throws, and the catch rethrows that exception.
                if (parentFile == null || !parentFile.exists()) {
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                }
                MailViewModel viewModel = this.activity.getViewModel();
                // The copy result is observed with the activity as lifecycle owner, so
                // ObserverDispatcher is only called while the activity is active.
                viewModel.copyFile(new FileInputStream(this.attachment.getFilePath()), new FileOutputStream(file))
                        .observe(this.activity, new ObserverDispatcher(this.activity, 0));
                return;
            }
            String readExternalStorageStr = AppStrings.PermissionStrings.getReadExternalStorageStr();
            UiUtils.showToast(readExternalStorageStr);
        } catch (Throwable thrown) {
            // Any Throwable, such as FileNotFoundException for a missing source path, leaves with
            // its original type rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
