/*
 * Holds the SQL that deletes one chain's browser history, shared between calls such as
 * ClearBrowserHistoryCallable's.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearBrowserHistoryStatement extends SharedSQLiteStatement {
  public ClearBrowserHistoryStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "delete from BrowserHistoryEntity where chainName=?";
  }
}
