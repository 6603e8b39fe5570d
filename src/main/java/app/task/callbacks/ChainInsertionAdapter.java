/*
 * Writes ChainEntity rows for Room's EntityInsertionAdapter. createQuery supplies the SQL, and
 * bind fills its seventeen placeholders from the entity's getters for each row inserted.
 */
package app.task.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ChainEntity;

/**
 * Inserts a ChainEntity; a chain whose sign is already stored is skipped (OR IGNORE), and the
 * insert then returns -1.
 */
public final class ChainInsertionAdapter extends EntityInsertionAdapter<ChainEntity> {
  public ChainInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns a chainId of 0 into NULL, so SQLite assigns the key.
    return "INSERT OR IGNORE INTO `ChainEntity` (`chainId`,`urlStr`,`node`,`chainUrlId`,`name`,`symbol`,`sign`,`iconNormal`,`iconSelected`,`bgColors`,`bgIcon`,`nameColor`,`addressColor`,`mainChain`,`transferHistoryUrl`,`transferSign`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Indexes follow the column list in createQuery, so 1 is chainId and 17 is deleted. Adding or
   * moving a column means changing the list, the placeholders and these binds together.
   */
  @Override
  public final void bind(SupportSQLiteStatement stmt, ChainEntity value) {
    stmt.bindLong(1, value.getChainId());
    stmt.bindString(2, value.getUrlStr());
    // node and chainUrlId are bound as integers, like mainChain at 14; the other columns up to 16
    // are bound as text.
    stmt.bindLong(3, value.getNode());
    stmt.bindLong(4, value.getChainUrlId());
    stmt.bindString(5, value.getName());
    stmt.bindString(6, value.getSymbol());
    stmt.bindString(7, value.getSign());
    stmt.bindString(8, value.getIconNormal());
    stmt.bindString(9, value.getIconSelected());
    stmt.bindString(10, value.getBgColors());
    stmt.bindString(11, value.getBgIcon());
    stmt.bindString(12, value.getNameColor());
    stmt.bindString(13, value.getAddressColor());
    stmt.bindLong(14, value.getMainChain());
    stmt.bindString(15, value.getTransferHistoryUrl());
    stmt.bindString(16, value.getTransferSign());
    // deleted is stored as 1 for true and 0 for false.
    stmt.bindLong(17, value.getDeleted() ? 1 : 0);
  }
}
