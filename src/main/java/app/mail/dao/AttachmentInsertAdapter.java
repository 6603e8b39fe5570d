/*
 * Binds an AttachmentEntity to a 15-column insert into the AttachmentEntity table for Room's
 * EntityInsertionAdapter, which takes the SQL from createQuery and calls bind once per entity.
 * Each of the ten text fields is bound as NULL when absent, and the ids, dates and size are bound
 * as longs, in the same order as the column list.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.AttachmentEntity;

public final class AttachmentInsertAdapter extends EntityInsertionAdapter<AttachmentEntity> {
    public AttachmentInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    public String createQuery() {
        // OR ABORT makes a row that breaks a key or unique constraint abort the statement with an
        // exception instead of overwriting the old row, unlike the account insert. An attachmentId
        // of 0 is turned into NULL by nullif so that SQLite can generate the id.
        return "INSERT OR ABORT INTO `AttachmentEntity` (`attachmentId`,`mailId`,`fileName`,`originalName`,`mailSubject`,`filePath`,`folderName`,`fromAddress`,`sentDate`,`size`,`receivedDate`,`account`,`messageID`,`partType`,`extensionName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
        stmt.bindLong(1, value.getAttachmentId());
        // mailId is bound as a plain number with no nullif, so a mailId of 0 is stored as 0 rather
        // than as NULL.
        stmt.bindLong(2, value.getMailId());
        if (value.getFileName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFileName());
        }
        if (value.getOriginalName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getOriginalName());
        }
        if (value.getMailSubject() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMailSubject());
        }
        if (value.getFilePath() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getFilePath());
        }
        if (value.getFolderName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getFolderName());
        }
        if (value.getFromAddress() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getFromAddress());
        }
        stmt.bindLong(9, value.getSentDate());
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getReceivedDate());
        if (value.getAccount() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getAccount());
        }
        if (value.getMessageID() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getMessageID());
        }
        if (value.getPartType() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getPartType());
        }
        if (value.getExtensionName() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getExtensionName());
        }
    }
}
