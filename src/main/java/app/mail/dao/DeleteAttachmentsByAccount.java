/*
 * Shared, reusable delete that removes every AttachmentEntity row whose account equals the value
 * the caller binds to its single parameter.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAttachmentsByAccount extends SharedSQLiteStatement {
    public DeleteAttachmentsByAccount(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from AttachmentEntity where account=?";
    }
}
