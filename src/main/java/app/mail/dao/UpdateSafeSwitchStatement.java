/*
 * Sets safeSwitch on MailAccountEntity rows whose uid matches the second parameter; the switch
 * value is bound first.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSafeSwitchStatement extends SharedSQLiteStatement {
    public UpdateSafeSwitchStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update MailAccountEntity set safeSwitch=? where uid=?";
    }
}
