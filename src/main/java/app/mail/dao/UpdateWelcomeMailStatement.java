/*
 * Sets isReadWelcomeMail on MailAccountEntity rows whose uid matches the second parameter; the
 * flag is bound first.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWelcomeMailStatement extends SharedSQLiteStatement {
    public UpdateWelcomeMailStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update MailAccountEntity set isReadWelcomeMail=? where uid=?";
    }
}
