/*
 * Looks up a balance's contract view by id, then the wallet owning that balance, and emits exactly
 * one pair: (null, null) when the contract is missing, (null, contract) when the wallet is
 * missing, otherwise both.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.db.entity.WalletView

internal suspend fun TokenDetailFetch(
    viewModel: WalletViewModel,
    contractBalanceId: Long,
    it: LiveDataScope<Any?>
) {
    val contractView =
        viewModel.walletDao.getWalletContractView(contractBalanceId)
    if (contractView == null) {
        it.emit(Pair<WalletView?, WalletContractView?>(null, null))
        return
    }
    val walletView = viewModel.walletDao
        .getWalletViewById(contractView.contractBalanceEntity.walletId)
    if (walletView == null) {
        it.emit(Pair<WalletView?, WalletContractView?>(null, contractView))
        return
    } else {
        it.emit(
            Pair<WalletView?, WalletContractView?>(walletView, contractView)
        )
    }
}
