/*
 * Updates the ContractBalanceEntity row matched by contractBalanceId with every field of the given
 * entity: bind fills the five SET placeholders in column order, then binds the key again for the
 * WHERE clause.
 */
package app.task.callbacks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;

public final class ContractBalanceUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContractBalanceEntity> {
  public ContractBalanceUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE leaves the row as it was if the new values would break a constraint, with no
    // exception; an id that matches no row changes nothing.
    return "UPDATE OR IGNORE `ContractBalanceEntity` SET `contractBalanceId` = ?,`tokenBalance` = ?,`contract_id` = ?,`wallet_id` = ?,`show` = ? WHERE `contractBalanceId` = ?";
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
    stmt.bindLong(6, value.getContractBalanceId());
  }
}
