/*
 * Turns a ContractBalanceEntity into an insert of one ContractBalanceEntity row: bind fills the
 * five placeholders of createQuery's SQL by position, with a null token balance stored as NULL and
 * show stored as 1 or 0.
 */
package app.task.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;

public final class ContractBalanceInsertionAdapter extends EntityInsertionAdapter<ContractBalanceEntity> {
  public ContractBalanceInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // A contractBalanceId of 0 becomes NULL so the table supplies the key; OR IGNORE skips a
    // conflicting row silently.
    return "INSERT OR IGNORE INTO `ContractBalanceEntity` (`contractBalanceId`,`tokenBalance`,`contract_id`,`wallet_id`,`show`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ContractBalanceEntity value) {
    stmt.bindLong(1, value.getContractBalanceId());
    if (value.getTokenBalance() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTokenBalance());
    }
    stmt.bindLong(3, value.getContractId());
    stmt.bindLong(4, value.getWalletId());
    final int _tmp;
    _tmp = value.getShow() ? 1 : 0;
    stmt.bindLong(5, _tmp);
  }
}
