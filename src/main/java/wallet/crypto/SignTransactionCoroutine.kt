/*
 * Signs a raw transaction with the given private key, broadcasts it, and returns the transaction
 * hash.
 */
package wallet.crypto

import app.res.AppStrings
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.protocol.Web3j
import org.web3j.tx.FastRawTransactionManager
import org.web3j.utils.Numeric
import java.math.BigInteger

suspend fun WalletUtil.signTransactionCoroutine(
    userPri: String,
    web3j:Web3j,
    from:String,
    chainId: Long, gasPrice: String, gasLimit: String, to: String,
    value: BigInteger, data: String
):String  {
    val credentials = Credentials.create(userPri)
    val receipt = fetchReceipt(web3j,from)
    // The manager is used here only to sign with the chain id; sending goes through web3j directly
    // below.
    val fastRawTransactionManager = FastRawTransactionManager(web3j, credentials, chainId)
    // fetchReceipt's result is the nonce. Numeric.toBigInt reads the gas strings as hex, e.g.
    // "0x5208" gives 21000.
    val createTransaction = RawTransaction.createTransaction(
        receipt, Numeric.toBigInt(gasPrice),
        Numeric.toBigInt(gasLimit), to, value, data
    )
    val send = web3j.ethSendRawTransaction(
        fastRawTransactionManager.sign(createTransaction)
    ).send()
    // A null reply and an RPC error both end in a WalletException, so a hash is returned only for
    // an accepted broadcast.
    if(send==null){
        throw WalletException(AppStrings.PermissionStrings.signTransactionFail)
    }
    if (send.hasError()) {
        throw WalletException(send.error.message)
    }
    return send.transactionHash
}
