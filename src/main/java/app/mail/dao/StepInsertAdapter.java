/*
 * Inserts StepEntity rows through Room, binding all four numeric fields directly. A stepId of 0 is
 * turned into NULL by nullif, so an integer key column can assign one.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.StepEntity;

@SuppressWarnings("unchecked")
public final class StepInsertAdapter extends EntityInsertionAdapter {
    public StepInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR ABORT turns a constraint conflict into an error that undoes this statement.
     */
    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `StepEntity` (`stepId`,`stepTimestamp`,`insertTimestamp`,`stepCount`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final StepEntity entity = (StepEntity) value;
        stmt.bindLong(1, entity.getStepId());
        stmt.bindLong(2, entity.getStepTimestamp());
        stmt.bindLong(3, entity.getInsertTimestamp());
        stmt.bindLong(4, entity.getStepCount());
    }
}
