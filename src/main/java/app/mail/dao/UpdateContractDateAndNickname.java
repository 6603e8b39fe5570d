/*
 * Sets lastMailDate and nickName on ContractEntity rows matched by mail address and account; bind
 * the date, nickname, address, then account.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractDateAndNickname extends SharedSQLiteStatement {
    public UpdateContractDateAndNickname(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set lastMailDate=?,nickName=? where mailAddress = ? and account =? ";
    }
}
