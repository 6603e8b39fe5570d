package app.wallet.ui

import app.res.AppStrings
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity

suspend fun hideContractSuspendLambda(contractBalanceEntity: ContractBalanceEntity, viewModel: WalletViewModel) {
            contractBalanceEntity.show = false
            val rows: Int = viewModel.walletDao.updateContractBalance(contractBalanceEntity)
            // Zero updated rows means nothing was stored, so the wallet is reloaded only after a
            // real change.
            if (rows > 0) {
                viewModel.loadCurrentWallet()
            } else {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.operatingFailStr)
            }
        }
