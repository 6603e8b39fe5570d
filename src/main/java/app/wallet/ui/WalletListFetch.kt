/*
 * Emits every wallet view the DAO lists, unchanged.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope

internal suspend fun WalletListFetch(viewModel: WalletViewModel, it: LiveDataScope<Any?>) {
    val chainList = viewModel.walletDao.listWalletViews()
    it.emit(chainList)
}
