/*
 * Maps a BrowserHistoryEntity onto one row of the BrowserHistoryEntity table for Room's insert
 * calls: createQuery supplies the SQL, and bind fills its seven placeholders from the entity's
 * getters in column order, storing null text as NULL and isRecommend as 1 or 0.
 */
package app.task.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

public final class BrowserHistoryInsertionAdapter extends EntityInsertionAdapter<BrowserHistoryEntity> {
  public BrowserHistoryInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE skips a row that would break a constraint, without raising an exception. nullif
    // turns an id of 0 into NULL so the table picks the key, while an id such as 15 is stored as
    // 15.
    return "INSERT OR IGNORE INTO `BrowserHistoryEntity` (`browserHistoryId`,`iconUrl`,`url`,`name`,`chainName`,`isRecommend`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, BrowserHistoryEntity value) {
    stmt.bindLong(1, value.getBrowserHistoryId());
    if (value.getIconUrl() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getIconUrl());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUrl());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    if (value.getChainName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getChainName());
    }
    final int _tmp;
    _tmp = value.isRecommend() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    stmt.bindLong(7, value.getInsertTime());
  }
}
