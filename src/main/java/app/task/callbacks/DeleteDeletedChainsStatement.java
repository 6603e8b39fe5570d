/*
 * Holds a reusable statement that sets the deleted column of every ChainEntity row to the bound
 * value, since it has no WHERE clause.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDeletedChainsStatement extends SharedSQLiteStatement {
  public DeleteDeletedChainsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update ChainEntity set deleted=?";
    return _query;
  }
}
