/*
 * Reacts to attachment updates: if the entity arrives with a non-empty stored file path, that file
 * is opened; a null entity or an empty path shows a please-wait-for-download toast instead.
 */
package app.mail.observers;

import androidx.lifecycle.Observer;

import com.game.mail.room.entity.AttachmentEntity;

import app.res.AppStrings;
import app.util.FileOpener;
import app.util.UiUtils;

public final class AttachmentDownloadObserver implements Observer {

    /**
     * Single shared instance; it holds no fields, so one object can observe any number of
     * attachment sources.
     */
    public static final AttachmentDownloadObserver instance = new AttachmentDownloadObserver();

    @Override
    public final void onChanged(Object value) {
        AttachmentEntity entity = (AttachmentEntity) value;
        AttachmentPreviewFragment.Companion companion = AttachmentPreviewFragment.companion;
        // Open the file once it is downloaded, otherwise ask the user to wait.
        if (entity != null && !entity.getFilePath().isEmpty()) {
            FileOpener.INSTANCE.openFileAtPath(entity.getFilePath());
        } else {
            AppStrings appConfig = AppStrings.INSTANCE;
            UiUtils.showToast(AppStrings.PermissionStrings.getWaitFileDownloadOverStr());
        }
    }
}
