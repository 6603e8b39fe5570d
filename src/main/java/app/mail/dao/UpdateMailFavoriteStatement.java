/*
 * Supplies a shared Room statement that sets isFavorite from parameter 1 on the mail matched by
 * both mailId (parameter 2) and account (parameter 3).
 */
package app.mail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UpdateMailFavoriteStatement extends SharedSQLiteStatement {
    public UpdateMailFavoriteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "update MailEntity set isFavorite=? where mailId=? and account=?";
        return query;
    }
}
