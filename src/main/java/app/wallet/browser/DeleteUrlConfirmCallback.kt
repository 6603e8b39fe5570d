/*
 * Handles the delete-history dialog's answer. It always dismisses the dialog; on agreement it
 * deletes all browser history and observes the result with an adapter-bound observer tied to the
 * fragment's view lifecycle.
 */
package app.wallet.browser

import androidx.appcompat.app.AlertDialog
import app.mail.callbacks.LiveDataObserver

class DeleteUrlConfirmCallback(
    private val receiver: DappSearchFragment,
    private val adapter: BrowserHistoryAdapter
) : Function2<AlertDialog, Boolean, Unit> {
    override fun invoke(dialog: AlertDialog, agree: Boolean) {
        dialog.dismiss()
        if (agree) {
            receiver.viewModel.deleteAllHistory().observe(
                receiver.viewLifecycleOwner,
                LiveDataObserver(adapter, 6)
            )
        }
    }
}
