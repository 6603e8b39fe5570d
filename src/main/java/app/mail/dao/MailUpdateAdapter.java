/*
 * Rewrites an entire MailEntity row through Room. The UPDATE sets all 21 columns and matches on
 * mailId. bind fills the 22 placeholders from the entity in column order, strings as text or NULL
 * and flags as 1 or 0. Room's base class runs the statement once per entity, so a mail whose
 * mailId has no row is left unwritten, not inserted.
 */
package app.mail.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.MailEntity;

@SuppressWarnings("unchecked")
public final class MailUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public MailUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR ABORT makes a constraint conflict stop this statement, undo its own changes and raise an
     * error.
     */
    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `MailEntity` SET `mailId` = ?,`uid` = ?,`subject` = ?,`sentDate` = ?,`receivedDate` = ?,`needReply` = ?,`isReaded` = ?,`isFavorite` = ?,`containsAttachments` = ?,`messageID` = ?,`messageNum` = ?,`account` = ?,`folderName` = ?,`full` = ?,`content` = ?,`abstractStr` = ?,`json` = ?,`delayedOperation` = ?,`mailKey` = ?,`isReply` = ?,`isReplyAll` = ? WHERE `mailId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final MailEntity entity = (MailEntity) value;
        // Placeholder 1 receives mailId as the new value, so the key column is rewritten with the
        // same value it is matched on.
        stmt.bindLong(1, entity.getMailId());
        stmt.bindLong(2, entity.getUid());
        // As with every string column here, null is bound as SQL NULL because bindString refuses
        // null.
        if (entity.getSubject() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getSubject());
        }
        stmt.bindLong(4, entity.getSentDate());
        stmt.bindLong(5, entity.getReceivedDate());
        final int _tmp;
        _tmp = entity.getNeedReply() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isReaded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getContainsAttachments() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (entity.getMessageID() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.getMessageID());
        }
        stmt.bindLong(11, entity.getMessageNum());
        if (entity.getAccount() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.getAccount());
        }
        if (entity.getFolderName() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getFolderName());
        }
        final int _tmp_4;
        _tmp_4 = entity.getFull() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (entity.getContent() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getContent());
        }
        if (entity.getAbstractStr() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.getAbstractStr());
        }
        if (entity.getJson() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, entity.getJson());
        }
        // delayedOperation is a number, not a flag, and is written as-is.
        stmt.bindLong(18, entity.getDelayedOperation());
        if (entity.getMailKey() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.getMailKey());
        }
        final int _tmp_5;
        _tmp_5 = entity.isReply() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isReplyAll() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        // The last placeholder is the WHERE key: with mailId 42 the statement updates the row
        // whose mailId is 42, or nothing if none exists.
        stmt.bindLong(22, entity.getMailId());
    }
}
