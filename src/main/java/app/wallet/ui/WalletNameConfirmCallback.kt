/*
 * Handles confirmation of the rename dialog. A trimmed, non-empty name that differs from the name
 * on screen is renamed through walletDao on the IO dispatcher. ObserverCallback, bound to the view
 * lifecycle, gets the result, which is true when any row changed. Any other input just dismisses
 * the dialog.
 */
package app.wallet.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.poster.callbacks.ObserverCallback
import com.game.mail.databinding.FragmentWalletDetailBinding
import kotlinx.coroutines.Dispatchers

class WalletNameConfirmCallback(private val fragment: WalletDetailFragment) : (String, AlertDialog) -> Unit {
    override fun invoke(newName: String, dialog: AlertDialog) {
        val trimmed: String = newName.trim().toString()
        if (trimmed.isNotEmpty() && trimmed != this.fragment.binding.tvWalletName.getText().toString().trim().toString()) {
            val viewModel: WalletViewModel = this.fragment.viewModel
            // With no current wallet, id 0L is passed to renameWallet.
            val liveData2: LiveData<Boolean> = liveData(Dispatchers.IO) { emit(viewModel.walletDao.renameWallet(viewModel.currentWallet.value?.walletEntity?.walletId ?: 0L, trimmed) > 0) }
            liveData2.observe(this.fragment.viewLifecycleOwner, ObserverCallback(dialog, this.fragment, trimmed, 3))
        } else {
            dialog.dismiss()
        }
    }
}
