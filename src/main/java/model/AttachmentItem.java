package model;

import com.game.mail.room.entity.AttachmentEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attachment row whose a() reports the position it was created with. Only time and the two flags
 * can change afterwards.
 */
public final class AttachmentItem implements q0.a_2 {

    public final AttachmentEntity attachmentEntity;

    public String time;
    public final int position;

    public boolean selected;

    public boolean checked;

    @Override // q0.a_2
    public final int a() {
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
