package app.wallet.ui

import app.res.AppStrings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal fun createWalletCoroutine(
    viewModel: WalletViewModel,
    walletName: String,
    password: String,
    chainId: Long
) {
    try {
        val result = viewModel.ethService.createWallet(walletName, password, chainId)
        // 确保设置 createByLocal = true
        result?.apply {
            isCreateByLocal = true
        }
        // Posted even when createWallet returns null. postValue lets this run off the main thread.
        viewModel.currentEntity.postValue(result)

    } catch (e: Exception) {
        viewModel.errorMessage.postValue(
            AppStrings.PermissionStrings.creatWalletFailTipStr
        )
    }
}

/**
 * The create-wallet job as a coroutine block (SwitchClickListener kind 17 launches it on the IO
 * dispatcher once the loading fragment is shown); the result arrives on currentEntity or errorMessage.
 */
class CreateWalletCoroutine(
    private val viewModel: WalletViewModel,
    private val walletName: String,
    private val password: String,
    private val chainId: Long
) : suspend (CoroutineScope) -> Unit {

    /** The call shape of the Java dispatcher, which hands a (null) continuation along. */
    constructor(viewModel: WalletViewModel, walletName: String, password: String, chainId: Long, completion: Continuation<*>?) :
        this(viewModel, walletName, password, chainId)

    override suspend fun invoke(scope: CoroutineScope) = createWalletCoroutine(viewModel, walletName, password, chainId)
}
