/*
 * Holds the fields of a transaction request. When invoked with true, it asks the view model to
 * sign them and observes the result with SignResultObserver, which carries the request id. With
 * false it does nothing, so no observer is attached for that id.
 */
package app.wallet.browser

import java.math.BigInteger

class SendTransactionCallback(
    private val receiver: WalletWeb3BrowserFragment,
    private val data: String,
    private val from: String,
    private val gasLimit: String,
    private val gasPrice: String,
    private val to: String,
    private val value: BigInteger,
    private val id: Long
) : Function1<Boolean, Unit> {
    override fun invoke(isTrusted: Boolean) {
        if (isTrusted) {
            receiver.viewModel.signTransaction(data, from, gasLimit, gasPrice, to, value)
                .observe(
                    receiver.viewLifecycleOwner,
                    SignResultObserver(receiver, id)
                )
        }
    }
}
