/*
 * Holds a reusable statement that sets backupMnemonic on the WalletEntity row with the given
 * walletId; the new value binds first, then the id.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBackupMnemonicByWalletId extends SharedSQLiteStatement {
  public UpdateBackupMnemonicByWalletId(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletEntity set backupMnemonic=? where walletId=? ";
    return _query;
  }
}
