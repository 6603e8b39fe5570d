/*
 * Supplies a shared Room statement that removes MailAccountEntity rows whose uid equals the one
 * bound parameter, leaving the table unchanged when none match.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteMailAccountStatement extends SharedSQLiteStatement {
    public DeleteMailAccountStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "delete from MailAccountEntity where uid=?";
        return query;
    }
}
