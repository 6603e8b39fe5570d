/*
 * Sets imIsNotification on the contract whose contractId is bound second; the flag value is bound
 * first.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractImNotification extends SharedSQLiteStatement {
    public UpdateContractImNotification(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set imIsNotification =? where contractId = ?";
    }
}
