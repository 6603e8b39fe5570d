/*
 * Supplies a shared Room statement that sets avatarColor (parameter 1) and avatarImage (parameter
 * 2) on every AccountEntity row whose account equals parameter 3.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateAccountAvatarStatement extends SharedSQLiteStatement {
    public UpdateAccountAvatarStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update AccountEntity set avatarColor=?,avatarImage=?  where account = ?";
        return query;
    }
}
