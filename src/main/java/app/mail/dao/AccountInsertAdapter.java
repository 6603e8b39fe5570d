/*
 * Maps an AccountEntity onto one INSERT OR REPLACE statement for the AccountEntity table: Room's
 * EntityInsertionAdapter compiles the SQL from createQuery and calls bind once per entity before
 * running it. The 22 placeholders are filled by position, so the column list and the bind calls
 * must stay in the same order. Nullable strings become SQL NULL, booleans become 1 or 0, and
 * numbers are bound as longs.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.AccountEntity;

public final class AccountInsertAdapter extends EntityInsertionAdapter<AccountEntity> {
    public AccountInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * OR REPLACE means an account that collides with an existing row on its key or a unique column
     * replaces that row instead of failing. nullif(?, 0) turns an accountId of 0 into NULL, so an
     * entity with id 0 lets SQLite assign the id when that column is an integer primary key, while
     * a nonzero id targets that row.
     */
    public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountEntity` (`accountId`,`account`,`password`,`nickname`,`loginDate`,`showImageInMail`,`avatarImage`,`avatarColor`,`isOpenNotification`,`isReceiveMail`,`sign`,`signOpen`,`protocolType`,`host`,`port`,`isSSL`,`smtpHost`,`smtpPort`,`smtpIsSSL`,`parentAccount`,`gameUID`,`changeSign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Index 1 is the accountId that the nullif in the query tests; statement indexes start at
        // 1, not 0, and each later index must match its column's position in the list.
        stmt.bindLong(1, value.getAccountId());
        if (value.getAccount() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAccount());
        }
        if (value.getPassword() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPassword());
        }
        if (value.getNickname() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getNickname());
        }
        stmt.bindLong(5, value.getLoginDate());
        stmt.bindLong(6, value.getShowImageInMail() ? 1 : 0);
        if (value.getAvatarImage() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAvatarImage());
        }
        stmt.bindLong(8, value.getAvatarColor());
        stmt.bindLong(9, value.isOpenNotification() ? 1 : 0);
        stmt.bindLong(10, value.isReceiveMail() ? 1 : 0);
        if (value.getSign() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getSign());
        }
        stmt.bindLong(12, value.getSignOpen() ? 1 : 0);
        if (value.getProtocolType() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getProtocolType());
        }
        if (value.getHost() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getHost());
        }
        stmt.bindLong(15, value.getPort());
        stmt.bindLong(16, value.isSSL() ? 1 : 0);
        if (value.getSmtpHost() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getSmtpHost());
        }
        stmt.bindLong(18, value.getSmtpPort());
        stmt.bindLong(19, value.getSmtpIsSSL() ? 1 : 0);
        if (value.getParentAccount() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getParentAccount());
        }
        stmt.bindLong(21, value.getGameUID());
        stmt.bindLong(22, value.getChangeSign() ? 1 : 0);
    }
}
