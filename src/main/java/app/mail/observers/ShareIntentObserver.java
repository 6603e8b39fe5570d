/*
 * Shares a downloaded attachment through the system chooser once its database row is observed. It
 * waits for a non-empty file path, copies that path onto the held attachment, then builds a SEND
 * intent carrying the attachment's MIME type and a URI for the file from getFileUri.
 */
package app.mail.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.res.AppStrings;
import app.util.UiUtils;
import app.util.UtilsKt;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

import java.io.File;

public final class ShareIntentObserver implements Observer {
    public final AttachmentEntity attachment;
    public final AttachmentPreviewActivity activity;

    public ShareIntentObserver(AttachmentEntity attachmentEntity, AttachmentPreviewActivity attachmentPreviewActivity) {
        this.attachment = attachmentEntity;
        this.activity = attachmentPreviewActivity;
    }

    @Override
    public void onChanged(Object obj) {
        AttachmentEntity attachmentEntity = this.attachment;
        AttachmentPreviewActivity attachmentPreviewActivity = this.activity;
        AttachmentEntity attachmentEntity2 = (AttachmentEntity) obj;
        // A null row or empty path shows the wait-for-download toast and shares nothing. The
        // observer is not removed here, so a later update with a path still opens the chooser.
        if (attachmentEntity2 == null || attachmentEntity2.getFilePath().length() == 0) {
            String wait_file_download_over_str = AppStrings.PermissionStrings.getWaitFileDownloadOverStr();
            UiUtils.showToast(wait_file_download_over_str);
            return;
        }
        attachmentEntity.setFilePath(attachmentEntity2.getFilePath());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        String partType = attachmentEntity2.getPartType();
        if (partType == null) {
           // A missing MIME type falls back to the wildcard type, so the chooser is not limited to
           // apps that handle one specific type.
           partType = "*/*";
        }
        intent.setType(partType);
        intent.putExtra("android.intent.extra.STREAM", UtilsKt.getFileUri(attachmentPreviewActivity, new File(attachmentEntity2.getFilePath())));
        // Lets the receiving app read the shared file
        intent.addFlags(1);
        attachmentPreviewActivity.startActivity(Intent.createChooser(intent, null));
    }
}
