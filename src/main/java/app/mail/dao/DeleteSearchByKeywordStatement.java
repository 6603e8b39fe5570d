/*
 * Supplies a shared Room statement that deletes search history by keyword text within one account:
 * parameter 1 is the keyword, parameter 2 the account, and every matching row goes.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteSearchByKeywordStatement extends SharedSQLiteStatement {
    public DeleteSearchByKeywordStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "delete from SearchHistoryEntity where keyword=? and account = ?";
        return query;
    }
}
