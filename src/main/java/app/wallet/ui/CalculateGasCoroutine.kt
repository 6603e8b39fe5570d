/*
 * Estimates the gas fee for calling a contract from the current wallet, converts it from Wei to
 * whole coins, and posts the fee and its rate-based price as a display pair to balanceState.
 * Nothing is posted if no current wallet loads or if no record is found for the contract's
 * chainId.
 */
package app.wallet.ui

import com.game.mail.models.wallet.db.entity.WalletContractView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.crypto.getGasCoroutine
import java.math.BigDecimal
import java.math.RoundingMode

class CalculateGasCoroutine(private val walletContractView: WalletContractView, private val viewModel: WalletViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val walletData = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet()
        if (walletData == null) {
            return
        }
        val entity = walletContractView.contractEntity
        val web3j = viewModel.getWeb3j()

        val contractAddress = entity.address
        val senderAddress = walletData.walletEntity.address
        val ethGasProvider = viewModel.ethService
        // The fee is gasPrice times gasLimit in Wei, divided by 10^18 to 18 decimals rounding
        // down; e.g. a price of 20,000,000,000 and a limit of 21,000 give 0.00042.
        val calculateGasCoroutine = withContext(Dispatchers.IO) {
            ethGasProvider.getGasCoroutine(web3j, senderAddress, contractAddress)
        }

        // 将Gas费用从Wei转换为Ether（1 ETH = 10^18 Wei）
        val balance = BigDecimal(calculateGasCoroutine.gasPrice).multiply(BigDecimal(calculateGasCoroutine.gasLimit)).divide(BigDecimal("10").pow(18), 18, RoundingMode.DOWN)
        val chainId = entity.chainId
        // The record from getWalletContractWithEmptyAddress for this chainId supplies the symbol
        // and coinRate; e.g. a fee of 0.00042 at a rate of 3000 shows as "0.00042 <symbol>" with
        // price 1.26, rounded half-up to 2 decimals.
        val dbContractEntity = viewModel.walletDao.getWalletContractWithEmptyAddress(chainId, false)
        dbContractEntity?.let { contractEntity ->
            val price = BigDecimal(contractEntity.coinRate).multiply(balance)
            viewModel.balanceState.postValue(
                Pair("${balance.stripTrailingZeros().toPlainString()} ${contractEntity.symbol}", price.setScale(2, RoundingMode.HALF_UP).toPlainString())
            )
        }
    }

}
