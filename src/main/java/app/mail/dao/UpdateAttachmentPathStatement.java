/*
 * Supplies a shared Room statement that stores filePath (parameter 1) on the AttachmentEntity row
 * whose attachmentId is parameter 2; an unknown id leaves the table unchanged.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAttachmentPathStatement extends SharedSQLiteStatement {
    public UpdateAttachmentPathStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AttachmentEntity set filePath=? where attachmentId=?";
        return query;
    }
}
