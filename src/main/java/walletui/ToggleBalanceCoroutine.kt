package walletui

import app.res.AppStrings
import app.wallet.ui.WalletViewModel
import com.game.mail.models.wallet.db.entity.WalletEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a wallet's show-balance choice (the home card's check box, WalletShowBalanceFunction). The
 * card already shows the new state, so nothing is reloaded; a failed update is reported. Java launches it as the block of
 * BuildersKt.launch; the last constructor argument is the unused completion the callers pass.
 */
class ToggleBalanceCoroutine(
    private val viewModel: WalletViewModel,
    private val walletEntity: WalletEntity,
    private val show: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        walletEntity.showBalance = show
        if (viewModel.walletDao.updateWalletShowBalance(walletEntity.walletId, show) == 0) {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.operatingFailStr)
        }
    }
}
