package wallet.crypto

import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import org.web3j.protocol.Web3j
import java.math.BigDecimal
import java.math.BigInteger

suspend fun WalletUtil.transferTokenCoroutine(
    value: BigDecimal, web3j: Web3j, from : String,
    contractAddress: String, userPri: String, chainId: Long, to: String
): TransferHistoryEntity = run {
    val contract = getERC20Contract(web3j,from,contractAddress, userPri, chainId)
    // Scaled by the token's own decimals, e.g. 1.5 of an 18-decimals token gives
    // 1500000000000000000. toBigInteger drops any remaining fraction.
    val value: BigInteger = value.movePointRight(contract.decimals().send().toInt()).toBigInteger()
    val send = contract.transfer(to, value).send()

    return@run  toTransferHistory(send)
}
