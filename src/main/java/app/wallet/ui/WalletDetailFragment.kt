package app.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
        updateTitleBar(AppStrings.PermissionStrings.walletDetailStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every action here opens only after the wallet password is accepted.
        binding.importMnemonicView.setOnClickListener {
            safeNav { showPasswordDialog(ImportMnemonicFragment()) }
        }
        binding.importKeystoreView.setOnClickListener {
            safeNav { showPasswordDialog(ImportKeystoreFragment()) }
        }
        binding.importPrivateKeyView.setOnClickListener {
            safeNav { showPasswordDialog(ImportPrivateKeyFragment()) }
        }
        binding.changePasswordView.setOnClickListener {
            safeNav { showPasswordDialog(ChangeWalletPasswordFragment()) }
        }
        binding.resetPasswordView.setOnClickListener {
            safeNav { showPasswordDialog(ResetWalletPasswordFragment()) }
        }
        binding.deleteView.setOnClickListener {
            safeNav { showPasswordDialog(DeleteWalletFragment()) }
        }
        // The title tracks whichever wallet becomes current.
        viewModel.currentWallet.observe(
            viewLifecycleOwner,
            Observer { wallet -> binding.nameTextView.text = wallet.name }
        )
    }

    /**
     * The target fragment is built before the check but added only on a valid password. On a wrong
     * password the dialog stays open and a toast is shown.
     */
    fun showPasswordDialog(fragment: Fragment) {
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
