/*
 * Emits the non-deleted chains keyed by chain id, together with wallet views grouped by chain id,
 * each group in listing order; wallets on deleted chains still appear in the grouping.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletView

internal suspend fun WalletMapFetch(
    viewModel: WalletViewModel,
    it: LiveDataScope<Any?>
) {
    val walletEntityMap: MutableMap<Long, MutableList<WalletView>> = mutableMapOf()
    val walletViews = viewModel.walletDao.listWalletViews()
    walletViews.forEach {
        val chainId = it.walletEntity.chainId
        walletEntityMap
            .getOrPut(chainId) { mutableListOf() }
            .add(it)
    }
    val chainList = viewModel.walletDao.getChainsByDeleted(false)
        .associateBy { it.chainId }
    it.emit(Pair(chainList, walletEntityMap))
}
