package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.util.KeyValueStore
import java.io.File

class DeleteCurrentWalletCollector(
    private val viewModel: WalletViewModel
) {

    suspend fun collect(scope: LiveDataScope<Boolean?>) {
        val value = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet()
        // No current wallet means nothing to delete, which counts as success.
        val data = value ?: run {
            scope.emit(true)
            return
        }

        val rowCounts = viewModel.walletDao.deleteWallet(data.walletEntity.walletId)
        if (rowCounts > 0) {
            // delete wallet keystore file
            val file = File(data.walletEntity.keystorePath)
            // The keystore file goes with the wallet (deleteOnExit never runs on Android).
            file.delete()

            // update current wallet address
            val firstWallet = viewModel.walletDao.getFirstWalletView()
            // Points to the first remaining wallet, or 0 when none remain.
            KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", firstWallet?.walletEntity?.walletId ?: 0L)
        }

        scope.emit(rowCounts > 0)
    }
}
