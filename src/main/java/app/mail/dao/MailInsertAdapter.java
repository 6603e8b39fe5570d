/*
 * Supplies Room's EntityInsertionAdapter with a 21-column insert into MailEntity and the bind step
 * that fills it for each entity. Placeholders are matched by position: nullable strings are bound
 * as NULL or text, the seven flags as 1 or 0, and the ids, dates, counts and delayedOperation as
 * longs.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.MailEntity;

public final class MailInsertAdapter extends EntityInsertionAdapter<MailEntity> {
    public MailInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    public String createQuery() {
        // OR ABORT throws on a key or unique-constraint clash and inserts nothing for that row. A
        // mailId of 0 becomes NULL through nullif so that the database can assign the id.
        return "INSERT OR ABORT INTO `MailEntity` (`mailId`,`uid`,`subject`,`sentDate`,`receivedDate`,`needReply`,`isReaded`,`isFavorite`,`containsAttachments`,`messageID`,`messageNum`,`account`,`folderName`,`full`,`content`,`abstractStr`,`json`,`delayedOperation`,`mailKey`,`isReply`,`isReplyAll`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, MailEntity value) {
        // Bind indexes follow the column list one to one, so a new MailEntity column needs a
        // matching entry in both the query and this method at the same position.
        stmt.bindLong(1, value.getMailId());
        stmt.bindLong(2, value.getUid());
        if (value.getSubject() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getSubject());
        }
        stmt.bindLong(4, value.getSentDate());
        stmt.bindLong(5, value.getReceivedDate());
        stmt.bindLong(6, value.getNeedReply() ? 1 : 0);
        stmt.bindLong(7, value.isReaded() ? 1 : 0);
        stmt.bindLong(8, value.isFavorite() ? 1 : 0);
        stmt.bindLong(9, value.getContainsAttachments() ? 1 : 0);
        if (value.getMessageID() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getMessageID());
        }
        stmt.bindLong(11, value.getMessageNum());
        if (value.getAccount() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getAccount());
        }
        if (value.getFolderName() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getFolderName());
        }
        stmt.bindLong(14, value.getFull() ? 1 : 0);
        if (value.getContent() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getContent());
        }
        if (value.getAbstractStr() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getAbstractStr());
        }
        if (value.getJson() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getJson());
        }
        stmt.bindLong(18, (long) value.getDelayedOperation());
        if (value.getMailKey() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getMailKey());
        }
        stmt.bindLong(20, value.isReply() ? 1 : 0);
        stmt.bindLong(21, value.isReplyAll() ? 1 : 0);
    }
}
