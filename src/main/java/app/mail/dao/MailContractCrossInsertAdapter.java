/*
 * Binds a MailContractCrossEntity, which has four numeric fields, to an insert into the
 * MailContractCrossEntity table for Room's insertion adapter.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.MailContractCrossEntity;

public final class MailContractCrossInsertAdapter extends EntityInsertionAdapter<MailContractCrossEntity> {
    public MailContractCrossInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    public String createQuery() {
        // OR IGNORE silently skips a row that clashes with an existing key or unique constraint,
        // so a duplicate raises no error. A crossId of 0 becomes NULL through nullif.
        return "INSERT OR IGNORE INTO `MailContractCrossEntity` (`crossId`,`mailId`,`contractId`,`type`) VALUES (nullif(?, 0),?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, MailContractCrossEntity value) {
        stmt.bindLong(1, value.getCrossId());
        stmt.bindLong(2, value.getMailId());
        stmt.bindLong(3, value.getContractId());
        stmt.bindLong(4, (long) value.getType());
    }
}
