/*
 * Writes a whole AccountEntity back to its row through Room. createQuery supplies an UPDATE that
 * sets every column and matches on accountId. bind fills its 23 placeholders from the entity's
 * getters, in the same order as the column list. Room's base class compiles the query, calls bind
 * once per entity and runs the statement, so the placeholder numbers in bind must stay in step
 * with the column order in the SQL.
 */
package app.mail.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.AccountEntity;

@SuppressWarnings("unchecked")
public final class AccountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public AccountUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR ABORT makes any constraint conflict stop this statement, undo its own changes and raise
     * an error instead of skipping the row.
     */
    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `AccountEntity` SET `accountId` = ?,`account` = ?,`password` = ?,`nickname` = ?,`loginDate` = ?,`showImageInMail` = ?,`avatarImage` = ?,`avatarColor` = ?,`isOpenNotification` = ?,`isReceiveMail` = ?,`sign` = ?,`signOpen` = ?,`protocolType` = ?,`host` = ?,`port` = ?,`isSSL` = ?,`smtpHost` = ?,`smtpPort` = ?,`smtpIsSSL` = ?,`parentAccount` = ?,`gameUID` = ?,`changeSign` = ? WHERE `accountId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final AccountEntity entity = (AccountEntity) value;
        stmt.bindLong(1, entity.getAccountId());
        // bindString does not accept null, so every nullable string column goes through this check
        // and is stored as SQL NULL instead.
        if (entity.getAccount() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getAccount());
        }
        if (entity.getPassword() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getPassword());
        }
        if (entity.getNickname() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getNickname());
        }
        stmt.bindLong(5, entity.getLoginDate());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1 and false
        // binds 0.
        _tmp = entity.getShowImageInMail() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (entity.getAvatarImage() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getAvatarImage());
        }
        stmt.bindLong(8, entity.getAvatarColor());
        final int _tmp_1;
        _tmp_1 = entity.isOpenNotification() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReceiveMail() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (entity.getSign() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getSign());
        }
        final int _tmp_3;
        _tmp_3 = entity.getSignOpen() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (entity.getProtocolType() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getProtocolType());
        }
        if (entity.getHost() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.getHost());
        }
        stmt.bindLong(15, entity.getPort());
        final int _tmp_4;
        _tmp_4 = entity.isSSL() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        if (entity.getSmtpHost() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, entity.getSmtpHost());
        }
        stmt.bindLong(18, entity.getSmtpPort());
        final int _tmp_5;
        _tmp_5 = entity.getSmtpIsSSL() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (entity.getParentAccount() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, entity.getParentAccount());
        }
        stmt.bindLong(21, entity.getGameUID());
        final int _tmp_6;
        _tmp_6 = entity.getChangeSign() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        // accountId is bound a second time for the WHERE clause. With an id of 7, the statement
        // sets accountId to 7 and updates only the row whose accountId is 7, and it changes
        // nothing if no such row exists.
        stmt.bindLong(23, entity.getAccountId());
    }
}
