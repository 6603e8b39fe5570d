/*
 * Supplies a shared Room statement that deletes search history: parameter 1 is the keywordId and
 * parameter 2 the account, and both must match, so an id under another account removes nothing.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteSearchByKeywordIdStatement extends SharedSQLiteStatement {
    public DeleteSearchByKeywordIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "delete from SearchHistoryEntity where keywordId=? and account = ?";
        return query;
    }
}
