/*
 * Overwrites the stored WalletContractEntity row matched by contractId with all fields of the
 * given entity. bind fills positions 1 to 11 with the SET values in column order and position 12
 * with the key for the WHERE clause; both are read from getContractId, so the key itself stays the
 * same.
 */
package app.task.callbacks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.WalletContractEntity;

public final class WalletContractUpdateAdapter extends EntityDeletionOrUpdateAdapter<WalletContractEntity> {
  public WalletContractUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE leaves the row untouched when the new values break a constraint, with no
    // exception; an id with no row updates nothing.
    return "UPDATE OR IGNORE `WalletContractEntity` SET `contractId` = ?,`address` = ?,`name` = ?,`symbol` = ?,`coinImage` = ?,`decimals` = ?,`tokenType` = ?,`coinRate` = ?,`transferContractHistoryUrl` = ?,`deleted` = ?,`chain_id` = ? WHERE `contractId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, WalletContractEntity value) {
    stmt.bindLong(1, value.getContractId());
    if (value.getAddress() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAddress());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getSymbol() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getSymbol());
    }
    if (value.getCoinImage() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCoinImage());
    }
    stmt.bindLong(6, value.getDecimals());
    if (value.getTokenType() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getTokenType());
    }
    if (value.getCoinRate() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getCoinRate());
    }
    if (value.getTransferContractHistoryUrl() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getTransferContractHistoryUrl());
    }
    // The deleted flag goes in as 1 for true and 0 for false.
    final int _tmp;
    _tmp = value.getDeleted() ? 1 : 0;
    stmt.bindLong(10, _tmp);
    stmt.bindLong(11, value.getChainId());
    // The key is bound again last for the WHERE clause; an unbound SQLite parameter is NULL, and
    // contractId = NULL matches no row.
    stmt.bindLong(12, value.getContractId());
  }
}
