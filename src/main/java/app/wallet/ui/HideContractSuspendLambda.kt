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

/**
 * hideContractSuspendLambda as a coroutine block for Java callers (BalanceRefreshHandler passes it
 * to BuildersKt.launch); the last constructor argument is the unused completion they pass.
 */
class HideContractSuspendLambda(
    private val contractBalanceEntity: ContractBalanceEntity,
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        hideContractSuspendLambda(contractBalanceEntity, viewModel)
}
