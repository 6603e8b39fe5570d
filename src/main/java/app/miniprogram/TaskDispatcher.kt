/*
 * Runs one task chosen by kind on target. Kind 0 clears the mini-program web view's history. Any
 * other kind builds a wallet QR image on the IO dispatcher and passes each emitted value to the
 * fragment's handleWalletQr.
 */
package app.miniprogram

import androidx.lifecycle.liveData
import app.wallet.ui.AddressQrImageCollector
import app.wallet.ui.WalletCollectionFragment
import com.game.mail.models.miniprogram.MiniProgramActivity
import kotlinx.coroutines.Dispatchers

class TaskDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val act = target as MiniProgramActivity

                act.binding.webView.clearHistory()
            }
            else -> {
                val act = target as WalletCollectionFragment

                val viewModel = act.viewModel
                // The share icon's width is read when run executes, so before layout it is 0.
                val width = act.binding.shareIconView.width
                liveData(Dispatchers.IO) { AddressQrImageCollector(viewModel, width).collect(this) }
                    .observe(act.viewLifecycleOwner) {
                        act.handleWalletQr(it)
                    }
            }
        }
    }
}
