/*
 * Holds a reusable statement that sets showBalance on the WalletEntity row with the given
 * walletId; the new value is parameter 1 and the id is parameter 2.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractShowStatement extends SharedSQLiteStatement {
  public UpdateContractShowStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletEntity set showBalance=? where walletId=?";
    return _query;
  }
}
