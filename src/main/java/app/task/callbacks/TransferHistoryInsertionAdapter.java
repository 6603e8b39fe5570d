/*
 * Inserts one TransferHistoryEntity row per entity for Room: createQuery lists twenty-five columns
 * and bind fills the matching placeholders in the same order, so the column list and the bind
 * indexes must change together. The id, contract_id, wallet_id and timeStamp go in as integers
 * through bindLong, while fields such as blockNumber, value, gas and gasPrice are bound as text
 * and stay strings in the row. Each text getter is checked first, so a null field becomes SQL
 * NULL.
 */
package app.task.callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.TransferHistoryEntity;

public final class TransferHistoryInsertionAdapter extends EntityInsertionAdapter<TransferHistoryEntity> {
  public TransferHistoryInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif maps a transferHistoryId of 0 to NULL so the table assigns the key, while an id such
    // as 7 is stored as 7; OR IGNORE drops a row that breaks a constraint, such as an existing
    // key, with no exception.
    return "INSERT OR IGNORE INTO `TransferHistoryEntity` (`transferHistoryId`,`contract_id`,`wallet_id`,`blockNumber`,`timeStamp`,`hash`,`nonce`,`blockHash`,`transactionIndex`,`from`,`to`,`value`,`gas`,`gasPrice`,`error`,`errorMsg`,`txreceipt_status`,`input`,`contractAddress`,`cumulativeGasUsed`,`gasUsed`,`confirmations`,`tokenName`,`tokenSymbol`,`tokenDecimal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, TransferHistoryEntity value) {
    // Index 1 carries the id that nullif inspects, and indexes 2 and 3 are the contract_id and
    // wallet_id links.
    stmt.bindLong(1, value.getTransferHistoryId());
    stmt.bindLong(2, value.getContractId());
    stmt.bindLong(3, value.getWalletId());
    if (value.getBlockNumber() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getBlockNumber());
    }
    stmt.bindLong(5, value.getTimeStamp());
    if (value.getHash() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getHash());
    }
    if (value.getNonce() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getNonce());
    }
    if (value.getBlockHash() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getBlockHash());
    }
    if (value.getTransactionIndex() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getTransactionIndex());
    }
    if (value.getFrom() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getFrom());
    }
    if (value.getTo() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getTo());
    }
    if (value.getValue() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getValue());
    }
    if (value.getGas() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getGas());
    }
    if (value.getGasPrice() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getGasPrice());
    }
    // The error flag is stored as 1 for true and 0 for false, so queries on it compare against
    // integers.
    final int _tmp;
    _tmp = value.getError() ? 1 : 0;
    stmt.bindLong(15, _tmp);
    if (value.getErrorMsg() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getErrorMsg());
    }
    if (value.getTxreceipt_status() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getTxreceipt_status());
    }
    if (value.getInput() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getInput());
    }
    if (value.getContractAddress() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getContractAddress());
    }
    if (value.getCumulativeGasUsed() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getCumulativeGasUsed());
    }
    if (value.getGasUsed() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getGasUsed());
    }
    if (value.getConfirmations() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getConfirmations());
    }
    if (value.getTokenName() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getTokenName());
    }
    if (value.getTokenSymbol() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getTokenSymbol());
    }
    // tokenDecimal is the last placeholder, index 25; a new column needs a new placeholder and a
    // new index after it.
    if (value.getTokenDecimal() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getTokenDecimal());
    }
  }
}
