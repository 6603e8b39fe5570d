package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.WalletViewModel

suspend fun LiveDataScope<Any?>.transferHistory(viewModel: WalletViewModel) {
    // Emits one value, the DAO result for the 10 most recent transfers.
    emit(viewModel.walletDao.getRecentTransfers(10))
}
