/*
 * Receives the chosen attachments, passes them to the gallery dialog's onAttachmentsSelected
 * callback when one is set, and then dismisses the dialog.
 */
package app.ui.click;

import com.game.mail.room.entity.AttachmentEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAttachmentsCallback extends Lambda<Unit> implements Function1<List<? extends AttachmentEntity>, Unit> {
    public final GalleryDialog galleryDialog;

    @Override
    public final Unit invoke(List<? extends AttachmentEntity> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        GalleryDialog dialog = this.galleryDialog;
        Function1<? super List<AttachmentEntity>, Unit> callback = dialog.onAttachmentsSelected;
        // When no callback is set, the list is dropped but the dialog is still dismissed.
        if (callback != null) {
            callback.invoke((List<AttachmentEntity>) list);
        }

        // Dismissing with state loss allowed keeps a late selection from throwing after the state
        // is saved.
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public SelectAttachmentsCallback(GalleryDialog galleryDialog) {
        super(1);
        this.galleryDialog = galleryDialog;
    }
}
