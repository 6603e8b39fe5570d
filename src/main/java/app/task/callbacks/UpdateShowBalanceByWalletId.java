package app.task.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateShowBalanceByWalletId extends SharedSQLiteStatement {
  public UpdateShowBalanceByWalletId(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Binds showBalance first, then the walletId that selects the row.
    final String _query = "update WalletEntity set showBalance=? where walletId=?";
    return _query;
  }
}
