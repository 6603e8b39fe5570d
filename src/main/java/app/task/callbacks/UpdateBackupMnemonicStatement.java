/*
 * Holds a reusable statement that sets backupMnemonic on every WalletEntity row with the given
 * address, whatever its chain_id; the value binds first, the address second.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBackupMnemonicStatement extends SharedSQLiteStatement {
  public UpdateBackupMnemonicStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletEntity set backupMnemonic=? where address=? ";
    return _query;
  }
}
