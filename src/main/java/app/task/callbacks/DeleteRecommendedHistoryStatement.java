/*
 * Holds a reusable statement that deletes every BrowserHistoryEntity row whose isRecommend equals
 * the bound value, for example 1 to remove all rows stored as true.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRecommendedHistoryStatement extends SharedSQLiteStatement {
  public DeleteRecommendedHistoryStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from BrowserHistoryEntity where isRecommend=?";
    return _query;
  }
}
