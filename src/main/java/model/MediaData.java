/*
 * Attachment tile model pairing an attachment entity with a type code, plus the selected flag here
 * and the flags from BaseItem. equals and hashCode use only the entity and type, so tiles
 * differing only in selected, checked or expanded compare equal.
 */
package model;

import com.game.mail.room.entity.AttachmentEntity;
import kotlin.jvm.internal.Intrinsics;

public final class MediaData extends BaseItem {

    public final AttachmentEntity attachmentEntity;
    public final int type;
    /** Picked in the attachment picker (check mark and mask on the tile). */
    public boolean selected;

    public final String toString() {
        StringBuilder builder = new StringBuilder("MediaData(attachmentEntity=");
        builder.append(this.attachmentEntity);
        builder.append(", type=");
        return builder.append(this.type).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaData)) {
            return false;
        }
        MediaData other = (MediaData) obj;
        if (!Intrinsics.areEqual(this.attachmentEntity, other.attachmentEntity)) {
            return false;
        }
        return this.type == other.type;
    }

    public final int hashCode() {
        // Needs a non-null attachmentEntity, since the constructor does not check it; equals
        // tolerates null but this line would throw.
        return (this.attachmentEntity.hashCode() * 31) + this.type;
    }

    public MediaData(AttachmentEntity attachmentEntity, int type) {
        this.attachmentEntity = attachmentEntity;
        this.type = type;
    }
}
