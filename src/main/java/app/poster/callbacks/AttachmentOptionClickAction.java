/*
 * Handles a choice made in an attachment's option dialog: index 0 removes the attachment from the
 * card view, index 1 previews it, and any other index, such as the cancel row, only closes the
 * dialog. To preview, the code probes whether the file decodes as a bitmap, then picks either the
 * photo preview activity or the generic file opener. The indices follow the item order built by
 * AttachmentOptionsAction: delete, preview, cancel.
 */
package app.poster.callbacks;

import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AlertDialog;

import app.util.FileOpener;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import model.ColorText;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentOptionClickAction extends Lambda<Unit> implements Function3<Integer, ColorText, AlertDialog, Unit> {
    public final PosterActivity activity;
    public final AttachmentEntity attachment;
    public AttachmentOptionClickAction(PosterActivity activity, AttachmentEntity attachment) {
        // The arity is 3, one for each of invoke's parameters: index, label and dialog.
        super(3);
        this.activity = activity;
        this.attachment = attachment;
    }
    @Override
    public Unit invoke(Integer index, ColorText text, AlertDialog dialog) {
        // The label is checked for null but never used, so only the index decides the action.
        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (index == 0) {
            ((ActivityPosterBinding) this.activity.getBinding()).attachmentCardView.removeData(this.attachment);
        } else if (index == 1) {
            PosterActivity posterActivity = this.activity;
            AttachmentEntity item = this.attachment;
            String filePath = item.getFilePath();
            boolean isPic = false;
            // Only decode the bounds to tell whether the file is an image.
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                // With inJustDecodeBounds set, decodeFile reads only the header and allocates no
                // pixels. A positive width and height mean the file decoded as an image; otherwise
                // isPic stays false.
                if (options.outWidth > 0 && options.outHeight > 0) isPic = true;
            } catch (Exception e) {
                // A decoding exception does not escape. The file is handled as a non-image and
                // goes to FileOpener.
                isPic = false;
            }
            if (isPic) {
                Intent startIntent = new Intent(posterActivity, (Class<?>) BGAPhotoPreviewActivity.class);
                // The preview activity gets a one-element list holding only this file's path.
                startIntent.putStringArrayListExtra("EXTRA_PREVIEW_PHOTOS", new ArrayList<>(Arrays.asList(filePath)));
                posterActivity.startActivity(startIntent);
            } else {
                FileOpener.INSTANCE.openFileAtPath(filePath);
            }
        }
        // Dismissal comes after the chosen action for every index, so the dialog closes on delete,
        // preview and cancel alike.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
