package model;

import com.game.mail.room.entity.AttachmentEntity;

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
        pc.j_2.q(attachmentEntity, "attachmentEntity");
        pc.j_2.q(time, "time");
        this.position = position;
        this.attachmentEntity = attachmentEntity;
        this.time = time;
    }
}
