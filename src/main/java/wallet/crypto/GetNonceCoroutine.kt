package wallet.crypto

import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.response.EthGetTransactionCount
import java.math.BigInteger

/**
 * An exception or RPC error returns ONE, without logging. PENDING counts the transactions not
 * yet mined too, so back-to-back transactions take the next nonce.
 */
fun getNonceCoroutine(web3j:Web3j, from:String): BigInteger {
    var ethGetTransactionCount: EthGetTransactionCount?
    try {
        ethGetTransactionCount = web3j.ethGetTransactionCount(from, DefaultBlockParameterName.PENDING).send()
    } catch (e: Exception) {
        ethGetTransactionCount = null
    }
    return if (ethGetTransactionCount != null && !ethGetTransactionCount.hasError()) {
         ethGetTransactionCount.transactionCount
    } else BigInteger.ONE
}
