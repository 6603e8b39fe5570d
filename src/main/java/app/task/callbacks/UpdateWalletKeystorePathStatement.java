/*
 * Holds a reusable statement that writes tokenBalance on the ContractBalanceEntity row with the
 * given contractBalanceId; the balance binds first and the id second.
 */
package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWalletKeystorePathStatement extends SharedSQLiteStatement {
  public UpdateWalletKeystorePathStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update ContractBalanceEntity set tokenBalance=? where contractBalanceId=?";
    return _query;
  }
}
