package app.wallet.export

import android.os.Bundle
import android.view.View
import app.res.AppStrings
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletExportMnemonicsBinding

class WalletExportMnemonicFragment : WalletBaseFragment<FragmentWalletExportMnemonicsBinding>() {
    private var retryCount = DEFAULT_POSITION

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

        val content = viewModel().exportContent

        content.observe(viewLifecycleOwner) {
            // Updates are ignored unless the screen is resumed, so the content screen never opens
            // from the background.
            if (!this@WalletExportMnemonicFragment.isResumed) {
                return@observe
            }
            if (it != null && it.isSuccess) {
                WalletExportContentFragment
                    .newInstance(it.get())
                    .start(
                        this@WalletExportMnemonicFragment,
                        targetFragment
                    )
            } else if (retryCount++ < 5) {
                // A null or failed result triggers at most five reloads. Later failures leave the
                // screen unchanged.
                viewModel().exportContent.value = null
                presenter().loadWallet(account)
            }
        }
    }
}
