/*
 * Supplies a shared Room statement that sets nickname to parameter 1 on the AccountEntity row
 * whose accountId equals parameter 2; an unknown id changes nothing.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAccountNicknameStatement extends SharedSQLiteStatement {
    public UpdateAccountNicknameStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AccountEntity set nickname=? where accountId = ?";
        return query;
    }
}
