/*
 * Reads an address's latest balance through the view model's Web3j client and returns it in Ether
 * units as text, or "-1" when the query throws.
 */
package app.wallet.ui

import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.utils.Convert
import java.math.RoundingMode

class ChainBaseBalanceCoroutine(private val viewModel: WalletViewModel, private val address: String) {
    suspend operator fun invoke(): String {
        return try {
            val web3j = viewModel.getWeb3j()
            // 将 Wei 转换为 Ether (除以 10^18) 最多保留5位小数
            var ethBalance = Convert.fromWei(
                web3j
                    .ethGetBalance(address, DefaultBlockParameterName.LATEST)
                    .send()
                    .balance.toString(),
                Convert.Unit.ETHER
            )
                .setScale(5, RoundingMode.DOWN)
            // The balance is cut to 5 decimals rounding down, then trailing zeros and a bare dot
            // are trimmed: 1.23000 gives 1.23 and 2.00000 gives 2.
            ethBalance.toString().trimEnd('0').trimEnd('.')

        } catch (e: Exception) {
            e.printStackTrace()
            //余额查询失败
            "-1"
        }
    }
}
