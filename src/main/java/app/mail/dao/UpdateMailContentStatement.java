/*
 * Supplies a shared Room statement that writes content, abstractStr, containsAttachments and json
 * as parameters 1 to 4, changing only the mail whose mailId (5) and account (6) both match.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateMailContentStatement extends SharedSQLiteStatement {
    public UpdateMailContentStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update MailEntity set content=?,abstractStr=?,containsAttachments=?,json=? where mailId=? and account=?";
        return query;
    }
}
