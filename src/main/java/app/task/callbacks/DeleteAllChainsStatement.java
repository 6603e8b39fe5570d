/*
 * Holds a reusable statement that removes every saved chain, compiled once by Room and lent out
 * through acquire and release.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllChainsStatement extends SharedSQLiteStatement {
  public DeleteAllChainsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Empties the ChainEntity table. No parameters are bound.
    final String _query = "delete from ChainEntity";
    return _query;
  }
}
