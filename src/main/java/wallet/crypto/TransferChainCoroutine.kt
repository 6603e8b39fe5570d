/*
 * Sends a native-coin transfer signed with the given key and returns the receipt mapped by
 * toTransferHistory.
 */
package wallet.crypto

import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.tx.FastRawTransactionManager
import org.web3j.tx.Transfer
import org.web3j.utils.Convert
import java.math.BigDecimal

suspend fun WalletUtil.transferChainCoroutine(
    userPri: String,
    web3j:Web3j,
    chainId: Long, to: String, value: BigDecimal
): TransferHistoryEntity = run {
    val credentials = Credentials.create(userPri)
    val fastRawTransactionManager = FastRawTransactionManager(web3j, credentials, chainId)
    val transfer = Transfer(web3j, fastRawTransactionManager)
    // value is in whole ether and is converted to wei, e.g. 0.5 becomes 500000000000000000 wei.
    val send = transfer.sendFunds(to, value, Convert.Unit.ETHER).send()
   return@run toTransferHistory(send)
}
