/*
 * Sets longSwitch on MailAccountEntity rows whose uid matches the second parameter; the switch
 * value is bound first.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLongSwitchStatement extends SharedSQLiteStatement {
    public UpdateLongSwitchStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "update MailAccountEntity set longSwitch=? where uid=?";
    }
}
