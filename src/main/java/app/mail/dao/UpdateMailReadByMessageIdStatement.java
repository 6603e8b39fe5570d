/*
 * Supplies a shared Room statement that sets messageNum, isReaded and isFavorite (parameters 1 to
 * 3) on mails whose messageID (4) and account (5) match; every row sharing that pair changes.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateMailReadByMessageIdStatement extends SharedSQLiteStatement {
    public UpdateMailReadByMessageIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update MailEntity set messageNum=?,isReaded=?,isFavorite=? where messageID=? and account=?";
        return query;
    }
}
