/*
 * Deletes MailEntity rows through Room by key: bind reads only the entity's mailId, so every other
 * field is ignored and two entities sharing a mailId delete the same row.
 */
package app.mail.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.MailEntity;

@SuppressWarnings("unchecked")
public final class MailDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public MailDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `MailEntity` WHERE `mailId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final MailEntity entity = (MailEntity) value;
        stmt.bindLong(1, entity.getMailId());
    }
}
