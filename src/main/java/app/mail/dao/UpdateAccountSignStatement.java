/*
 * Supplies a shared Room statement that sets sign (parameter 1) and changeSign (parameter 2)
 * together, in one write, for the row whose accountId is parameter 3.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAccountSignStatement extends SharedSQLiteStatement {
    public UpdateAccountSignStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AccountEntity set sign=?,changeSign=? where accountId = ?";
        return query;
    }
}
