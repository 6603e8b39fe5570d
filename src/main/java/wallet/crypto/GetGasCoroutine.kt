/*
 * Builds a fixed gas price and gas limit for one transaction from two node queries. Each query
 * falls back to web3j's DefaultGasProvider constant when the call throws or the reply carries an
 * RPC error. The price is fetched first because the estimate request carries it. Both values then
 * go through increaseByTenPercent and are wrapped in a StaticGasProvider.
 */
package wallet.crypto

import logging.Logger as LogHolder
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthEstimateGas
import org.web3j.protocol.core.methods.response.EthGasPrice
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.tx.gas.StaticGasProvider
import app.util.LogUtil
import java.math.BigInteger

suspend fun WalletUtil.getGasCoroutine(web3j:Web3j, from:String,contractAddress:String): StaticGasProvider {
    var ethGasPrice: EthGasPrice?
    try {
        ethGasPrice = web3j.ethGasPrice().send()
    } catch (e: Exception) {
        LogHolder.log(e)
        ethGasPrice = null
    }
    var gasPrice = if (ethGasPrice == null || ethGasPrice.hasError()) {
        DefaultGasProvider.GAS_PRICE

    } else {
        ethGasPrice.gasPrice
    }
    gasPrice = increaseByTenPercent(gasPrice)


    var estimateGas: EthEstimateGas?
    try {
        // fetchReceipt's result fills the nonce position of the sample transaction. The gas limit
        // is left null since it is the value being estimated.
        val receipt = fetchReceipt(web3j, from)
        // A coin transfer to oneself, or a token transfer of one unit to a new holder (the token's
        // own address): a zero self-transfer costs less than a real one and would run out of gas.
        estimateGas = web3j.ethEstimateGas(
            if (contractAddress.isEmpty()) Transaction.createEtherTransaction(from, receipt, gasPrice, null, from, BigInteger.ZERO)
            else Transaction.createFunctionCallTransaction(from, receipt, gasPrice, null, contractAddress,
                FunctionEncoder.encode(Function("transfer", listOf(Address(contractAddress), Uint256(BigInteger.ONE)), emptyList())))
        ).send()
    } catch (e: Exception) {
        LogHolder.log(e)
        estimateGas = null
    }
    var gasLimit = if (estimateGas == null || estimateGas.hasError()) {
        DefaultGasProvider.GAS_LIMIT
    } else {
        // amountUsed is the node's estimate for the sample transfer built above, not for the
        // caller's real transaction.
        estimateGas.amountUsed
    }
    gasLimit = increaseByTenPercent(gasLimit)
    LogUtil.debug("gasPrice:${gasPrice},gasLimit:${gasLimit}")

    // StaticGasProvider hands back these same two values for every contract function it is asked
    // about.
    return StaticGasProvider(gasPrice,gasLimit)

}
