/*
 * Stores purchase records through Room: the INSERT takes the purchase token and the product id,
 * and bind fills both from the entity, binding NULL for a missing string because bindString does
 * not accept null.
 */
package app.mail.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.GoogleOrderEntity;

@SuppressWarnings("unchecked")
public final class GoogleOrderInsertAdapter extends EntityInsertionAdapter {
    public GoogleOrderInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * OR IGNORE drops a row that violates a table constraint instead of raising an error, keeping
     * the row already stored.
     */
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `GoogleOrderEntity` (`purchaseToken`,`productId`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final GoogleOrderEntity entity = (GoogleOrderEntity) value;
        if (entity.getPurchaseToken() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getPurchaseToken());
        }
        if (entity.getProductId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getProductId());
        }
    }
}
