/*
 * Room data access for a wallet store that holds chains, wallets, per-chain contracts, per-wallet
 * contract balances, transfer records and browser history. Chains and contracts are hidden by a
 * deleted flag rather than removed. The methods with bodies first load relation views through the
 * generated queries. They then drop wallets whose chain is flagged deleted and contracts flagged
 * deleted, and attach the remaining contract views to each wallet view. Most inserts ignore
 * conflicts and return -1 for a skipped row, but wallet insertion aborts instead.
 */
package app.task.callbacks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.db.entity.WalletView

@Dao
interface WalletDao {

    /**
     * On a key or constraint clash the chain is not written and Room returns -1 instead of a new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChain(p0: ChainEntity?): Long

    /**
     * Returns the number of rows changed, which is zero when the primary key matches no row or the
     * update is ignored on a clash.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateChain(p0: ChainEntity?): Int

    /**
     * ABORT makes a conflicting wallet throw SQLiteConstraintException rather than return -1, so
     * callers must catch it or check first, for example with getWalletByAddressAndChain.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertWallet(p0: WalletEntity?): Long

    /**
     * Counts only rows with a non-null address, and includes wallets whose chain is flagged
     * deleted.
     */
    @Query("select count(address) from WalletEntity where chain_id =:chain")
    suspend fun countWalletsByChain(chain: Long): Int

    /**
     * A null address binds as NULL, and "= NULL" matches no row, so the result is then null.
     */
    @Query("select * from WalletEntity where address =:address and chain_id =:chain")
    suspend fun getWalletByAddressAndChain(address: String?, chain: Long): WalletEntity?

    @Transaction
    @Query("select * from WalletEntity")
    suspend fun getAllWalletViews(): MutableList<WalletView>

    // First wallet whose chain is not deleted, with its visible contracts attached
    @Transaction
    @Query("select * from WalletEntity limit 1")
    suspend fun getFirstWalletView(): WalletView? {
        // Every wallet view is loaded and filtered in memory, so the cost grows with the total
        // number of wallets.
        val filter = this.getAllWalletViews().filter {
            !it.chainEntity.deleted
        }
        if (filter.isEmpty()){
            return null
        }
        val firstOrNull = filter.firstOrNull { !it.chainEntity.deleted }
        firstOrNull ?: return null
        // The contract views loaded by the relation are replaced by the filtered list, so flagged
        // contracts never reach the caller.
        firstOrNull.contractView = this.getAllShowContractBalanceView(firstOrNull.walletEntity.walletId)

        return firstOrNull
    }

    /**
     * Unfiltered source that getAllShowContractBalanceView reads and then strips of deleted
     * contracts.
     */
    @Transaction
    suspend fun getWalletContractViews(walletId: Long): List<WalletContractView>

    // Contract views of a wallet without the deleted contracts
    @Transaction
    suspend fun getAllShowContractBalanceView(walletId: Long): List<WalletContractView> {
        // For example, three views where one has deleted set to true yield a list of two, and an
        // empty source yields an empty list.
        return this.getWalletContractViews(
            walletId
        ).filter {
            !it.contractEntity.deleted
        }
    }

    /**
     * Looks up the balance for one wallet and contract pair, and returns null when none exists
     * yet.
     */
    @Query("select * from ContractBalanceEntity where wallet_id =:walletId and contract_id=:contractId")
    suspend fun getContractBalance(walletId: Long, contractId: Long): ContractBalanceEntity?

    @Query("update ChainEntity set deleted=:deleted")
    suspend fun setChainsDeleted(deleted: Boolean): Int

    /**
     * A skipped duplicate returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWalletContract(p0: WalletContractEntity?): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateWalletContract(p0: WalletContractEntity?): Int

    /**
     * Rewrites the whole row by primary key, while updateBalance changes only the balance column.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateContractBalance(p0: ContractBalanceEntity?): Int

    /**
     * deleted defaults to false, so passing only a chain id returns that chain's visible
     * contracts.
     */
    @Query("select * from WalletContractEntity where chain_id =:chainId and deleted=:deleted")
    suspend fun getWalletContractsByChain(chainId: Long, deleted: Boolean = false): List<WalletContractEntity>

    /**
     * There is no where clause, so this flags or unflags every contract of every chain at once and
     * returns how many rows changed.
     */
    @Query("update WalletContractEntity set deleted=:deleted")
    suspend fun setWalletContractsDeleted(deleted: Boolean): Int

    /**
     * Raw view with no deleted checks; getWalletView adds them.
     */
    @Query("select * from WalletEntity where walletId =:id")
    @Transaction
    suspend fun getWalletViewById(id: Long): WalletView?

    // Wallet by id unless its chain is deleted, with its visible contracts attached
    @Query("select * from WalletEntity where walletId =:id")
    @Transaction
    suspend fun getWalletView(id: Long): WalletView? {
        // Inside run the view is the receiver, and both a missing id and a deleted chain yield
        // null, which callers cannot tell apart.
        return this.getWalletViewById(id)?.run {
            if (this.chainEntity.deleted) {
                null
            } else {
                // this@WalletDao is needed because a plain this inside run refers to the
                // WalletView, not the DAO.
                this.contractView =
                    this@WalletDao.getAllShowContractBalanceView(id)
                this
            }
        }
    }

    /**
     * Unfiltered single view that getShowContractBalanceView hides when its contract is flagged
     * deleted.
     */
    @Transaction
    suspend fun getWalletContractView(id: Long): WalletContractView?

    @Transaction
    suspend fun getShowContractBalanceView(id: Long): WalletContractView? {
        // Null means either that no view has this id or that its contract is flagged deleted.
        return this.getWalletContractView(id)?.run {
            if (this.contractEntity.deleted) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Unlike the other inserts, the entity here is non-null, and a skipped conflict still returns
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertContractBalance(p0: ContractBalanceEntity): Long

    /**
     * Passing false lists active chains, and passing true lists the soft-deleted ones.
     */
    @Query("select * from ChainEntity where deleted=:deleted")
    suspend fun getChainsByDeleted(deleted: Boolean): List<ChainEntity>

    /**
     * A conflicting transfer is skipped and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTransfer(p0: TransferHistoryEntity): Long

    /**
     * The balance is bound as text in whatever format the caller passes, and the method returns 0
     * when no row has that id.
     */
    @Query("update ContractBalanceEntity set tokenBalance=:balance where contractBalanceId=:id")
    suspend fun updateBalance(balance: String, id: Long): Int


    /**
     * Returns null when the chain has no contract at that address.
     */
    @Query("select * from WalletContractEntity where chain_id =:chainId and address=:address")
    suspend fun getWalletContractByChainAndAddress(chainId: Long, address: String): WalletContractEntity?


    @Query("delete from WalletEntity where walletId =:walletId")
    suspend fun deleteWallet(walletId: Long): Int

    /**
     * Returns 1 per matched wallet, or 0 for an unknown id.
     */
    @Query("update WalletEntity set showBalance=:show where walletId=:walletId")
    suspend fun updateWalletShowBalance(walletId: Long, show: Boolean): Int

    @Query("update WalletEntity set name=:newName where walletId=:id")
    suspend fun renameWallet(id: Long, newName: String): Int

    /**
     * Both columns change in one statement, so the password and keystore path of a wallet are
     * written together.
     */
    @Query("update WalletEntity set password=:password ,keystorePath=:keystorePath where walletId=:id")
    suspend fun updateWalletPasswordAndKeystore(
        id: Long,
        password: String,
        keystorePath: String
    ): Int

    /**
     * Applies no filter, so the result includes paths of wallets on deleted chains and any null
     * paths present.
     */
    @Query("select keystorePath from WalletEntity")
    suspend fun getAllKeystorePaths(): MutableList<String>

    // All wallets whose chain is not deleted, each with its visible contracts attached
    @Query("select * from WalletEntity")
    @Transaction
    suspend fun listWalletViews(): List<WalletView> {
        // After filtering, each remaining wallet costs one further contract query, so five live
        // wallets mean five calls to getAllShowContractBalanceView.
        return this.getAllWalletViews().filter {
            !it.chainEntity.deleted
        }.onEach {
            val walletContractView = this.getAllShowContractBalanceView(it.walletEntity.walletId)
            it.contractView = walletContractView
        }
    }

    /**
     * Returns one id per argument in the same order, with -1 for each ignored entity.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBrowserHistories(vararg browserHistories: BrowserHistoryEntity):List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBrowserHistory(browserHistory: BrowserHistoryEntity):Long

    /**
     * Removes that chain's entries whether or not they are recommended.
     */
    @Query("delete from BrowserHistoryEntity where chainName=:chainName")
    suspend fun clearBrowserHistory(chainName: String): Int

    /**
     * Removes matching entries across all chains.
     */
    @Query("delete from BrowserHistoryEntity where isRecommend=:isRecommend")
    suspend fun deleteBrowserHistoryByRecommend(isRecommend:Boolean):Int

    /**
     * Returns the single newest entry by insertTime, or null when none has that flag.
     */
    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend ORDER BY insertTime DESC LIMIT 1")
    suspend fun getLatestBrowserHistory(isRecommend: Boolean):BrowserHistoryEntity?


    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend and chainName=:chainName ORDER BY insertTime DESC")
    suspend fun getBrowserHistoryByRecommendAndChain(chainName: String,isRecommend: Boolean):List<BrowserHistoryEntity>

    @Query("select * from BrowserHistoryEntity where isRecommend=:isRecommend ORDER BY insertTime DESC")
    suspend fun getRecommendHistory():List<BrowserHistoryEntity>

    /**
     * Returns null when no chain has this sign.
     */
    @Query("select * from ChainEntity where sign =:sign")
    suspend fun getChainBySign(sign: String): ChainEntity?


    @Query("select * from WalletContractEntity where chain_id =:chainId and address='' and deleted=:deleted")
    suspend fun getWalletContractWithEmptyAddress(chainId: Long, deleted: Boolean): WalletContractEntity?

    @Query("update WalletEntity set backupMnemonic=1 where address=:address ")
    suspend fun updateBackupMnemonic(address:String): Int



    /**
     * Results are newest first by timeStamp, so a limit of 20 returns at most the 20 latest, and
     * in SQLite a negative limit returns all rows.
     */
    @Query("select * from TransferHistoryEntity ORDER BY timeStamp DESC LIMIT :limit")
    suspend fun getRecentTransfers(limit: Int):List<TransferHistoryEntity>
}
