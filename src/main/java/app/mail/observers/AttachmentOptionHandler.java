/*
 * Handles a choice from an attachment options dialog: it reads the chosen index, dismisses the
 * dialog, then queries the attachment row by id through the activity's view model and observes it
 * with an observer picked by that index. Indices 0 to 3 hand the reloaded row to
 * MixedActionObserver, MixedResultObserver, SwitchObserver or ShareIntentObserver, and any other
 * index only closes the dialog. Each observer is tied to the activity's lifecycle, so it stops
 * receiving once the activity is destroyed.
 */
package app.mail.observers;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import app.account.coroutines.SwitchObserver;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AttachmentOptionHandler extends Lambda implements Function3 {
    public final AttachmentPreviewActivity activity;
    public final AttachmentEntity attachment;

    public AttachmentOptionHandler(AttachmentPreviewActivity attachmentPreviewActivity, AttachmentEntity attachmentEntity) {
        // Passing 3 to the Lambda base records the arity, matching the three-argument invoke
        // below.
        super(3);
        this.activity = attachmentPreviewActivity;
        this.attachment = attachmentEntity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is never read; the first must be a Number with the index and the
        // third an AlertDialog, or these casts throw ClassCastException.
        int intValue = ((Number) obj).intValue();
        AlertDialog dialog = (AlertDialog) obj3;
        dialog.dismiss();
        if (intValue == 0) {
            // Each branch starts its own query, so the observer gets the current database row
            // rather than the possibly stale attachment held by this handler.
            LiveData<AttachmentEntity> data = this.activity.getViewModel().queryAttachmentById(this.attachment.getAttachmentId());
            data.observe(this.activity, new MixedActionObserver(this.attachment, this.activity, 0));
        } else if (intValue == 1) {
            LiveData<AttachmentEntity> data = this.activity.getViewModel().queryAttachmentById(this.attachment.getAttachmentId());
            data.observe(this.activity, new MixedResultObserver(this.attachment, this.activity, 0));
        } else if (intValue == 2) {
            LiveData<AttachmentEntity> data = this.activity.getViewModel().queryAttachmentById(this.attachment.getAttachmentId());
            data.observe(this.activity, new SwitchObserver(this.attachment, 2));
        } else if (intValue == 3) {
            LiveData<AttachmentEntity> data = this.activity.getViewModel().queryAttachmentById(this.attachment.getAttachmentId());
            data.observe(this.activity, new ShareIntentObserver(this.attachment, this.activity));
        }
        return Unit.INSTANCE;
    }
}
