/*
 * Writes MailAccountEntity rows through Room with 26 placeholders, one per column listed in the
 * INSERT. bind walks the entity in the same order. Numeric fields go straight to bindLong,
 * nullable strings become text or SQL NULL, and the single boolean becomes 1 or 0. Room's base
 * class compiles the query, binds each entity and executes it, so the column list and the
 * placeholder indexes must be changed together.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.MailAccountEntity;

@SuppressWarnings("unchecked")
public final class MailAccountInsertAdapter extends EntityInsertionAdapter {
    public MailAccountInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR REPLACE means that when a new row conflicts with an existing one on a unique key, SQLite
     * deletes the old row and inserts this one. Saving again with a key already present therefore
     * overwrites the whole stored row, including columns bound as NULL here.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `MailAccountEntity` (`uid`,`countryCode`,`mobile`,`accountNickName`,`realName`,`rnConfirmed`,`sex`,`iconColor`,`icon`,`weChat`,`qq`,`vipId`,`updatePwdAt`,`vipExpireAt`,`accountCreatedAt`,`mailAddress`,`mainMailAddress`,`mailType`,`randomAddress`,`mailCreatedAt`,`token`,`secret`,`isReadWelcomeMail`,`safeSwitch`,`longSwitch`,`longRecord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final MailAccountEntity entity = (MailAccountEntity) value;
        // uid is bound as a plain value with no nullif, so an entity whose uid is 0 is stored
        // under 0 rather than receiving a generated id.
        stmt.bindLong(1, entity.getUid());
        if (entity.getCountryCode() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getCountryCode());
        }
        if (entity.getMobile() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getMobile());
        }
        if (entity.getAccountNickName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getAccountNickName());
        }
        if (entity.getRealName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getRealName());
        }
        // rnConfirmed and sex come from numeric getters and are bound as integers, not as flags,
        // so whatever number the entity holds is stored unchanged.
        stmt.bindLong(6, entity.getRnConfirmed());
        stmt.bindLong(7, entity.getSex());
        if (entity.getIconColor() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getIconColor());
        }
        if (entity.getIcon() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.getIcon());
        }
        if (entity.getWeChat() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.getWeChat());
        }
        if (entity.getQq() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getQq());
        }
        stmt.bindLong(12, entity.getVipId());
        stmt.bindLong(13, entity.getUpdatePwdAt());
        stmt.bindLong(14, entity.getVipExpireAt());
        stmt.bindLong(15, entity.getAccountCreatedAt());
        if (entity.getMailAddress() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.getMailAddress());
        }
        if (entity.getMainMailAddress() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, entity.getMainMailAddress());
        }
        stmt.bindLong(18, entity.getMailType());
        if (entity.getRandomAddress() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.getRandomAddress());
        }
        stmt.bindLong(20, entity.getMailCreatedAt());
        if (entity.getToken() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, entity.getToken());
        }
        if (entity.getSecret() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, entity.getSecret());
        }
        final int _tmp;
        // isReadWelcomeMail is the only boolean in this entity; it binds as 1 for true and 0 for
        // false.
        _tmp = entity.isReadWelcomeMail() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        stmt.bindLong(24, entity.getSafeSwitch());
        stmt.bindLong(25, entity.getLongSwitch());
        stmt.bindLong(26, entity.getLongRecord());
    }
}
