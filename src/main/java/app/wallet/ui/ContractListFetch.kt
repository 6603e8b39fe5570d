/*
 * Emits every contract on the current wallet's chain, each paired with a flag for whether the
 * wallet already holds it; the cached wallet is tried first, then a load, and no wallet emits an
 * empty list.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import model.CheckData

internal suspend fun ContractListFetch(viewModel: WalletViewModel, it: LiveDataScope<Any?>) {
    val walletView = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet()
    if (walletView == null) {
        it.emit(emptyList<CheckData<WalletContractEntity>>())
        return
    }
    val selectList = walletView.contractView.map { contractView ->
        contractView.contractEntity.contractId
    }
    val chainViewList =
        viewModel.walletDao.getWalletContractsByChain(walletView.chainEntity.chainId)
    val list = chainViewList.map {
        // Example: the wallet holds ids 3 and 5 and the chain lists 3, 4, 5, so the flags are
        // true, false, true.
        CheckData<WalletContractEntity>(selectList.contains(it.contractId), it)
    }
    it.emit(list)
}
