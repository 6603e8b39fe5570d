/*
 * Shared, reusable delete that removes every ContractEntity row whose account equals the value the
 * caller binds to its single parameter.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteContractsByAccount extends SharedSQLiteStatement {
    public DeleteContractsByAccount(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from ContractEntity where account=?";
    }
}
