/*
 * Rewrites a stored ChainEntity row, keyed by chainId, for Room's update calls: createQuery gives
 * the UPDATE text and bind fills its eighteen placeholders. Positions 1 to 17 are the SET values
 * in column order and position 18 is the WHERE key, so adding a column means adding a binding and
 * moving the key to the new last index. Null text fields are written as NULL; node, chainUrlId and
 * mainChain go in through bindLong.
 */
package app.task.callbacks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ChainEntity;

public final class ChainUpdateAdapter extends EntityDeletionOrUpdateAdapter<ChainEntity> {
  public ChainUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE leaves a row unchanged when the new values would break a constraint, and no
    // exception is raised; a chainId with no matching row changes nothing.
    return "UPDATE OR IGNORE `ChainEntity` SET `chainId` = ?,`urlStr` = ?,`node` = ?,`chainUrlId` = ?,`name` = ?,`symbol` = ?,`sign` = ?,`iconNormal` = ?,`iconSelected` = ?,`bgColors` = ?,`bgIcon` = ?,`nameColor` = ?,`addressColor` = ?,`mainChain` = ?,`transferHistoryUrl` = ?,`transferSign` = ?,`deleted` = ? WHERE `chainId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ChainEntity value) {
    // chainId is written back as its own value, so the key never changes; the same getter also
    // feeds the WHERE clause at the last position.
    stmt.bindLong(1, value.getChainId());
    if (value.getUrlStr() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUrlStr());
    }
    stmt.bindLong(3, value.getNode());
    stmt.bindLong(4, value.getChainUrlId());
    if (value.getName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getName());
    }
    if (value.getSymbol() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSymbol());
    }
    if (value.getSign() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getSign());
    }
    if (value.getIconNormal() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getIconNormal());
    }
    if (value.getIconSelected() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getIconSelected());
    }
    if (value.getBgColors() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getBgColors());
    }
    if (value.getBgIcon() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getBgIcon());
    }
    if (value.getNameColor() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getNameColor());
    }
    if (value.getAddressColor() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getAddressColor());
    }
    stmt.bindLong(14, value.getMainChain());
    if (value.getTransferHistoryUrl() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getTransferHistoryUrl());
    }
    if (value.getTransferSign() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getTransferSign());
    }
    // The boolean deleted flag is stored as an integer: true becomes 1, false becomes 0.
    final int _tmp;
    _tmp = value.getDeleted() ? 1 : 0;
    stmt.bindLong(17, _tmp);
    stmt.bindLong(18, value.getChainId());
  }
}
