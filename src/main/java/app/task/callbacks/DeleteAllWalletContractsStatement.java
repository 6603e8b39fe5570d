/*
 * Gives Room the SQL for a shared statement that clears wallet contracts; it is compiled once and
 * reused between acquire and release.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllWalletContractsStatement extends SharedSQLiteStatement {
  public DeleteAllWalletContractsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Takes no parameters and removes every WalletContractEntity row.
    final String _query = "delete from WalletContractEntity";
    return _query;
  }
}
