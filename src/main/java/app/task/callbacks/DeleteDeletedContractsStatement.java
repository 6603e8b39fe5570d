/*
 * Holds a reusable statement that writes the bound value into the deleted column of every
 * WalletContractEntity row; no WHERE clause limits it.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDeletedContractsStatement extends SharedSQLiteStatement {
  public DeleteDeletedContractsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletContractEntity set deleted=?";
    return _query;
  }
}
