/*
 * Emits the wallet DAO's recent transfers, limited to 10, into a LiveData scope.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.wallet.ui.WalletViewModel

suspend fun LiveDataScope<Any?>.transferHistory(viewModel: WalletViewModel) {
    emit(viewModel.walletDao.getRecentTransfers(10))
}
