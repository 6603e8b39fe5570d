/*
 * Supplies a shared Room statement that writes isOpenNotification from parameter 1 for the row
 * whose accountId is parameter 2, a flag AccountUpdateAdapter stores as 1 or 0.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAccountNotificationStatement extends SharedSQLiteStatement {
    public UpdateAccountNotificationStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AccountEntity set isOpenNotification=? where accountId = ?";
        return query;
    }
}
