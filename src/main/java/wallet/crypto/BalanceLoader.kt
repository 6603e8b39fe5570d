/*
 * Reads the user's ERC20 token balance and decimals through blocking calls and formats them with
 * formatTokenAmount, returning "-1" when any step fails.
 */
package wallet.crypto

import org.web3j.contracts.eip20.generated.ERC20

class BalanceLoader(
    private val walletUtil: WalletUtil,
    private val contract: ERC20,
    private val userAddress: String,
    private val scale: Int,
){
    fun loadBalance(): String {
        return try {
            val balance = walletUtil.formatTokenAmount(contract.balanceOf(userAddress).send(), contract.decimals().send(), scale)
            balance
        } catch (e: Exception) {
            "-1"
        }
    }
}
