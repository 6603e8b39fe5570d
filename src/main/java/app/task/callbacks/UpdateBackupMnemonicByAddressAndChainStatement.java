/*
 * Holds a reusable statement that sets backupMnemonic on the WalletEntity rows matching both
 * address and chain_id; the caller binds the new value, the address and the chain id in that
 * order.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBackupMnemonicByAddressAndChainStatement extends SharedSQLiteStatement {
  public UpdateBackupMnemonicByAddressAndChainStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update WalletEntity set backupMnemonic=? where address=? and chain_id=?";
    return _query;
  }
}
