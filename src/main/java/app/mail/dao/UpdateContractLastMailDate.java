/*
 * Only moves lastMailDate forward: binding 200 first and third updates a stored 100 but leaves a
 * stored 300, so zero rows change.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractLastMailDate extends SharedSQLiteStatement {
    public UpdateContractLastMailDate(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update ContractEntity set lastMailDate =? where contractId=? and lastMailDate < ?";
    }
}
