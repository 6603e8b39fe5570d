/*
 * Sets nickname and lastMailDate but binds the nickname first; SQLite treats nickname and nickName
 * as the same column.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractNicknameAndDate extends SharedSQLiteStatement {
    public UpdateContractNicknameAndDate(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set nickname=?,lastMailDate = ? where mailAddress = ? and account =? ";
    }
}
