/*
 * Supplies a shared Room statement that deletes every AccountEntity row whose accountId equals its
 * one parameter; no match deletes nothing.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteAccountStatement extends SharedSQLiteStatement {
    public DeleteAccountStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "delete from AccountEntity where accountId=?";
        return query;
    }
}
