/*
 * Inserts a WalletContractEntity as one row of the WalletContractEntity table: createQuery names
 * eleven columns and bind supplies values for them by 1-based index in that order. Null text
 * fields become SQL NULL, decimals and chain_id are bound as integers, and the deleted flag is
 * stored as 1 or 0.
 */
package app.task.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.WalletContractEntity;

public final class WalletContractInsertionAdapter extends EntityInsertionAdapter<WalletContractEntity> {
  public WalletContractInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns a contractId of 0 into NULL so the table chooses the key; OR IGNORE means a row
    // that breaks a constraint is dropped without an error.
    return "INSERT OR IGNORE INTO `WalletContractEntity` (`contractId`,`address`,`name`,`symbol`,`coinImage`,`decimals`,`tokenType`,`coinRate`,`transferContractHistoryUrl`,`deleted`,`chain_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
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
    final int _tmp;
    _tmp = value.getDeleted() ? 1 : 0;
    stmt.bindLong(10, _tmp);
    // chain_id is the last value, index 11, which must stay equal to the column's place in the
    // list.
    stmt.bindLong(11, value.getChainId());
  }
}
