/*
 * Supplies a shared Room statement that replaces json (parameter 1) on the MailEntity row whose
 * mailId is parameter 2, matching on mailId alone with no account term.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateMailJsonStatement extends SharedSQLiteStatement {
    public UpdateMailJsonStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update MailEntity set json=? where mailId =?";
        return query;
    }
}
