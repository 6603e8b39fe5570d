/*
 * Supplies a shared Room statement that writes four ContractEntity flags at once, in the order
 * showInIm, isStar, isTop, imIsNotification, while parameter 5, the contractId, selects the row.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateContractFlagsStatement extends SharedSQLiteStatement {
    public UpdateContractFlagsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update ContractEntity set showInIm =?,isStar=?,isTop=?,imIsNotification =? where contractId = ?";
        return query;
    }
}
