/*
 * Holds a reusable statement that writes the name column of the WalletEntity row whose walletId is
 * bound as the second parameter.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWalletAddressStatement extends SharedSQLiteStatement {
  public UpdateWalletAddressStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletEntity set name=? where walletId=?";
    return _query;
  }
}
