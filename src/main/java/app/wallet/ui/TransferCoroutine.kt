/*
 * Sends the chain's main coin or a token from the current wallet to toAddress on the IO
 * dispatcher, then stores the returned transfer record with recipient, amount and token details
 * filled in. The record's blockHash is emitted, or an empty string when the transfer produced no
 * record. If no current wallet loads, an error is posted and nothing is emitted.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope
import app.res.AppStrings
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletContractView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.crypto.transferChainCoroutine
import wallet.crypto.transferTokenCoroutine
import java.math.BigDecimal

class TransferCoroutine(
    private val viewModel: WalletViewModel,
    private val walletContractEntity: WalletContractView,
    private val toAddress: String,
    private val price: BigDecimal,
) {
    suspend operator fun invoke(scope: LiveDataScope<String>) {
        val walletData = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet()
        if (walletData == null) {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.walletCustomErrorTIpStr)
            return
        }
        val wallet = walletData.walletEntity
        val contractAddress = walletContractEntity.contractEntity.address

        val web3j = viewModel.getWeb3j()
        val ethGasProvider = viewModel.ethService
        // Any exception from either transfer call becomes a null record, so callers see failure
        // only as an empty string, with no error message posted.
        val transferEntity: TransferHistoryEntity? = try {
            // An empty contract address selects the main-coin transfer; any other address goes
            // through the token transfer, which also takes the sender address.
            if (contractAddress.isEmpty()) {
                withContext(Dispatchers.IO) {
                    //转主链币
                    ethGasProvider.transferChainCoroutine(
                        wallet.dPrivateKey,
                        web3j,
                        walletData.chainEntity.node,
                        toAddress,
                        price,
                    )
                }
            } else {
                //转代币
                withContext(Dispatchers.IO) {
                    ethGasProvider.transferTokenCoroutine(
                        price,
                        web3j,
                        wallet.address,
                        contractAddress,
                        wallet.dPrivateKey,
                        walletData.chainEntity.node,
                        toAddress,
                    )
                }
            }
        } catch (e: Exception) {
            null
        }
        // Values are set on the returned record before the insert; value uses toPlainString, so
        // 1E+3 is stored as 1000, and decimals is stored as text.
        if (transferEntity != null) {
            val contractEntity = walletContractEntity.contractEntity
            transferEntity.apply {
                to = toAddress
                value = price.toPlainString()
                walletId = wallet.walletId
                contractId = contractEntity.contractId
                this.contractAddress = contractEntity.address
                tokenName = contractEntity.name
                tokenSymbol = contractEntity.symbol
                tokenDecimal = contractEntity.decimals.toString()
            }
            viewModel.walletDao.insertTransfer(transferEntity)
        }
        scope.emit(transferEntity?.blockHash ?: "")
    }
}
