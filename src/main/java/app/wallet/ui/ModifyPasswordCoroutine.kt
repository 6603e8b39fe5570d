package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.res.AppStrings

/**
 * Changes the current wallet's password and reports the outcome through the LiveDataScope, posting
 * an error message on every failure path.
 */
suspend fun WalletViewModel.modifyPasswordCoroutine(value: LiveDataScope<Boolean>, oldPassword: String, password: String) {
    val selectedWallet = currentWallet.value ?: loadCurrentWallet()

    val wallet = selectedWallet?.walletEntity
    if (wallet == null) {
        errorMessage.postValue(AppStrings.PermissionStrings.modifyFailureStr)
        return value.emit(false)
    }

    val selectPassword = wallet.dPassword
    // The stored password must match the old one before anything changes; a new password equal to
    // it returns success without calling the service or the database.
    if (selectPassword != oldPassword) {
        errorMessage.postValue(AppStrings.PermissionStrings.PASSWORD_ERROR_TIP_STR)
        return value.emit(false)
    }

    if (selectPassword == password) {
        return value.emit(true)
    }

    if (ethService.changePassword(wallet, password)) {
        // Success needs the DAO to report at least one updated row; the result is emitted before
        // any error is posted.
        val rows = walletDao.updateWalletPasswordAndKeystore(wallet.walletId, wallet.password, wallet.keystorePath)
        val success = rows > 0
        value.emit(success)
        if (!success) {
            errorMessage.postValue(AppStrings.PermissionStrings.modifyFailureStr)
        }
        return
    }

    errorMessage.postValue(AppStrings.PermissionStrings.modifyFailureStr)
    return value.emit(false)
}
