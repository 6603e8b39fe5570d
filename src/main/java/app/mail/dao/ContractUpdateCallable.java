/*
 * Wraps one run of the DAO's shared updateStatement as a Callable. call binds number, an empty
 * string and key to parameters 1 to 3, runs the update inside a transaction and returns the number
 * of rows changed.
 */
package app.mail.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ContractUpdateCallable implements Callable<Integer> {
    public final MailDaoImpl dao;
    public final int number;
    public final String value;
    public final String key;

    public ContractUpdateCallable(MailDaoImpl dao, int number, String key) {
        this.dao = dao;
        this.number = number;
        // the second statement parameter is always bound to an empty string
        this.value = "";
        this.key = key;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement _stmt = this.dao.updateStatement.acquire();
        _stmt.bindLong(1, this.number);
        if (this.value == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.value);
        }
        if (this.key == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.key);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        this.dao.database.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(_stmt.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.database.endTransaction();
            // The release happens in finally so that the shared statement goes back to its pool
            // even when the update fails.
            this.dao.updateStatement.release(_stmt);
        }
    }
}
