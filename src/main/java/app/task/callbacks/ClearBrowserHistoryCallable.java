/*
 * Deletes one chain's browser history through the dao's shared prepared statement, which it
 * borrows with acquire and hands back with release.
 */
package app.task.callbacks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Runs ClearBrowserHistoryStatement for one chain in a transaction; returns the rows deleted. */
final class ClearBrowserHistoryCallable implements Callable<Integer> {
  private final WalletDaoImpl dao;
  private final String chainName;

  ClearBrowserHistoryCallable(WalletDaoImpl dao, String chainName) {
    this.dao = dao;
    this.chainName = chainName;
  }

  @Override
  public Integer call() {
    final SupportSQLiteStatement stmt = dao.__preparedStmtOfClearBrowserHistory.acquire();
    // The chain name fills the only placeholder, chainName=?.
    stmt.bindString(1, chainName);
    dao.__db.beginTransaction();
    try {
      final int result = stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back. If executeUpdateDelete throws,
      // this line is skipped, so nothing is removed.
      dao.__db.setTransactionSuccessful();
      return result;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfClearBrowserHistory.release(stmt);
    }
  }
}
