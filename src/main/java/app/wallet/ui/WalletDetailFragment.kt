/*
 * Shows the current wallet's detail screen, with rows for exporting mnemonics, keystore and
 * private key, changing and resetting the password, and deleting the wallet. Each row hands its
 * click to a dispatcher listener class along with a numeric code, and the current wallet is
 * observed through ObserverDispatcher. Screens that need the password are opened through
 * showPasswordDialog, which pushes the given fragment only after viewModel accepts the password.
 */
package app.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.mail.observers.ObserverDispatcher
import app.ui.click.ActivityClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.DispatchClickListener
import app.ui.click.ViewClickListener
import app.click.AppDialogs
import app.res.AppStrings
import app.util.UiUtils
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletDetailBinding

class WalletDetailFragment : WalletBaseFragment<FragmentWalletDetailBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_wallet_detail

    override fun setupViews() {
        // The title is set from the shared permission strings, not from a layout resource.
        updateTitleBar(AppStrings.PermissionStrings.walletDetailStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row goes through its dispatcher; the export and delete rows ask for the wallet
        // password first.
        binding.tvExportMnemonics.setOnClickListener(DispatchClickListener(this, 14))
        binding.tvExportKeystore.setOnClickListener(ClickHandler(this, ClickHandler.EXPORT_KEYSTORE))
        binding.tvExportPrivateKey.setOnClickListener(TaggedClickListener(this, 12))
        binding.tvChangePassword.setOnClickListener(ViewClickListener(this, 14))
        binding.tvResetPassword.setOnClickListener(ActivityClickListener(this, 10))
        binding.tvDelete.setOnClickListener(ClickDispatcher(this, 17))
        // Chain icon, name and address follow whichever wallet becomes current.
        viewModel.currentWallet.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))
    }

    /** After a delete picked the next wallet: load it and its balances again. */
    fun reloadWallet() {
        viewModel.initCurrentWallet()
    }

    fun showPasswordDialog(fragment: Fragment) {
        // On a wrong password only a toast is shown and the dialog stays open, so the user can
        // retry. Only a valid password dismisses the dialog and pushes the fragment.
        AppDialogs.showPasswordDialog(requireContext(), { dialog, password ->
            if (viewModel.isPasswordValid(password)) {
                dialog.dismiss()
                addFragment(fragment)
            } else {
                UiUtils.showToast(AppStrings.PermissionStrings.PASSWORD_ERROR_TIP_STR)
            }
        })
    }
}
