/*
 * Holds a reusable Room statement that deletes from WalletEntity every row whose walletId equals
 * the one value the caller binds.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteContractBalancesStatement extends SharedSQLiteStatement {
  public DeleteContractBalancesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from WalletEntity where walletId =?";
    return _query;
  }
}
