/*
 * Sets the show flag of a contract for the current wallet by updating its existing balance row or
 * inserting a new one. On success the current wallet is reloaded; otherwise an error message is
 * posted. Nothing happens if no current wallet can be loaded.
 */
package app.wallet.ui

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import app.res.AppStrings

class ChangeContractEntityCoroutine(
    private val viewModel: WalletViewModel,
    private val walletContractEntity: WalletContractEntity,
    private val show: Boolean,
) {
    suspend operator fun invoke() {
        val walletData = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet()
        if (walletData != null) {
            val walletId = walletData.walletEntity.walletId
            val contractId = walletContractEntity.contractId
            val walletContract = viewModel.walletDao.getContractBalance(walletId, contractId)
            // An existing row for this walletId and contractId only has its show flag changed;
            // otherwise a new ContractBalanceEntity gets both ids and the flag. Either DAO result
            // counts as success only when above 0.
            val result = if (walletContract != null) {
                walletContract.show = show
                viewModel.walletDao.updateContractBalance(walletContract) > 0
            } else {
                val entity = ContractBalanceEntity()
                entity.walletId = walletData.walletEntity.walletId
                entity.contractId = walletContractEntity.contractId
                entity.show = show
                viewModel.walletDao.insertContractBalance(entity) > 0
            }
            if (result) {
                viewModel.loadCurrentWallet()
            } else {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.operatingFailStr)
            }
        }
    }
}
