package app.wallet.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.res.AppStrings
import app.util.UiUtils
import app.util.WindowUtils
import app.mail.observers.MixedResultObserver
import kotlinx.coroutines.Dispatchers

class PasswordConfirmCallback(private val fragment: WalletDetailFragment) : (AlertDialog, String) -> Unit {
    override fun invoke(
        dialog: AlertDialog,
        password: String
    ) {
        // Only a valid password deletes the current wallet. The observer is bound to the view
        // lifecycle, so no result is delivered after the view is destroyed.
        if (this.fragment.viewModel.isPasswordValid(password)) {
            WindowUtils.hideKeyboard(this.fragment.requireActivity())
            val viewModel: WalletViewModel = this.fragment.viewModel
            val liveData2: LiveData<Boolean?> = liveData(Dispatchers.IO) { DeleteCurrentWalletCollector(viewModel).collect(this) }
            liveData2.observe(this.fragment.viewLifecycleOwner, MixedResultObserver(this.fragment, dialog, 3))
        }
        else {
            UiUtils.showToast(AppStrings.PermissionStrings.PASSWORD_ERROR_TIP_STR)
        }
    }
}
