/*
 * Sets isStar for the contract with the given contractId; the value is bound first and the id
 * second.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractStar extends SharedSQLiteStatement {
    public UpdateContractStar(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set isStar =? where contractId = ?";
    }
}
