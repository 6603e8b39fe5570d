/*
 * Shared update that sets avatarColor and avatarImage for contracts matched by account and mail
 * address; bind color, image, account, then address.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractAvatar extends SharedSQLiteStatement {
    public UpdateContractAvatar(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set avatarColor=?,avatarImage=?  where account = ? and mailAddress=?";
    }
}
