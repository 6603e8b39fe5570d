/*
 * Supplies a shared Room statement that clears all search history of the one account given as its
 * parameter; a NULL account matches no rows, since NULL never equals anything in SQL.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteSearchHistoryByAccountStatement extends SharedSQLiteStatement {
    public DeleteSearchHistoryByAccountStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "delete from SearchHistoryEntity where account = ?";
        return query;
    }
}
