/*
 * Supplies a shared Room statement that sets signOpen to parameter 1 for the AccountEntity row
 * whose accountId is parameter 2, the flag AccountUpdateAdapter writes as 1 or 0.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAccountSignOpenStatement extends SharedSQLiteStatement {
    public UpdateAccountSignOpenStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AccountEntity set signOpen=? where accountId = ?";
        return query;
    }
}
