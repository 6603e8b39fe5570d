/*
 * Inserts a WalletEntity as one WalletEntity row: createQuery names eleven columns and bind fills
 * them by index in the same order. Text fields such as address, password, mnemonic, privateKey and
 * keystorePath are null-checked and stored as NULL or as given, and the three booleans
 * isCreateByLocal, backupMnemonic and showBalance are stored as 1 or 0.
 */
package app.task.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.WalletEntity;

public final class WalletInsertionAdapter extends EntityInsertionAdapter<WalletEntity> {
  public WalletInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Unlike the other insert adapters here, OR ABORT makes a constraint conflict fail the
    // statement with an exception instead of skipping the row; a walletId of 0 still becomes NULL
    // through nullif.
    return "INSERT OR ABORT INTO `WalletEntity` (`walletId`,`chain_id`,`address`,`name`,`password`,`mnemonic`,`privateKey`,`isCreateByLocal`,`backupMnemonic`,`keystorePath`,`showBalance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, WalletEntity value) {
    stmt.bindLong(1, value.getWalletId());
    stmt.bindLong(2, value.getChainId());
    if (value.getAddress() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAddress());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    if (value.getPassword() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPassword());
    }
    if (value.getMnemonic() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getMnemonic());
    }
    if (value.getPrivateKey() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getPrivateKey());
    }
    final int _tmp;
    _tmp = value.isCreateByLocal() ? 1 : 0;
    stmt.bindLong(8, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getBackupMnemonic() ? 1 : 0;
    stmt.bindLong(9, _tmp_1);
    if (value.getKeystorePath() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getKeystorePath());
    }
    final int _tmp_2;
    _tmp_2 = value.getShowBalance() ? 1 : 0;
    stmt.bindLong(11, _tmp_2);
  }
}
