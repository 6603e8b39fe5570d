/*
 * Holds a reusable statement that sets password and keystorePath together on one WalletEntity row;
 * parameters bind as password, path, then walletId.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWalletCredentialsStatement extends SharedSQLiteStatement {
  public UpdateWalletCredentialsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletEntity set password=? ,keystorePath=? where walletId=?";
    return _query;
  }
}
