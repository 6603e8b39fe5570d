/*
 * Records that the current wallet's mnemonic is backed up; a missing or already backed-up wallet
 * counts as success.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope

suspend fun WalletViewModel.rememberMnemonicsCoroutine(value: LiveDataScope<Boolean>) {
    val wallet = currentWallet.value?.walletEntity
    if (wallet == null || wallet.backupMnemonic) {
        return value.emit(true)
    }
    val id = walletDao.updateBackupMnemonic(wallet.address)
    val success = id > 0
    // The in-memory flag changes only after the DAO reports an updated row.
    if (success) {
        wallet.backupMnemonic = true
    }
    return value.emit(success)
}
