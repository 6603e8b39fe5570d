/*
 * Builds BrowserHistoryEntity objects from the rows of a Room query, using the database held by
 * the given dao. The query is released at the end of call, so it must not be used again
 * afterwards.
 */
package app.task.callbacks;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads BrowserHistoryEntity rows of the given query, then releases it. */
final class BrowserHistoryListCallable implements Callable<List<BrowserHistoryEntity>> {
  private final WalletDaoImpl dao;
  private final RoomSQLiteQuery statement;

  BrowserHistoryListCallable(WalletDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<BrowserHistoryEntity> call() {
    // The cursor is read directly rather than copied into memory first (false), and no
    // cancellation signal is passed.
    final Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Each column index is looked up once by name, so the loop does not depend on the SELECT's
      // column order; a missing column throws here.
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "browserHistoryId");
      final int iconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
      final int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
      final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int chainName = CursorUtil.getColumnIndexOrThrow(cursor, "chainName");
      final int isRecommend = CursorUtil.getColumnIndexOrThrow(cursor, "isRecommend");
      final int insertTime = CursorUtil.getColumnIndexOrThrow(cursor, "insertTime");
      // The list is sized to the row count, so an empty result gives an empty list, not null.
      final List<BrowserHistoryEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BrowserHistoryEntity item = new BrowserHistoryEntity();
        item.setBrowserHistoryId(cursor.getLong(id));
        item.setIconUrl(cursor.isNull(iconUrl) ? null : cursor.getString(iconUrl));
        item.setUrl(cursor.isNull(url) ? null : cursor.getString(url));
        item.setName(cursor.isNull(name) ? null : cursor.getString(name));
        item.setChainName(cursor.isNull(chainName) ? null : cursor.getString(chainName));
        // isRecommend is stored as 1 or 0, so any non-zero value reads as true.
        item.setRecommend(cursor.getInt(isRecommend) != 0);
        item.setInsertTime(cursor.getLong(insertTime));
        result.add(item);
      }
      return result;
    } finally {
      // These calls sit in finally, so they run even when reading throws; release hands the query
      // back to Room's pool.
      cursor.close();
      statement.release();
    }
  }
}
