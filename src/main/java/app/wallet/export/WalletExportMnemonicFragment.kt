package app.wallet.export

import android.os.Bundle
import android.view.View
import app.observer.SwitchObserver
import app.res.AppStrings
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletExportMnemonicsBinding

class WalletExportMnemonicFragment : WalletBaseFragment<FragmentWalletExportMnemonicsBinding>() {
    var retryCount = DEFAULT_POSITION

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletImportMnemonicStr)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_wallet_export_mnemonics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The words and the copy button come with the current wallet; a missing wallet is
        // reloaded a few times (SwitchObserver 10).
        viewModel.currentWallet.observe(viewLifecycleOwner, SwitchObserver(this, 10))
    }
}
