/*
 * Supplies a shared Room statement that sets mobile (parameter 1) and countryCode (parameter 2)
 * together on the MailAccountEntity row whose uid is parameter 3.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateMailAccountMobileStatement extends SharedSQLiteStatement {
    public UpdateMailAccountMobileStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update MailAccountEntity set mobile=?,countryCode=? where uid=?";
        return query;
    }
}
