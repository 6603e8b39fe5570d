/*
 * Resolves the current wallet from the id stored under "CURRENT_WALLET_ADDRESS", falling back to
 * the first listed wallet and storing its id, and posts the result to currentWallet. With no
 * wallets at all, the key is removed and null is posted and returned.
 */
package app.wallet.ui

import app.util.KeyValueStore
import com.game.mail.models.wallet.db.entity.WalletView

class UpdateCurrentWalletCoroutine(
    private val viewModel: WalletViewModel,
) {
    suspend operator fun invoke(): WalletView? {
        val walletId = KeyValueStore.instance.getLong("CURRENT_WALLET_ADDRESS")
        val walletView = viewModel.walletDao.getWalletView(walletId)
        walletView?.let {
            viewModel.currentWallet.postValue(walletView)
            return walletView
        }
        val walletViews = viewModel.walletDao.listWalletViews()
        if (walletViews.isEmpty()) {
            KeyValueStore.instance.remove("CURRENT_WALLET_ADDRESS")
            viewModel.currentWallet.postValue(null)

            // Only this no-wallet path sets isLoading to true.
            viewModel.isLoading.postValue(true)
            return null
        }
        // If the stored id matches no wallet, the first listed one becomes current and its id
        // replaces the stored value for later lookups.
        val data = walletViews.first()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", data.walletEntity.walletId)

        viewModel.currentWallet.postValue(data)
        return data
    }
}
