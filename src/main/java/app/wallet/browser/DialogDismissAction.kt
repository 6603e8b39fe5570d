package app.wallet.browser

import androidx.appcompat.app.AlertDialog
import app.mail.observers.LiveDataObserver

class DialogDismissAction(
  private val dialog: AlertDialog,
  private val owner: WalletWeb3BrowserFragment,
) : () -> Unit {

  override fun invoke() {
    dialog.dismiss()

    // The chains and wallets load on the IO dispatcher, and the result is observed only while the
    // fragment's view is alive.
    owner.viewModel.getWalletEarlyInfo()
    .observe(owner.viewLifecycleOwner, LiveDataObserver(owner, 8))

  }
}
