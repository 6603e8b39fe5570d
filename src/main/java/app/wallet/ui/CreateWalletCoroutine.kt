package app.wallet.ui

import app.res.AppStrings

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
