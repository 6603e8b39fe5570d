/*
 * Signs a transaction with the current wallet's private key, its chain node and the view model's
 * Web3j, then emits the signed string into a LiveData scope. Signing runs on the IO dispatcher. A
 * failure emits nothing and posts an error message instead.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.res.AppStrings
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.crypto.signTransactionCoroutine
import kotlinx.coroutines.CoroutineScope
import wallet.crypto.WalletException

class SignTransactionFlow(
    private val viewModel: WalletViewModel,
    private val data: String?,
    private val from: String,
    private val gasLimit: String,
    private val gasPrice: String,
    private val to: String,
    private val value: BigInteger
) {

    suspend fun run(scope: LiveDataScope<String>) {
        // With no current wallet it returns without emitting or posting any error, so observers
        // see nothing.
        val wallet = viewModel.currentWallet.value ?: return
        try {
            val signTask: suspend CoroutineScope.() -> String = {
                viewModel.ethService.signTransactionCoroutine(
                    wallet.walletEntity.dPrivateKey,
                    viewModel.getWeb3j(),
                    from,
                    wallet.chainEntity.node,
                    gasPrice,
                    gasLimit,
                    to,
                    value,
                    data ?: ""
                )
            }
            val signedTx = withContext(Dispatchers.IO, signTask)
            scope.emit(signedTx)
        } catch (e: Exception) {
            // A WalletException passes its own message through, and every other exception gets the
            // generic failure text.
            if (e is WalletException) {
                viewModel.errorMessage.postValue(e.message)
            } else {
                viewModel.errorMessage.postValue(AppStrings.PermissionStrings.initiatedTransactionFailTipStr)
            }
        }
    }
}
