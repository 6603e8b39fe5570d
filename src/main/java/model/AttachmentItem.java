package model;

import com.game.mail.room.entity.AttachmentEntity;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Attachment row whose getItemType() reports the position it was created with. Only time and the two flags
 * can change afterwards.
 */
public final class AttachmentItem implements MultiItemEntity {

    public final AttachmentEntity attachmentEntity;

    public String time;
    public final int position;

    public boolean selected;

    public boolean checked;

    @Override // MultiItemEntity
    public final int getItemType() {
        return this.position;
    }

    public AttachmentItem(int position, AttachmentEntity attachmentEntity, String time) {
        Intrinsics.checkNotNullParameter(attachmentEntity, "attachmentEntity");
        Intrinsics.checkNotNullParameter(time, "time");
        this.position = position;
        this.attachmentEntity = attachmentEntity;
        this.time = time;
    }
}
