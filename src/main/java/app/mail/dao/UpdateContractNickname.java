/*
 * Renames contracts matched by mail address and account; bind the nickname, then the address, then
 * the account.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractNickname extends SharedSQLiteStatement {
    public UpdateContractNickname(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set nickName=? where mailAddress = ? and account =? ";
    }
}
