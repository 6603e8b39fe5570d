/*
 * Supplies a shared Room statement that sets isReceiveMail to parameter 1, matching by the account
 * column in parameter 2 rather than accountId, so every row with that account changes.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAccountReceiveMailStatement extends SharedSQLiteStatement {
    public UpdateAccountReceiveMailStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AccountEntity set isReceiveMail=? where account = ?";
        return query;
    }
}
