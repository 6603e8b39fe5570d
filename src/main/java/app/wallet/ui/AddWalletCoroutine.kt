/*
 * Inserts a wallet entity on the IO dispatcher, saves the new row id as the current wallet and
 * reloads it, then emits whether the insert succeeded; a null entity only posts an error and emits
 * false.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.res.AppStrings
import app.util.KeyValueStore
import com.game.mail.models.wallet.db.entity.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddWalletCoroutine(private val walletEntity: WalletEntity?, private val viewModel: WalletViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        if (walletEntity == null) {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.walletDataError)
            scope.emit(false)
            return
        }
        val entityId = withContext(Dispatchers.IO) {
            insertWalletEntity(walletEntity, viewModel)
        }
        // Only an id above 0 counts as success; 0 or below posts the create-failure message
        // instead.
        if (entityId > 0) {
            KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", entityId)
            viewModel.loadCurrentWallet()
        } else {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.creatWalletFailTipStr)
        }
        // currentEntity is cleared on both the success and failure paths.
        viewModel.currentEntity.postValue(null)
        scope.emit(entityId > 0)
    }
}
