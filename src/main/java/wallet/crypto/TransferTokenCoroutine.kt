package wallet.crypto

import org.web3j.protocol.Web3j
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger

suspend fun WalletUtil.transferTokenCoroutine(
    value: BigDecimal, web3j: Web3j, from : String,
    contractAddress: String, userPri: String, chainId: Long, to: String
): TransactionHistory = run {
    // Always scales by 10^18, e.g. 1.5 gives 1500000000000000000. toBigInteger drops any remaining
    // fraction.
    val value: BigInteger = Convert.toWei(value, Convert.Unit.ETHER).toBigInteger()
    val contract = getERC20Contract(web3j,from,contractAddress, userPri, chainId)
    val send = contract.transfer(to, value).send()

    return@run  toTransferHistory(send)
}
