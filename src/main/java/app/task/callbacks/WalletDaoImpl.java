/*
 * Implements the wallet DAO on a Room database, turning each call into a Callable that
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction runs for the caller's Continuation.
 * Writes go through per-entity insertion and update adapters or through shared prepared
 * statements. Each shared statement is acquired, bound, run between beginTransaction and
 * endTransaction, and released in a finally block. Reads acquire a pooled RoomSQLiteQuery, bind it
 * before the Callable runs, map cursor rows onto entities, and release it after the cursor closes.
 * View reads first gather the foreign keys of all rows, fill a LongSparseArray through the two
 * relationship fetchers, then pair each row with its related entity or null.
 */
package app.task.callbacks;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity;
import com.game.mail.models.wallet.db.entity.WalletContractEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write adapter and each stored shared statement is created once in the constructor against
 * the same database and kept in a final field. Read methods instead build a fresh query object on
 * every call, so they share nothing with each other except __db.
 */
@SuppressWarnings("unchecked")
public final class WalletDaoImpl implements WalletDao {
    /**
     * The database that all adapters and statements are bound to. Methods also call it directly to
     * open and end transactions and to run cursor queries through DBUtil.
     */
    public final RoomDatabase __db;

    /**
     * The six insertion adapters back the insert methods below and return the new row id through
     * insertAndReturnId. The browser-history adapter also serves the array insert, which returns a
     * list of ids. Here they are only ever called inside an open transaction.
     */
    public final WalletInsertionAdapter __insertAdapterOfWalletEntity;

    public final ChainInsertionAdapter __insertAdapterOfChainEntity;

    public final WalletContractInsertionAdapter __insertAdapterOfWalletContractEntity;

    public final ContractBalanceInsertionAdapter __insertAdapterOfContractBalanceEntity;

    public final TransferHistoryInsertionAdapter __insertAdapterOfTransferHistoryEntity;

    public final BrowserHistoryInsertionAdapter __insertAdapterOfBrowserHistoryEntity;

    /**
     * The three update adapters back updateChain, updateWalletContract and updateContractBalance.
     * Their handle call returns a row count, which those methods pass back to the caller
     * unchanged.
     */
    public final ChainUpdateAdapter __updateAdapterOfChainEntity;

    public final WalletContractUpdateAdapter __updateAdapterOfWalletContractEntity;

    public final ContractBalanceUpdateAdapter __updateAdapterOfContractBalanceEntity;

    /**
     * Shared statement used by updateWalletShowBalance, which binds a 0/1 flag at position 1 and a
     * wallet id at position 2 before running it.
     */
    public final UpdateContractShowStatement __preparedStmtOfUpdateContractShow;

    public final ClearBrowserHistoryStatement __preparedStmtOfClearBrowserHistory;

    /**
     * Shared statement used by deleteWallet, which binds only the wallet id, at position 1.
     */
    public final DeleteContractBalancesStatement __preparedStmtOfDeleteContractBalances;

    /**
     * Shared statement used by updateWalletPasswordAndKeystore. It takes the password at position
     * 1, the keystore path at 2 and the wallet id at 3; each string is bound as NULL when its
     * argument is null.
     */
    public final UpdateWalletCredentialsStatement __preparedStmtOfUpdateWalletCredentials;

    /**
     * Shared statement used by renameWallet. It takes the name at position 1 (NULL when the name
     * is null) and the wallet id at position 2.
     */
    public final UpdateWalletAddressStatement __preparedStmtOfUpdateWalletAddress;

    /**
     * Shared statement used by setChainsDeleted, taking a single 0/1 flag at position 1.
     */
    public final DeleteDeletedChainsStatement __preparedStmtOfDeleteDeletedChains;

    /**
     * Shared statement used by setWalletContractsDeleted, taking a single 0/1 flag at position 1.
     */
    public final DeleteDeletedContractsStatement __preparedStmtOfDeleteDeletedContracts;

    /**
     * Shared statement used by updateBalance. It takes the rate string at position 1 (NULL when
     * null) and the contract id at position 2.
     */
    public final UpdateWalletKeystorePathStatement __preparedStmtOfUpdateWalletKeystorePath;

    /**
     * Shared statement used by deleteBrowserHistoryByRecommend, taking one 0/1 flag at position 1.
     */
    public final DeleteRecommendedHistoryStatement __preparedStmtOfDeleteRecommendedHistory;

    /**
     * Shared statement used by updateBackupMnemonic, which binds a constant first argument and
     * then the address.
     */
    public final UpdateBackupMnemonicStatement __preparedStmtOfUpdateBackupMnemonic;

    /**
     * Builds every adapter and shared statement up front, so each method only acquires an object
     * that already exists instead of creating one per call. All of them receive the same __db
     * passed in here.
     */
    public WalletDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfWalletEntity = new WalletInsertionAdapter(__db);
        this.__insertAdapterOfChainEntity = new ChainInsertionAdapter(__db);
        this.__insertAdapterOfWalletContractEntity = new WalletContractInsertionAdapter(__db);
        this.__insertAdapterOfContractBalanceEntity = new ContractBalanceInsertionAdapter(__db);
        this.__insertAdapterOfTransferHistoryEntity = new TransferHistoryInsertionAdapter(__db);
        this.__insertAdapterOfBrowserHistoryEntity = new BrowserHistoryInsertionAdapter(__db);
        this.__updateAdapterOfChainEntity = new ChainUpdateAdapter(__db);
        this.__updateAdapterOfWalletContractEntity = new WalletContractUpdateAdapter(__db);
        this.__updateAdapterOfContractBalanceEntity = new ContractBalanceUpdateAdapter(__db);
        this.__preparedStmtOfUpdateBackupMnemonic = new UpdateBackupMnemonicStatement(__db);
        new UpdateBackupMnemonicByAddressAndChainStatement(__db);
        this.__preparedStmtOfUpdateContractShow = new UpdateContractShowStatement(__db);
        this.__preparedStmtOfClearBrowserHistory = new ClearBrowserHistoryStatement(__db);
        this.__preparedStmtOfDeleteContractBalances = new DeleteContractBalancesStatement(__db);
        this.__preparedStmtOfUpdateWalletCredentials = new UpdateWalletCredentialsStatement(__db);
        this.__preparedStmtOfUpdateWalletAddress = new UpdateWalletAddressStatement(__db);
        this.__preparedStmtOfDeleteDeletedChains = new DeleteDeletedChainsStatement(__db);
        new DeleteAllChainsStatement(__db);
        this.__preparedStmtOfDeleteDeletedContracts = new DeleteDeletedContractsStatement(__db);
        new DeleteAllWalletContractsStatement(__db);
        this.__preparedStmtOfUpdateWalletKeystorePath = new UpdateWalletKeystorePathStatement(__db);
        this.__preparedStmtOfDeleteRecommendedHistory = new DeleteRecommendedHistoryStatement(__db);
    }

    /**
     * Inserts one wallet row on Room's transaction executor and resumes the caller with the id the
     * adapter returns. The explicit transaction means an exception from the adapter reaches
     * endTransaction without setTransactionSuccessful, so nothing from the failed insert is
     * committed.
     */
    @Override
    public Object insertWallet(final WalletEntity wallet, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // The transaction is opened immediately before the try, so every exit path from
                // the insert, including a thrown exception, reaches the endTransaction in the
                // finally.
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfWalletEntity.insertAndReturnId(wallet);
                    // Reached only when the insert returned normally. Without this call,
                    // endTransaction would roll the insert back even though it succeeded.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Ends the transaction on every path. It commits when the transaction was
                    // marked successful above; otherwise it rolls back, and any exception then
                    // propagates to the coroutine.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same transaction pattern as insertWallet, for one chain row, and resumes with the
     * id the chain adapter returns.
     */
    @Override
    public Object insertChain(final ChainEntity chain, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfChainEntity.insertAndReturnId(chain);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same transaction pattern as insertWallet, for one wallet contract row.
     */
    @Override
    public Object insertWalletContract(final WalletContractEntity walletContract,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfWalletContractEntity.insertAndReturnId(walletContract);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same transaction pattern for one contract balance row. The resumed value is
     * whatever insertAndReturnId yields for that insert.
     */
    @Override
    public Object insertContractBalance(final ContractBalanceEntity contractBalance,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfContractBalanceEntity.insertAndReturnId(contractBalance);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same transaction pattern for one transfer history row.
     */
    @Override
    public Object insertTransfer(final TransferHistoryEntity transfer,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfTransferHistoryEntity.insertAndReturnId(transfer);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same pattern for a single browser history row. The array form below shares this
     * adapter.
     */
    @Override
    public Object insertBrowserHistory(final BrowserHistoryEntity browserHistory,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    final long _result = __insertAdapterOfBrowserHistoryEntity.insertAndReturnId(browserHistory);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts every entry of the array inside one transaction, so a failure on any element rolls
     * back the elements already inserted. An empty array commits an empty transaction and yields
     * an empty list.
     */
    @Override
    public Object insertBrowserHistories(final BrowserHistoryEntity[] browserHistory,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    // The list holds one id per array element, in array order. For example, three
                    // entries give three ids, and the first id belongs to browserHistory[0].
                    final List<Long> _result = __insertAdapterOfBrowserHistoryEntity.insertAndReturnIdsList(browserHistory);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates one chain through its update adapter inside a transaction. It resumes with the
     * number of rows changed, which is 0 when no stored row matches the entity.
     */
    @Override
    public Object updateChain(final ChainEntity chain, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    // The total starts at 0 and only the single handle result is added, so the
                    // returned Integer is exactly that call's count.
                    int _total = 0;
                    _total += __updateAdapterOfChainEntity.handle(chain);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same pattern as updateChain, for a wallet contract entity.
     */
    @Override
    public Object updateWalletContract(final WalletContractEntity walletContract,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    _total += __updateAdapterOfWalletContractEntity.handle(walletContract);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same pattern as updateChain, for a contract balance entity.
     */
    @Override
    public Object updateContractBalance(final ContractBalanceEntity contractBalance,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    _total += __updateAdapterOfContractBalanceEntity.handle(contractBalance);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Sets the show flag through the shared statement and resumes with executeUpdateDelete's count
     * of changed rows. Binding happens before the transaction opens. The statement is released
     * only after the transaction ends, so it never goes back to the pool while it is still
     * executing.
     */
    @Override
    public Object updateWalletShowBalance(final long walletId, final boolean show,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // acquire hands out the shared compiled statement. It is paired with the release
                // in the finally below; skipping that release would force later callers onto a
                // newly compiled statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractShow.acquire();
                int _argIndex = 1;
                // The statement API has no boolean binder, so true is bound as 1 and false as 0.
                // For example, show=false binds 0 at position 1.
                final int _tmp = show ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, walletId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // The statement is released after endTransaction, so it returns to the pool on
                    // every path, including when executeUpdateDelete throws.
                    __preparedStmtOfUpdateContractShow.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Marks every wallet with this address (on any chain) as backed up: backupMnemonic is bound
     * to 1, the address to argument 2.
     */
    @Override
    public Object updateBackupMnemonic(final String address, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBackupMnemonic.acquire();
                _stmt.bindLong(1, 1);
                _stmt.bindString(2, address);
                __db.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows the statement changed, so a caller
                    // can tell 0 (nothing matched) from one or more.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateBackupMnemonic.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs ClearBrowserHistoryCallable on Room's transaction executor, giving it this DAO and the
     * chain name. The Continuation is raw, so the resumed value is whatever that callable returns.
     */
    @Override
    public Object clearBrowserHistory(final String chainName, final Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new ClearBrowserHistoryCallable(this, chainName), $completion);
    }

    /**
     * Runs the shared delete statement with the wallet id bound at position 1 and resumes with the
     * number of rows removed. It follows the same acquire, transaction and release sequence as the
     * other statement-based writes.
     */
    @Override
    public Object deleteWallet(final long walletId, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContractBalances.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, walletId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteContractBalances.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Writes both string arguments through one statement, so both values change together, or
     * neither does if the statement fails and the transaction rolls back.
     */
    @Override
    public Object updateWalletPasswordAndKeystore(final long walletId, final String password,
            final String keystorePath, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWalletCredentials.acquire();
                int _argIndex = 1;
                // A null argument is bound as SQL NULL rather than skipped. A reused prepared
                // statement keeps its earlier bindings, so binding every position on each call
                // stops a previous caller's value from leaking in.
                if (password == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, password);
                }
                _argIndex = 2;
                if (keystorePath == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, keystorePath);
                }
                // The wallet id goes at position 3, after the two strings. This order must match
                // the placeholders in UpdateWalletCredentialsStatement's SQL.
                _argIndex = 3;
                _stmt.bindLong(_argIndex, walletId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateWalletCredentials.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Binds the new name (NULL when null) and the wallet id, runs the shared statement in a
     * transaction, and resumes with the changed-row count.
     */
    @Override
    public Object renameWallet(final long walletId, final String name,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWalletAddress.acquire();
                int _argIndex = 1;
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, name);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, walletId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateWalletAddress.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Binds only the 0/1 deleted flag, so nothing bound here narrows the statement to a particular
     * chain. It resumes with the number of rows the statement changed.
     */
    @Override
    public Object setChainsDeleted(final boolean deleted, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeletedChains.acquire();
                int _argIndex = 1;
                final int _tmp = deleted ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteDeletedChains.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Binds only the 0/1 deleted flag for the contract statement and resumes with the changed-row
     * count, following the same sequence as setChainsDeleted.
     */
    @Override
    public Object setWalletContractsDeleted(final boolean deleted, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeletedContracts.acquire();
                int _argIndex = 1;
                final int _tmp = deleted ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteDeletedContracts.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Binds the rate string at position 1 (NULL when null) and the contract id at position 2, then
     * runs the shared statement in a transaction. It resumes with the number of rows changed.
     */
    @Override
    public Object updateBalance(final String newRate, final long contractId,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWalletKeystorePath.acquire();
                int _argIndex = 1;
                if (newRate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, newRate);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, contractId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateWalletKeystorePath.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the shared browser history statement with isRecommend converted to 1 or 0 and resumes
     * with the affected-row count.
     */
    @Override
    public Object deleteBrowserHistoryByRecommend(final boolean isRecommend,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecommendedHistory.acquire();
                int _argIndex = 1;
                final int _tmp = isRecommend ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRecommendedHistory.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Counts the WalletEntity rows on one chain whose address is not NULL, because count(address)
     * skips NULL values. For example, three wallets on the chain, one of them with a NULL address,
     * give 2.
     */
    @Override
    public Object countWalletsByChain(final long chainId, final Continuation<? super Integer> $completion) {
        // The query is acquired and bound on the calling thread, before the Callable is scheduled.
        // From then on the Callable owns it and releases it after reading.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(address) from WalletEntity where chain_id =?", 1);
        _statement.bindLong(1, chainId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this single read needs no transaction, so the Callable runs on Room's query
        // executor rather than the transaction executor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // count() always produces exactly one non-NULL row, so in practice the result
                    // is never null. The null branch only guards the cursor API.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
                } finally {
                    _cursor.close();
                    // The query object goes back to Room's pool only after the cursor is closed,
                    // and it must not be touched once released.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads the keystorePath column of every wallet row, with no filter, in whatever order SQLite
     * returns the rows.
     */
    @Override
    public Object getAllKeystorePaths(final Continuation<? super List<String>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select keystorePath from WalletEntity", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is presized to the row count, so an empty table yields an empty
                    // list, never null.
                    final List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // NULL paths stay in the list as null entries, so the list's size always
                        // equals the number of wallet rows.
                        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Delegates to the interface's default body through DefaultImpls, passing this as the
     * receiver, so any DAO calls made in that body dispatch back to this class.
     */
    @Override
    public Object getWalletView(final long walletId, final Continuation<? super WalletView> $completion) {
        return WalletDao.DefaultImpls.getWalletView(this, walletId, $completion);
    }

    /**
     * Loads the wallet with the given id and its ChainEntity in two queries inside one
     * transaction, so both reads see the same committed state. It resumes with null when no wallet
     * row matches.
     */
    @Override
    public Object getWalletViewById(final long walletId,
            final Continuation<? super WalletView> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from WalletEntity where walletId =?", 1);
        _statement.bindLong(1, walletId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<WalletView>() {
            @Override
            public WalletView call() {
                __db.beginTransaction();
                try {
                    // The true flag is passed here because the rows are walked twice, once for
                    // keys and once for mapping. The single-pass reads in this class pass false.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Column positions are looked up by name and throw if a column is absent.
                        // Renaming a WalletEntity column without updating these strings therefore
                        // fails here at run time.
                        final int _columnIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
                        final int _columnIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                        final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                        final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _columnIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                        final int _columnIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                        final int _columnIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                        final int _columnIndexOfIsCreateByLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateByLocal");
                        final int _columnIndexOfBackupMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMnemonic");
                        final int _columnIndexOfKeystorePath = CursorUtil.getColumnIndexOrThrow(_cursor, "keystorePath");
                        final int _columnIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");
                        // The keys are chain ids with null values; the fetcher below replaces each
                        // null with the matching ChainEntity. Duplicate chain ids collapse into a
                        // single key.
                        final LongSparseArray<ChainEntity> _collectionChain = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            _collectionChain.put(_cursor.getLong(_columnIndexOfChainId), null);
                        }
                        // Rewinds to before the first row so the mapping pass below starts again
                        // at row 0.
                        _cursor.moveToPosition(-1);
                        // Must run after the key pass and before mapping, because the lookup below
                        // reads the values this call fills in.
                        __fetchRelationshipChainEntityAschainEntityAscomGameMailModelsWalletDbEntityChainEntity(_collectionChain);
                        final WalletView _result;
                        // Only the first row is mapped; any further rows are ignored.
                        if (_cursor.moveToFirst()) {
                            final WalletEntity _tmpWallet;
                            // A wallet object is built unless every one of the eleven columns is
                            // NULL, in which case the view carries a null wallet.
                            if (_cursor.isNull(_columnIndexOfWalletId) && _cursor.isNull(_columnIndexOfChainId)
                                    && _cursor.isNull(_columnIndexOfAddress) && _cursor.isNull(_columnIndexOfName)
                                    && _cursor.isNull(_columnIndexOfPassword) && _cursor.isNull(_columnIndexOfMnemonic)
                                    && _cursor.isNull(_columnIndexOfPrivateKey) && _cursor.isNull(_columnIndexOfIsCreateByLocal)
                                    && _cursor.isNull(_columnIndexOfBackupMnemonic) && _cursor.isNull(_columnIndexOfKeystorePath)
                                    && _cursor.isNull(_columnIndexOfShowBalance)) {
                                _tmpWallet = null;
                            } else {
                                _tmpWallet = new WalletEntity();
                                _tmpWallet.setWalletId(_cursor.getLong(_columnIndexOfWalletId));
                                _tmpWallet.setChainId(_cursor.getLong(_columnIndexOfChainId));
                                _tmpWallet.setAddress(_cursor.isNull(_columnIndexOfAddress) ? null : _cursor.getString(_columnIndexOfAddress));
                                _tmpWallet.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                                _tmpWallet.setPassword(_cursor.isNull(_columnIndexOfPassword) ? null : _cursor.getString(_columnIndexOfPassword));
                                _tmpWallet.setMnemonic(_cursor.isNull(_columnIndexOfMnemonic) ? null : _cursor.getString(_columnIndexOfMnemonic));
                                _tmpWallet.setPrivateKey(_cursor.isNull(_columnIndexOfPrivateKey) ? null : _cursor.getString(_columnIndexOfPrivateKey));
                                // Integer flags become booleans by a non-zero test, so 0 is false
                                // and any other value, such as 1 or 2, is true.
                                _tmpWallet.setCreateByLocal(_cursor.getInt(_columnIndexOfIsCreateByLocal) != 0);
                                _tmpWallet.setBackupMnemonic(_cursor.getInt(_columnIndexOfBackupMnemonic) != 0);
                                _tmpWallet.setKeystorePath(_cursor.isNull(_columnIndexOfKeystorePath) ? null : _cursor.getString(_columnIndexOfKeystorePath));
                                _tmpWallet.setShowBalance(_cursor.getInt(_columnIndexOfShowBalance) != 0);
                            }
                            // Looks up the related chain by this row's chain_id. The chain is null
                            // when no ChainEntity with that id exists, and the view is returned
                            // anyway.
                            final ChainEntity _tmpChainEntity = _collectionChain.get(_cursor.getLong(_columnIndexOfChainId));
                            _result = new WalletView(_tmpWallet, _tmpChainEntity);
                        } else {
                            // When no wallet matches, the view itself is null, not a view with
                            // null parts.
                            _result = null;
                        }
                        // Marked successful even though nothing was written, so endTransaction
                        // ends the transaction normally instead of rolling it back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Forwards to the interface's DefaultImpls body with this as the receiver, as getWalletView
     * does.
     */
    @Override
    public Object getFirstWalletView(final Continuation<? super WalletView> $completion) {
        return WalletDao.DefaultImpls.getFirstWalletView(this, $completion);
    }

    /**
     * Runs WalletContractViewTransaction, built with this DAO and the contract id, through
     * RoomDatabaseKt.withTransaction, so the whole block executes inside one suspending
     * transaction.
     */
    @Override
    public Object getWalletContractView(final long contractId,
            final Continuation<? super WalletContractView> $completion) {
        return RoomDatabaseKt.withTransaction(__db, new WalletContractViewTransaction(this, contractId), $completion);
    }

    /**
     * Same as getWalletContractView, but runs WalletContractViewsTransaction with the wallet id.
     */
    @Override
    public Object getWalletContractViews(final long walletId,
            final Continuation<? super List<WalletContractView>> $completion) {
        return RoomDatabaseKt.withTransaction(__db, new WalletContractViewsTransaction(this, walletId), $completion);
    }

    /**
     * Returns the ChainEntity whose sign equals the argument, or null when none does. No
     * transaction is used for this single query.
     */
    @Override
    public Object getChainBySign(final String chainSign,
            final Continuation<? super ChainEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ChainEntity where sign =?", 1);
        // A null sign is bound as SQL NULL. Because `sign = NULL` is never true in SQL, a null
        // argument always yields a null result.
        if (chainSign == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chainSign);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChainEntity>() {
            @Override
            public ChainEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _columnIndexOfUrlStr = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStr");
                    final int _columnIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
                    final int _columnIndexOfChainUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrlId");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _columnIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
                    final int _columnIndexOfIconNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNormal");
                    final int _columnIndexOfIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSelected");
                    final int _columnIndexOfBgColors = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColors");
                    final int _columnIndexOfBgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bgIcon");
                    final int _columnIndexOfNameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nameColor");
                    final int _columnIndexOfAddressColor = CursorUtil.getColumnIndexOrThrow(_cursor, "addressColor");
                    final int _columnIndexOfMainChain = CursorUtil.getColumnIndexOrThrow(_cursor, "mainChain");
                    final int _columnIndexOfTransferHistoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "transferHistoryUrl");
                    final int _columnIndexOfTransferSign = CursorUtil.getColumnIndexOrThrow(_cursor, "transferSign");
                    final int _columnIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final ChainEntity _result;
                    // Only the first row is read, so if several chains share a sign, the one
                    // returned is whichever SQLite yields first.
                    if (_cursor.moveToFirst()) {
                        _result = new ChainEntity();
                        _result.setChainId(_cursor.getLong(_columnIndexOfChainId));
                        _result.setUrlStr(_cursor.isNull(_columnIndexOfUrlStr) ? null : _cursor.getString(_columnIndexOfUrlStr));
                        _result.setNode(_cursor.getLong(_columnIndexOfNode));
                        _result.setChainUrlId(_cursor.getLong(_columnIndexOfChainUrlId));
                        _result.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                        _result.setSymbol(_cursor.isNull(_columnIndexOfSymbol) ? null : _cursor.getString(_columnIndexOfSymbol));
                        _result.setSign(_cursor.isNull(_columnIndexOfSign) ? null : _cursor.getString(_columnIndexOfSign));
                        _result.setIconNormal(_cursor.isNull(_columnIndexOfIconNormal) ? null : _cursor.getString(_columnIndexOfIconNormal));
                        _result.setIconSelected(_cursor.isNull(_columnIndexOfIconSelected) ? null : _cursor.getString(_columnIndexOfIconSelected));
                        _result.setBgColors(_cursor.isNull(_columnIndexOfBgColors) ? null : _cursor.getString(_columnIndexOfBgColors));
                        _result.setBgIcon(_cursor.isNull(_columnIndexOfBgIcon) ? null : _cursor.getString(_columnIndexOfBgIcon));
                        _result.setNameColor(_cursor.isNull(_columnIndexOfNameColor) ? null : _cursor.getString(_columnIndexOfNameColor));
                        _result.setAddressColor(_cursor.isNull(_columnIndexOfAddressColor) ? null : _cursor.getString(_columnIndexOfAddressColor));
                        // mainChain stays an int; it is not turned into a boolean the way deleted
                        // is below.
                        _result.setMainChain(_cursor.getInt(_columnIndexOfMainChain));
                        _result.setTransferHistoryUrl(_cursor.isNull(_columnIndexOfTransferHistoryUrl) ? null : _cursor.getString(_columnIndexOfTransferHistoryUrl));
                        _result.setTransferSign(_cursor.isNull(_columnIndexOfTransferSign) ? null : _cursor.getString(_columnIndexOfTransferSign));
                        _result.setDeleted(_cursor.getInt(_columnIndexOfDeleted) != 0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists every chain whose deleted column equals the flag, bound as 1 for true and 0 for false.
     */
    @Override
    public Object getChainsByDeleted(final boolean deleted,
            final Continuation<? super List<ChainEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ChainEntity where deleted=?", 1);
        _statement.bindLong(1, deleted ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChainEntity>>() {
            @Override
            public List<ChainEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
                    final int _columnIndexOfUrlStr = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStr");
                    final int _columnIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
                    final int _columnIndexOfChainUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrlId");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _columnIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
                    final int _columnIndexOfIconNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "iconNormal");
                    final int _columnIndexOfIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSelected");
                    final int _columnIndexOfBgColors = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColors");
                    final int _columnIndexOfBgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bgIcon");
                    final int _columnIndexOfNameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nameColor");
                    final int _columnIndexOfAddressColor = CursorUtil.getColumnIndexOrThrow(_cursor, "addressColor");
                    final int _columnIndexOfMainChain = CursorUtil.getColumnIndexOrThrow(_cursor, "mainChain");
                    final int _columnIndexOfTransferHistoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "transferHistoryUrl");
                    final int _columnIndexOfTransferSign = CursorUtil.getColumnIndexOrThrow(_cursor, "transferSign");
                    final int _columnIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    // The list is presized to the cursor's count and filled with one entity per
                    // row in cursor order. No matching rows give an empty list.
                    final List<ChainEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChainEntity _item = new ChainEntity();
                        _item.setChainId(_cursor.getLong(_columnIndexOfChainId));
                        _item.setUrlStr(_cursor.isNull(_columnIndexOfUrlStr) ? null : _cursor.getString(_columnIndexOfUrlStr));
                        _item.setNode(_cursor.getLong(_columnIndexOfNode));
                        _item.setChainUrlId(_cursor.getLong(_columnIndexOfChainUrlId));
                        _item.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                        _item.setSymbol(_cursor.isNull(_columnIndexOfSymbol) ? null : _cursor.getString(_columnIndexOfSymbol));
                        _item.setSign(_cursor.isNull(_columnIndexOfSign) ? null : _cursor.getString(_columnIndexOfSign));
                        _item.setIconNormal(_cursor.isNull(_columnIndexOfIconNormal) ? null : _cursor.getString(_columnIndexOfIconNormal));
                        _item.setIconSelected(_cursor.isNull(_columnIndexOfIconSelected) ? null : _cursor.getString(_columnIndexOfIconSelected));
                        _item.setBgColors(_cursor.isNull(_columnIndexOfBgColors) ? null : _cursor.getString(_columnIndexOfBgColors));
                        _item.setBgIcon(_cursor.isNull(_columnIndexOfBgIcon) ? null : _cursor.getString(_columnIndexOfBgIcon));
                        _item.setNameColor(_cursor.isNull(_columnIndexOfNameColor) ? null : _cursor.getString(_columnIndexOfNameColor));
                        _item.setAddressColor(_cursor.isNull(_columnIndexOfAddressColor) ? null : _cursor.getString(_columnIndexOfAddressColor));
                        _item.setMainChain(_cursor.getInt(_columnIndexOfMainChain));
                        _item.setTransferHistoryUrl(_cursor.isNull(_columnIndexOfTransferHistoryUrl) ? null : _cursor.getString(_columnIndexOfTransferHistoryUrl));
                        _item.setTransferSign(_cursor.isNull(_columnIndexOfTransferSign) ? null : _cursor.getString(_columnIndexOfTransferSign));
                        _item.setDeleted(_cursor.getInt(_columnIndexOfDeleted) != 0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Loads every wallet row and pairs each with its ChainEntity inside one transaction. It uses
     * the same key pass, relationship fetch and mapping pass as getWalletViewById, but maps all
     * rows instead of the first.
     */
    @Override
    public Object getAllWalletViews(final Continuation<? super List<WalletView>> $completion) {
        // Positions follow this select list: walletId is 0, chain_id is 1, address is 2, and so on
        // up to showBalance at 10. Reordering the list shifts every index read below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select `WalletEntity`.`walletId` AS `walletId`, `WalletEntity`.`chain_id` AS `chain_id`, `WalletEntity`.`address` AS `address`, `WalletEntity`.`name` AS `name`, `WalletEntity`.`password` AS `password`, `WalletEntity`.`mnemonic` AS `mnemonic`, `WalletEntity`.`privateKey` AS `privateKey`, `WalletEntity`.`isCreateByLocal` AS `isCreateByLocal`, `WalletEntity`.`backupMnemonic` AS `backupMnemonic`, `WalletEntity`.`keystorePath` AS `keystorePath`, `WalletEntity`.`showBalance` AS `showBalance` from WalletEntity",
                0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WalletView>>() {
            @Override
            public List<WalletView> call() {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Columns are read by position, in the order of the select list
                        final LongSparseArray<ChainEntity> _collectionChain = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            // Position 1 is chain_id, the key the chain relation is fetched by.
                            _collectionChain.put(_cursor.getLong(1), null);
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipChainEntityAschainEntityAscomGameMailModelsWalletDbEntityChainEntity(_collectionChain);
                        final List<WalletView> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final WalletEntity _tmpWallet;
                            // As in getWalletViewById, a row whose eleven columns are all NULL
                            // gives a view with a null wallet.
                            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)
                                    && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)
                                    && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10)) {
                                _tmpWallet = null;
                            } else {
                                _tmpWallet = new WalletEntity();
                                _tmpWallet.setWalletId(_cursor.getLong(0));
                                _tmpWallet.setChainId(_cursor.getLong(1));
                                _tmpWallet.setAddress(_cursor.isNull(2) ? null : _cursor.getString(2));
                                _tmpWallet.setName(_cursor.isNull(3) ? null : _cursor.getString(3));
                                _tmpWallet.setPassword(_cursor.isNull(4) ? null : _cursor.getString(4));
                                _tmpWallet.setMnemonic(_cursor.isNull(5) ? null : _cursor.getString(5));
                                _tmpWallet.setPrivateKey(_cursor.isNull(6) ? null : _cursor.getString(6));
                                _tmpWallet.setCreateByLocal(_cursor.getInt(7) != 0);
                                _tmpWallet.setBackupMnemonic(_cursor.getInt(8) != 0);
                                _tmpWallet.setKeystorePath(_cursor.isNull(9) ? null : _cursor.getString(9));
                                _tmpWallet.setShowBalance(_cursor.getInt(10) != 0);
                            }
                            // The chain is null when no ChainEntity has this id, and the view is
                            // added regardless, so the list length equals the wallet row count.
                            final ChainEntity _tmpChainEntity = _collectionChain.get(_cursor.getLong(1));
                            _result.add(new WalletView(_tmpWallet, _tmpChainEntity));
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the first wallet with this address on this chain, or null. A null address binds SQL
     * NULL, which equals nothing, so it always gives null.
     */
    @Override
    public Object getWalletByAddressAndChain(final String address, final long chainId,
            final Continuation<? super WalletEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from WalletEntity where address =? and chain_id =?", 2);
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        _statement.bindLong(2, chainId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletEntity>() {
            @Override
            public WalletEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
                    final int _columnIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _columnIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _columnIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _columnIndexOfIsCreateByLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateByLocal");
                    final int _columnIndexOfBackupMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMnemonic");
                    final int _columnIndexOfKeystorePath = CursorUtil.getColumnIndexOrThrow(_cursor, "keystorePath");
                    final int _columnIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");
                    final WalletEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new WalletEntity();
                        _result.setWalletId(_cursor.getLong(_columnIndexOfWalletId));
                        _result.setChainId(_cursor.getLong(_columnIndexOfChainId));
                        _result.setAddress(_cursor.isNull(_columnIndexOfAddress) ? null : _cursor.getString(_columnIndexOfAddress));
                        _result.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                        _result.setPassword(_cursor.isNull(_columnIndexOfPassword) ? null : _cursor.getString(_columnIndexOfPassword));
                        _result.setMnemonic(_cursor.isNull(_columnIndexOfMnemonic) ? null : _cursor.getString(_columnIndexOfMnemonic));
                        _result.setPrivateKey(_cursor.isNull(_columnIndexOfPrivateKey) ? null : _cursor.getString(_columnIndexOfPrivateKey));
                        _result.setCreateByLocal(_cursor.getInt(_columnIndexOfIsCreateByLocal) != 0);
                        _result.setBackupMnemonic(_cursor.getInt(_columnIndexOfBackupMnemonic) != 0);
                        _result.setKeystorePath(_cursor.isNull(_columnIndexOfKeystorePath) ? null : _cursor.getString(_columnIndexOfKeystorePath));
                        _result.setShowBalance(_cursor.getInt(_columnIndexOfShowBalance) != 0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists the wallet contracts on one chain whose deleted flag matches. Both arguments are bound
     * as integers, with the flag as 1 or 0; no matches give an empty list.
     */
    @Override
    public Object getWalletContractsByChain(final long chainId, final boolean deleted,
            final Continuation<? super List<WalletContractEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from WalletContractEntity where chain_id =? and deleted=?",
                2);
        _statement.bindLong(1, chainId);
        _statement.bindLong(2, deleted ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletContractEntity>>() {
            @Override
            public List<WalletContractEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
                    final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _columnIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coinImage");
                    final int _columnIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
                    final int _columnIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
                    final int _columnIndexOfCoinRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coinRate");
                    final int _columnIndexOfTransferContractHistoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "transferContractHistoryUrl");
                    final int _columnIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _columnIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final List<WalletContractEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WalletContractEntity _item = new WalletContractEntity();
                        _item.setContractId(_cursor.getLong(_columnIndexOfContractId));
                        _item.setAddress(_cursor.isNull(_columnIndexOfAddress) ? null : _cursor.getString(_columnIndexOfAddress));
                        _item.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                        _item.setSymbol(_cursor.isNull(_columnIndexOfSymbol) ? null : _cursor.getString(_columnIndexOfSymbol));
                        _item.setCoinImage(_cursor.isNull(_columnIndexOfCoinImage) ? null : _cursor.getString(_columnIndexOfCoinImage));
                        _item.setDecimals(_cursor.getInt(_columnIndexOfDecimals));
                        _item.setTokenType(_cursor.isNull(_columnIndexOfTokenType) ? null : _cursor.getString(_columnIndexOfTokenType));
                        _item.setCoinRate(_cursor.isNull(_columnIndexOfCoinRate) ? null : _cursor.getString(_columnIndexOfCoinRate));
                        _item.setTransferContractHistoryUrl(_cursor.isNull(_columnIndexOfTransferContractHistoryUrl) ? null : _cursor.getString(_columnIndexOfTransferContractHistoryUrl));
                        _item.setDeleted(_cursor.getInt(_columnIndexOfDeleted) != 0);
                        _item.setChainId(_cursor.getLong(_columnIndexOfChainId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the first contract on the chain with this address, or null. The row mapping is
     * shared with getWalletContractWithEmptyAddress through readFirstWalletContract; a null
     * address binds NULL and so never matches.
     */
    @Override
    public Object getWalletContractByChainAndAddress(final long chainId, final String address,
            final Continuation<? super WalletContractEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from WalletContractEntity where chain_id =? and address=?",
                2);
        _statement.bindLong(1, chainId);
        if (address == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, address);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletContractEntity>() {
            @Override
            public WalletContractEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The helper moves the cursor itself, while the cursor is still closed and the
                    // query still released here in the finally.
                    return readFirstWalletContract(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Like getWalletContractByChainAndAddress, but it compares the address with a literal written
     * in the SQL instead of a bound value, and it also filters on the deleted flag.
     */
    @Override
    public Object getWalletContractWithEmptyAddress(final long chainId, final boolean deleted,
            final Continuation<? super WalletContractEntity> $completion) {
        // Only two arguments are declared, the chain id and the deleted flag, because the address
        // comparison is part of the SQL text. A NULL address does not satisfy that comparison.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from WalletContractEntity where chain_id =? and address='' and deleted=?",
                2);
        _statement.bindLong(1, chainId);
        _statement.bindLong(2, deleted ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletContractEntity>() {
            @Override
            public WalletContractEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readFirstWalletContract(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reads the first row of a WalletContractEntity query, or null if there is none
    private static WalletContractEntity readFirstWalletContract(final Cursor _cursor) {
        // Columns are resolved before moveToFirst, so a missing column throws even when the query
        // matched no rows.
        final int _columnIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
        final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _columnIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        final int _columnIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coinImage");
        final int _columnIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
        final int _columnIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
        final int _columnIndexOfCoinRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coinRate");
        final int _columnIndexOfTransferContractHistoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "transferContractHistoryUrl");
        final int _columnIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _columnIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
        final WalletContractEntity _result;
        // Only the first row is read; later matches are ignored.
        if (_cursor.moveToFirst()) {
            _result = new WalletContractEntity();
            _result.setContractId(_cursor.getLong(_columnIndexOfContractId));
            _result.setAddress(_cursor.isNull(_columnIndexOfAddress) ? null : _cursor.getString(_columnIndexOfAddress));
            _result.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
            _result.setSymbol(_cursor.isNull(_columnIndexOfSymbol) ? null : _cursor.getString(_columnIndexOfSymbol));
            _result.setCoinImage(_cursor.isNull(_columnIndexOfCoinImage) ? null : _cursor.getString(_columnIndexOfCoinImage));
            _result.setDecimals(_cursor.getInt(_columnIndexOfDecimals));
            _result.setTokenType(_cursor.isNull(_columnIndexOfTokenType) ? null : _cursor.getString(_columnIndexOfTokenType));
            _result.setCoinRate(_cursor.isNull(_columnIndexOfCoinRate) ? null : _cursor.getString(_columnIndexOfCoinRate));
            _result.setTransferContractHistoryUrl(_cursor.isNull(_columnIndexOfTransferContractHistoryUrl) ? null : _cursor.getString(_columnIndexOfTransferContractHistoryUrl));
            _result.setDeleted(_cursor.getInt(_columnIndexOfDeleted) != 0);
            _result.setChainId(_cursor.getLong(_columnIndexOfChainId));
        } else {
            _result = null;
        }
        return _result;
    }

    /**
     * Lists one wallet's balances whose show column is 1, each paired with its
     * WalletContractEntity. It uses a key pass, a relationship fetch and a mapping pass inside one
     * transaction. A balance whose contract row is missing still appears, with a null contract.
     */
    public Object findVisibleContractViews(final long walletId,
            final Continuation<? super List<WalletContractView>> $completion) {
        // show = 1 is written literally in the SQL, so only the wallet id is bound and the query
        // is acquired with one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ContractBalanceEntity where wallet_id =? and show = 1",
                1);
        _statement.bindLong(1, walletId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WalletContractView>>() {
            @Override
            public List<WalletContractView> call() {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _columnIndexOfContractBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractBalanceId");
                        final int _columnIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                        final int _columnIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
                        final int _columnIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_id");
                        final int _columnIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                        final LongSparseArray<WalletContractEntity> _collectionWalletContract = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            // Collects the distinct contract ids as keys with null values, for the
                            // fetcher to fill.
                            _collectionWalletContract.put(_cursor.getLong(_columnIndexOfContractId), null);
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipWalletContractEntityAswalletContractEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(_collectionWalletContract);
                        final List<WalletContractView> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ContractBalanceEntity _tmpContractBalance;
                            // A balance object is built unless all five columns are NULL.
                            if (_cursor.isNull(_columnIndexOfContractBalanceId) && _cursor.isNull(_columnIndexOfTokenBalance)
                                    && _cursor.isNull(_columnIndexOfContractId) && _cursor.isNull(_columnIndexOfWalletId)
                                    && _cursor.isNull(_columnIndexOfShow)) {
                                _tmpContractBalance = null;
                            } else {
                                _tmpContractBalance = new ContractBalanceEntity();
                                _tmpContractBalance.setContractBalanceId(_cursor.getLong(_columnIndexOfContractBalanceId));
                                _tmpContractBalance.setTokenBalance(_cursor.isNull(_columnIndexOfTokenBalance) ? null : _cursor.getString(_columnIndexOfTokenBalance));
                                _tmpContractBalance.setContractId(_cursor.getLong(_columnIndexOfContractId));
                                _tmpContractBalance.setWalletId(_cursor.getLong(_columnIndexOfWalletId));
                                _tmpContractBalance.setShow(_cursor.getInt(_columnIndexOfShow) != 0);
                            }
                            // Looks up the contract by the row's contract_id, after the fetch has
                            // filled the map.
                            final WalletContractEntity _tmpWalletContractEntity = _collectionWalletContract.get(_cursor.getLong(_columnIndexOfContractId));
                            _result.add(new WalletContractView(_tmpContractBalance, _tmpWalletContractEntity));
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Loads one balance by its id, only if its show column is 1, together with its contract. It
     * resumes with null when no such visible balance exists.
     */
    public Object findVisibleContractView(final long contractBalanceId,
            final Continuation<? super WalletContractView> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ContractBalanceEntity where contractBalanceId =? and show = 1",
                1);
        _statement.bindLong(1, contractBalanceId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<WalletContractView>() {
            @Override
            public WalletContractView call() {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _columnIndexOfContractBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractBalanceId");
                        final int _columnIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                        final int _columnIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
                        final int _columnIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_id");
                        final int _columnIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                        final LongSparseArray<WalletContractEntity> _collectionWalletContract = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            _collectionWalletContract.put(_cursor.getLong(_columnIndexOfContractId), null);
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipWalletContractEntityAswalletContractEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(_collectionWalletContract);
                        // Starts as null so the no-row case returns null without an else branch.
                        WalletContractView _result = null;
                        if (_cursor.moveToFirst()) {
                            ContractBalanceEntity _tmpContractBalance = null;
                            // This is the negation of the all-NULL test used in the list version:
                            // if any column is non-NULL the balance is built, otherwise it stays
                            // null.
                            if (!_cursor.isNull(_columnIndexOfContractBalanceId) || !_cursor.isNull(_columnIndexOfTokenBalance)
                                    || !_cursor.isNull(_columnIndexOfContractId) || !_cursor.isNull(_columnIndexOfWalletId)
                                    || !_cursor.isNull(_columnIndexOfShow)) {
                                _tmpContractBalance = new ContractBalanceEntity();
                                _tmpContractBalance.setContractBalanceId(_cursor.getLong(_columnIndexOfContractBalanceId));
                                _tmpContractBalance.setTokenBalance(_cursor.isNull(_columnIndexOfTokenBalance) ? null : _cursor.getString(_columnIndexOfTokenBalance));
                                _tmpContractBalance.setContractId(_cursor.getLong(_columnIndexOfContractId));
                                _tmpContractBalance.setWalletId(_cursor.getLong(_columnIndexOfWalletId));
                                _tmpContractBalance.setShow(_cursor.getInt(_columnIndexOfShow) != 0);
                            }
                            final WalletContractEntity _tmpWalletContractEntity = _collectionWalletContract.get(_cursor.getLong(_columnIndexOfContractId));
                            _result = new WalletContractView(_tmpContractBalance, _tmpWalletContractEntity);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the balance row for one wallet and one contract, or null. Only the first row is read
     * if the pair occurs more than once.
     */
    @Override
    public Object getContractBalance(final long walletId, final long contractId,
            final Continuation<? super ContractBalanceEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ContractBalanceEntity where wallet_id =? and contract_id=?",
                2);
        _statement.bindLong(1, walletId);
        _statement.bindLong(2, contractId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContractBalanceEntity>() {
            @Override
            public ContractBalanceEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfContractBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractBalanceId");
                    final int _columnIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                    final int _columnIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
                    final int _columnIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_id");
                    final int _columnIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                    final ContractBalanceEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ContractBalanceEntity();
                        _result.setContractBalanceId(_cursor.getLong(_columnIndexOfContractBalanceId));
                        _result.setTokenBalance(_cursor.isNull(_columnIndexOfTokenBalance) ? null : _cursor.getString(_columnIndexOfTokenBalance));
                        _result.setContractId(_cursor.getLong(_columnIndexOfContractId));
                        _result.setWalletId(_cursor.getLong(_columnIndexOfWalletId));
                        _result.setShow(_cursor.getInt(_columnIndexOfShow) != 0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns at most limit transfers, newest first by timeStamp. Rows with equal timestamps come
     * back in whatever order SQLite gives.
     */
    @Override
    public Object getRecentTransfers(final int limit,
            final Continuation<? super List<TransferHistoryEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TransferHistoryEntity ORDER BY timeStamp DESC LIMIT ?",
                1);
        // The limit is bound as a long. SQLite treats a negative LIMIT as no limit, so -1 returns
        // every row and 0 returns none.
        _statement.bindLong(1, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransferHistoryEntity>>() {
            @Override
            public List<TransferHistoryEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfTransferHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferHistoryId");
                    final int _columnIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
                    final int _columnIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_id");
                    final int _columnIndexOfBlockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNumber");
                    final int _columnIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _columnIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _columnIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
                    final int _columnIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blockHash");
                    final int _columnIndexOfTransactionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionIndex");
                    final int _columnIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _columnIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _columnIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _columnIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
                    final int _columnIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPrice");
                    final int _columnIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
                    final int _columnIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
                    final int _columnIndexOfTxreceiptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "txreceipt_status");
                    final int _columnIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
                    final int _columnIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAddress");
                    final int _columnIndexOfCumulativeGasUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulativeGasUsed");
                    final int _columnIndexOfGasUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUsed");
                    final int _columnIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
                    final int _columnIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
                    final int _columnIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
                    final int _columnIndexOfTokenDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenDecimal");
                    final List<TransferHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TransferHistoryEntity _item = new TransferHistoryEntity();
                        _item.setTransferHistoryId(_cursor.getLong(_columnIndexOfTransferHistoryId));
                        _item.setContractId(_cursor.getLong(_columnIndexOfContractId));
                        _item.setWalletId(_cursor.getLong(_columnIndexOfWalletId));
                        _item.setBlockNumber(_cursor.isNull(_columnIndexOfBlockNumber) ? null : _cursor.getString(_columnIndexOfBlockNumber));
                        // timeStamp is read as a long and is the sort key, while blockNumber and
                        // most other chain fields are kept as strings.
                        _item.setTimeStamp(_cursor.getLong(_columnIndexOfTimeStamp));
                        _item.setHash(_cursor.isNull(_columnIndexOfHash) ? null : _cursor.getString(_columnIndexOfHash));
                        _item.setNonce(_cursor.isNull(_columnIndexOfNonce) ? null : _cursor.getString(_columnIndexOfNonce));
                        _item.setBlockHash(_cursor.isNull(_columnIndexOfBlockHash) ? null : _cursor.getString(_columnIndexOfBlockHash));
                        _item.setTransactionIndex(_cursor.isNull(_columnIndexOfTransactionIndex) ? null : _cursor.getString(_columnIndexOfTransactionIndex));
                        _item.setFrom(_cursor.isNull(_columnIndexOfFrom) ? null : _cursor.getString(_columnIndexOfFrom));
                        _item.setTo(_cursor.isNull(_columnIndexOfTo) ? null : _cursor.getString(_columnIndexOfTo));
                        _item.setValue(_cursor.isNull(_columnIndexOfValue) ? null : _cursor.getString(_columnIndexOfValue));
                        _item.setGas(_cursor.isNull(_columnIndexOfGas) ? null : _cursor.getString(_columnIndexOfGas));
                        _item.setGasPrice(_cursor.isNull(_columnIndexOfGasPrice) ? null : _cursor.getString(_columnIndexOfGasPrice));
                        // The error column is an integer flag, turned into a boolean by a non-zero
                        // test.
                        _item.setError(_cursor.getInt(_columnIndexOfError) != 0);
                        _item.setErrorMsg(_cursor.isNull(_columnIndexOfErrorMsg) ? null : _cursor.getString(_columnIndexOfErrorMsg));
                        _item.setTxreceipt_status(_cursor.isNull(_columnIndexOfTxreceiptStatus) ? null : _cursor.getString(_columnIndexOfTxreceiptStatus));
                        _item.setInput(_cursor.isNull(_columnIndexOfInput) ? null : _cursor.getString(_columnIndexOfInput));
                        _item.setContractAddress(_cursor.isNull(_columnIndexOfContractAddress) ? null : _cursor.getString(_columnIndexOfContractAddress));
                        _item.setCumulativeGasUsed(_cursor.isNull(_columnIndexOfCumulativeGasUsed) ? null : _cursor.getString(_columnIndexOfCumulativeGasUsed));
                        _item.setGasUsed(_cursor.isNull(_columnIndexOfGasUsed) ? null : _cursor.getString(_columnIndexOfGasUsed));
                        _item.setConfirmations(_cursor.isNull(_columnIndexOfConfirmations) ? null : _cursor.getString(_columnIndexOfConfirmations));
                        _item.setTokenName(_cursor.isNull(_columnIndexOfTokenName) ? null : _cursor.getString(_columnIndexOfTokenName));
                        _item.setTokenSymbol(_cursor.isNull(_columnIndexOfTokenSymbol) ? null : _cursor.getString(_columnIndexOfTokenSymbol));
                        _item.setTokenDecimal(_cursor.isNull(_columnIndexOfTokenDecimal) ? null : _cursor.getString(_columnIndexOfTokenDecimal));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists browser history rows whose isRecommend is 0, newest insertTime first. The 0 is bound
     * here rather than taken from an argument.
     */
    @Override
    public Object getRecommendHistory(final Continuation $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BrowserHistoryEntity where isRecommend=? ORDER BY insertTime DESC",
                1);
        _statement.bindLong(1, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The callable receives the already bound query; this method neither runs nor releases it
        // itself.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BrowserHistoryListCallable(this, _statement), $completion);
    }

    /**
     * Lists browser history for one recommend flag and one chain name, newest insertTime first. A
     * null chain name binds NULL, which no row equals, so the list is empty.
     */
    @Override
    public Object getBrowserHistoryByRecommendAndChain(final String chainName,
            final boolean isRecommend,
            final Continuation<? super List<BrowserHistoryEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BrowserHistoryEntity where isRecommend=? and chainName=? ORDER BY insertTime DESC",
                2);
        _statement.bindLong(1, isRecommend ? 1 : 0);
        if (chainName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainName);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrowserHistoryEntity>>() {
            @Override
            public List<BrowserHistoryEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfBrowserHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browserHistoryId");
                    final int _columnIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _columnIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommend");
                    final int _columnIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
                    final List<BrowserHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BrowserHistoryEntity _item = new BrowserHistoryEntity();
                        _item.setBrowserHistoryId(_cursor.getLong(_columnIndexOfBrowserHistoryId));
                        _item.setIconUrl(_cursor.isNull(_columnIndexOfIconUrl) ? null : _cursor.getString(_columnIndexOfIconUrl));
                        _item.setUrl(_cursor.isNull(_columnIndexOfUrl) ? null : _cursor.getString(_columnIndexOfUrl));
                        _item.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                        _item.setChainName(_cursor.isNull(_columnIndexOfChainName) ? null : _cursor.getString(_columnIndexOfChainName));
                        // isRecommend maps to the entity's recommend flag by a non-zero test.
                        _item.setRecommend(_cursor.getInt(_columnIndexOfIsRecommend) != 0);
                        _item.setInsertTime(_cursor.getLong(_columnIndexOfInsertTime));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the single newest browser history row for the flag. LIMIT 1 with DESC order picks
     * the row with the largest insertTime; the result is null when none match.
     */
    @Override
    public Object getLatestBrowserHistory(final boolean isRecommend,
            final Continuation<? super BrowserHistoryEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BrowserHistoryEntity where isRecommend=? ORDER BY insertTime DESC LIMIT 1",
                1);
        _statement.bindLong(1, isRecommend ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BrowserHistoryEntity>() {
            @Override
            public BrowserHistoryEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _columnIndexOfBrowserHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browserHistoryId");
                    final int _columnIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _columnIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
                    final int _columnIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommend");
                    final int _columnIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
                    final BrowserHistoryEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new BrowserHistoryEntity();
                        _result.setBrowserHistoryId(_cursor.getLong(_columnIndexOfBrowserHistoryId));
                        _result.setIconUrl(_cursor.isNull(_columnIndexOfIconUrl) ? null : _cursor.getString(_columnIndexOfIconUrl));
                        _result.setUrl(_cursor.isNull(_columnIndexOfUrl) ? null : _cursor.getString(_columnIndexOfUrl));
                        _result.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
                        _result.setChainName(_cursor.isNull(_columnIndexOfChainName) ? null : _cursor.getString(_columnIndexOfChainName));
                        _result.setRecommend(_cursor.getInt(_columnIndexOfIsRecommend) != 0);
                        _result.setInsertTime(_cursor.getLong(_columnIndexOfInsertTime));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Forwards to the interface's DefaultImpls body with this as the receiver.
     */
    @Override
    public Object listWalletViews(final Continuation<? super List<WalletView>> $completion) {
        return WalletDao.DefaultImpls.listWalletViews(this, $completion);
    }

    // Fills the map with the ChainEntity rows whose chainId is one of its keys
    public void __fetchRelationshipChainEntityAschainEntityAscomGameMailModelsWalletDbEntityChainEntity(
            final LongSparseArray<ChainEntity> _map) {
        // No keys means nothing to fetch. Returning early also avoids building an IN () clause
        // with no values.
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, except niche case don't fetch with relationship more than 999 items
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Larger key sets are split into chunks of at most MAX_BIND_PARAMETER_CNT keys. Each
            // chunk is fetched by a recursive call, which takes the single-query path below.
            LongSparseArray<ChainEntity> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapIndexCount = _map.size();
            int _tmpIndex = 0;
            int _copiedKeys = 0;
            // Example with 2500 keys and a limit of 999: the counter reaches 999 twice, fetching
            // keys at indexes 0-998 and 999-1997, and the loop ends with 502 keys copied but not
            // yet fetched.
            while (_tmpIndex < _mapIndexCount) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
                _tmpIndex++;
                _copiedKeys++;
                if (_copiedKeys == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipChainEntityAschainEntityAscomGameMailModelsWalletDbEntityChainEntity(_tmpInnerMap);
                    // putAll writes the chunk's filled values back into the caller's map,
                    // replacing the null placeholders for those keys.
                    _map.putAll(_tmpInnerMap);
                    // A fresh chunk map is started so the next batch does not fetch the keys
                    // already done again.
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _copiedKeys = 0;
                }
            }
            // Fetches the remainder, 502 keys in the 2500 example. With an exact multiple of the
            // limit this step is skipped, because the counter is already 0.
            if (_copiedKeys > 0) {
                __fetchRelationshipChainEntityAschainEntityAscomGameMailModelsWalletDbEntityChainEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // The caller's map is complete at this point, so the single-query path below must not
            // also run for it.
            return;
        }
        // Builds SELECT ... WHERE chainId IN (?,?,...) with one placeholder per key; for example,
        // three keys give IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `chainId`,`urlStr`,`node`,`chainUrlId`,`name`,`symbol`,`sign`,`iconNormal`,`iconSelected`,`bgColors`,`bgIcon`,`nameColor`,`addressColor`,`mainChain`,`transferHistoryUrl`,`transferSign`,`deleted` FROM `ChainEntity` WHERE `chainId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are bound in the map's index order starting at position 1, matching the
        // placeholders one for one.
        for (int _index = 0; _index < _map.size(); _index++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_index));
            _argIndex++;
        }
        // A plain query with no copy and no cancellation signal. When called from the view methods
        // above, it runs inside their transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the key column is absent, and the
            // map is then left with its null values.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chainId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only keys already present in the map receive a value, so the map never grows
                // beyond the requested ids.
                if (_map.containsKey(_tmpKey)) {
                    final ChainEntity _item = new ChainEntity();
                    // Fields are read by position in the SELECT list above, from chainId at 0
                    // through deleted at 16.
                    _item.setChainId(_cursor.getLong(0));
                    _item.setUrlStr(_cursor.isNull(1) ? null : _cursor.getString(1));
                    _item.setNode(_cursor.getLong(2));
                    _item.setChainUrlId(_cursor.getLong(3));
                    _item.setName(_cursor.isNull(4) ? null : _cursor.getString(4));
                    _item.setSymbol(_cursor.isNull(5) ? null : _cursor.getString(5));
                    _item.setSign(_cursor.isNull(6) ? null : _cursor.getString(6));
                    _item.setIconNormal(_cursor.isNull(7) ? null : _cursor.getString(7));
                    _item.setIconSelected(_cursor.isNull(8) ? null : _cursor.getString(8));
                    _item.setBgColors(_cursor.isNull(9) ? null : _cursor.getString(9));
                    _item.setBgIcon(_cursor.isNull(10) ? null : _cursor.getString(10));
                    _item.setNameColor(_cursor.isNull(11) ? null : _cursor.getString(11));
                    _item.setAddressColor(_cursor.isNull(12) ? null : _cursor.getString(12));
                    _item.setMainChain(_cursor.getInt(13));
                    _item.setTransferHistoryUrl(_cursor.isNull(14) ? null : _cursor.getString(14));
                    _item.setTransferSign(_cursor.isNull(15) ? null : _cursor.getString(15));
                    _item.setDeleted(_cursor.getInt(16) != 0);
                    // Replaces the null placeholder for this chain id. Ids with no matching row
                    // stay null.
                    _map.put(_tmpKey, _item);
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when the key column is
            // missing.
            _cursor.close();
        }
    }

    // Fills the map with the WalletContractEntity rows whose contractId is one of its keys
    public void __fetchRelationshipWalletContractEntityAswalletContractEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(
            final LongSparseArray<WalletContractEntity> _map) {
        // Same early exit as the chain fetcher: an empty map needs no query.
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, except niche case don't fetch with relationship more than 999 items
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits over-large key sets into chunks of at most MAX_BIND_PARAMETER_CNT, fetched
            // recursively and merged back, in the same way as the chain fetcher.
            LongSparseArray<WalletContractEntity> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapIndexCount = _map.size();
            int _tmpIndex = 0;
            int _copiedKeys = 0;
            while (_tmpIndex < _mapIndexCount) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
                _tmpIndex++;
                _copiedKeys++;
                if (_copiedKeys == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipWalletContractEntityAswalletContractEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _copiedKeys = 0;
                }
            }
            // Fetches and merges the final partial chunk, if there is one.
            if (_copiedKeys > 0) {
                __fetchRelationshipWalletContractEntityAswalletContractEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per contract id inside the IN list. Positions in this SELECT run from
        // contractId at 0 to chain_id at 10, and the reads below depend on that order.
        _stringBuilder.append("SELECT `contractId`,`address`,`name`,`symbol`,`coinImage`,`decimals`,`tokenType`,`coinRate`,`transferContractHistoryUrl`,`deleted`,`chain_id` FROM `WalletContractEntity` WHERE `contractId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Binds each map key in index order, starting at position 1.
        for (int _index = 0; _index < _map.size(); _index++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_index));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A missing contractId column leaves every value null rather than throwing.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "contractId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only requested contract ids are filled. Ids with no row keep their null
                // placeholder, which the view methods pass on as a null contract.
                if (_map.containsKey(_tmpKey)) {
                    final WalletContractEntity _item = new WalletContractEntity();
                    _item.setContractId(_cursor.getLong(0));
                    _item.setAddress(_cursor.isNull(1) ? null : _cursor.getString(1));
                    _item.setName(_cursor.isNull(2) ? null : _cursor.getString(2));
                    _item.setSymbol(_cursor.isNull(3) ? null : _cursor.getString(3));
                    _item.setCoinImage(_cursor.isNull(4) ? null : _cursor.getString(4));
                    _item.setDecimals(_cursor.getInt(5));
                    _item.setTokenType(_cursor.isNull(6) ? null : _cursor.getString(6));
                    _item.setCoinRate(_cursor.isNull(7) ? null : _cursor.getString(7));
                    _item.setTransferContractHistoryUrl(_cursor.isNull(8) ? null : _cursor.getString(8));
                    _item.setDeleted(_cursor.getInt(9) != 0);
                    _item.setChainId(_cursor.getLong(10));
                    _map.put(_tmpKey, _item);
                }
            }
        } finally {
            // Closes the cursor whether the loop finishes or the method returns early.
            _cursor.close();
        }
    }
}
