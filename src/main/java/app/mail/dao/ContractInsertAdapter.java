/*
 * Inserts ContractEntity rows through Room: createQuery gives the INSERT over 13 columns, and bind
 * copies the entity's fields into the matching placeholders, strings as text or NULL and flags as
 * 1 or 0.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.ContractEntity;

@SuppressWarnings("unchecked")
public final class ContractInsertAdapter extends EntityInsertionAdapter {
    public ContractInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR IGNORE means a row that breaks a table constraint is silently dropped, and the row
     * already stored is left as it was.
     */
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `ContractEntity` (`contractId`,`nickName`,`mailAddress`,`account`,`lastMailDate`,`avatarImage`,`avatarColor`,`isTop`,`isStar`,`imIsNotification`,`showInIm`,`newestUid`,`contractKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final ContractEntity entity = (ContractEntity) value;
        // The first placeholder is wrapped in nullif, so a contractId of 0 is inserted as NULL and
        // an INTEGER PRIMARY KEY column then gets a new rowid from SQLite. Any other id, say 12,
        // is kept as given.
        stmt.bindLong(1, entity.getContractId());
        if (entity.getNickName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getNickName());
        }
        if (entity.getMailAddress() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getMailAddress());
        }
        if (entity.getAccount() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getAccount());
        }
        stmt.bindLong(5, entity.getLastMailDate());
        if (entity.getAvatarImage() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getAvatarImage());
        }
        stmt.bindLong(7, entity.getAvatarColor());
        final int _tmp;
        _tmp = entity.isTop() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isStar() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getImIsNotification() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getShowInIm() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, entity.getNewestUid());
        if (entity.getContractKey() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getContractKey());
        }
    }
}
