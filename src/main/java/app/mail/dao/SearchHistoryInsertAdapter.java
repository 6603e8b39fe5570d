/*
 * Saves a search keyword entry through Room; bind fills the keyword, the search time and the
 * account, then the keywordId last, to match the column order.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.SearchHistoryEntity;

@SuppressWarnings("unchecked")
public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter {
    public SearchHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchHistoryEntity` (`keyword`,`searchDatetime`,`account`,`keywordId`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final SearchHistoryEntity entity = (SearchHistoryEntity) value;
        if (entity.getKeyword() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getKeyword());
        }
        stmt.bindLong(2, entity.getSearchDatetime());
        if (entity.getAccount() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getAccount());
        }
        // keywordId feeds nullif(?, 0), so 0 becomes NULL and an INTEGER PRIMARY KEY picks a new
        // rowid. A nonzero id such as 5 is kept and, under OR REPLACE, overwrites a row already
        // holding it.
        stmt.bindLong(4, entity.getKeywordId());
    }
}
