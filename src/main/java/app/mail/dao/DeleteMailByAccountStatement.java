/*
 * Supplies a shared Room statement that deletes every MailEntity row whose account equals the
 * bound value, so one call can clear many mails at once.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteMailByAccountStatement extends SharedSQLiteStatement {
    public DeleteMailByAccountStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "delete from MailEntity where account=?";
        return query;
    }
}
