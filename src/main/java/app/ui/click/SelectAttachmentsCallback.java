package app.ui.click;

import com.game.mail.room.entity.AttachmentEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAttachmentsCallback extends Lambda implements Function1 {
    public final GalleryDialog galleryDialog;

    @Override
    public final Object invoke(Object arg) {
        List list = (List) arg;
        Intrinsics.checkNotNullParameter(list, "it");
        GalleryDialog dialog = this.galleryDialog;
        // The callback is optional: with none set the selection is dropped, but the dialog is
        // still dismissed either way.
        Function1<? super List<AttachmentEntity>, Unit> callback = dialog.onAttachmentsSelected;
        if (callback != null) {
            callback.invoke(list);
        }

        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public SelectAttachmentsCallback(GalleryDialog galleryDialog) {
        super(1);
        this.galleryDialog = galleryDialog;
    }
}
