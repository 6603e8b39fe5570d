/*
 * Checks a mnemonic against the current wallet and, if it matches, changes that wallet's password
 * through the service and saves it to the database. The result goes out as one Boolean emitted
 * into the LiveData scope on each path. Every false is paired with a message posted to
 * errorMessage. When the new password equals the stored one, it emits true without calling the
 * service or the database.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.res.AppStrings

class ResetPasswordFlow(
    private val viewModel: WalletViewModel,
    private val mnemonics: String,
    private val password: String
) {

    suspend fun run(scope: LiveDataScope<Boolean>) {
        // Loads the wallet when currentWallet is empty. A null from either source leaves
        // walletEntity null and takes the failure branch.
        val wallet = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet()
        val walletEntity = wallet?.walletEntity
        if (walletEntity == null) {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.modifyFailureStr)
            scope.emit(false)
            return
        }

        // 校验助记词是否匹配
        if (walletEntity.dMnemonic != mnemonics) {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.mnemonicsTipStr)
            scope.emit(false)
            return
        }

        // 如果新旧密码相同，直接返回成功
        if (walletEntity.dPassword == password) {
            scope.emit(true)
            return
        }

        // 调用WalletUtil修改密码
        val result = viewModel.ethService.changePassword(walletEntity, password)
        if (result) {
            // 更新数据库中的密码和Keystore
            val updateCount = viewModel.walletDao.updateWalletPasswordAndKeystore(
                walletEntity.walletId,
                walletEntity.password,
                walletEntity.keystorePath
            )
            // Success needs at least one updated row, so zero rows emits false even though the
            // service call already succeeded.
            scope.emit(updateCount > 0)
            if (updateCount <= 0) {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.modifyFailureStr)
            }
        } else {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.modifyFailureStr)
            scope.emit(false)
        }
    }
}
