/*
 * Stores a wallet entity. For each wallet row that is inserted, it also adds one contract balance
 * row per contract that walletDao lists for that chain. A chain id of 0 becomes one insert per
 * non-deleted chain, reusing the same entity object and overwriting its chainId and name on each
 * pass. Any other chain id gets a single insert.
 */
package app.wallet.ui

import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.WalletEntity

suspend fun insertWalletEntity(walletEntity: WalletEntity?, viewModel: WalletViewModel): Long {
    // A null entity returns 0, which callers treat as failure.
    if (walletEntity == null) {
        return 0L
    }
    val walletDao = viewModel.walletDao
    // Chain id 0: the wallet is created once for every chain; the main chain's id is returned
    return if (0L == walletEntity.chainId) {
        val oldWalletName: String = walletEntity.name
        var mainWalletId: Long = 0
        val chains: List<ChainEntity> = walletDao.getChainsByDeleted(false)
        for (chain in chains) {
            val isMainChain: Boolean = 1 == chain.mainChain
            walletEntity.chainId = chain.chainId
            // Take a given name "Main" and chains A (main) and B. Row A is named "Main", and row B
            // gets the name from queryChain(B).
            if (isMainChain && oldWalletName.isNotEmpty()) {
                walletEntity.name = oldWalletName
            } else {
                walletEntity.name = viewModel.queryChain(chain)
            }
            val walletId: Long = walletDao.insertWallet(walletEntity)
            // If no listed chain is marked main, the result stays 0 even though other rows were
            // inserted.
            if (isMainChain) {
                mainWalletId = walletId
            }
            // Balance rows are added only under a positive wallet id from insertWallet.
            if (walletId > 0) {
                val contracts = walletDao.getWalletContractsByChain(chain.chainId)
                for (contract in contracts) {
                    val contractBalanceEntity = ContractBalanceEntity()
                    contractBalanceEntity.walletId = walletId
                    contractBalanceEntity.contractId = contract.contractId
                    walletDao.insertContractBalance(contractBalanceEntity)
                }
            }
        }
        mainWalletId
    } else {
        val walletId: Long = walletDao.insertWallet(walletEntity)
        if (walletId > 0) {
            val contracts = walletDao.getWalletContractsByChain(walletEntity.chainId)
            for (contract in contracts) {
                val contractBalanceEntity = ContractBalanceEntity()
                contractBalanceEntity.walletId = walletId
                contractBalanceEntity.contractId = contract.contractId
                walletDao.insertContractBalance(contractBalanceEntity)
            }
        }
        walletId
    }
}
