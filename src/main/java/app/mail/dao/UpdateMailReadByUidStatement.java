/*
 * Supplies a shared Room statement that sets isReaded, isFavorite and messageNum (parameters 1 to
 * 3) on mails matched by uid (4), folderName (5) and account (6);
 * UpdateMailReadByMessageIdStatement instead puts messageNum first.
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateMailReadByUidStatement extends SharedSQLiteStatement {
    public UpdateMailReadByUidStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update MailEntity set isReaded=?,isFavorite=?,messageNum=? where uid=? and folderName=? and account=?";
        return query;
    }
}
