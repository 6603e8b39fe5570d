package app.wallet.export

import android.os.Bundle
import android.view.View
import app.res.AppStrings
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletExportKeystoreBinding

class WalletExportKeystoreFragment :
    WalletBaseFragment<FragmentWalletExportKeystoreBinding>() {
    private var retryCount = DEFAULT_POSITION

    private val keystoreFlagLazy = lazy {
        // With no arguments at all this defaults to keystore mode; a bundle without the key gives
        // false, which means private key mode.
        arguments?.getBoolean("BUNDLE_IS_KEYSTORE") ?: true
    }

    val isKeystore: Boolean
        get() = keystoreFlagLazy.value


    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun setupViews() {
        updateTitleBar(
            if (isKeystore) {
                AppStrings.PermissionStrings.walletImportKeystoreStr
            } else {
                AppStrings.PermissionStrings.walletImportPrivateKeyStr
            }
        )
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_wallet_export_keystore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = viewModel().exportContent

        content.observe(viewLifecycleOwner) {
            // Results that arrive while the screen is not resumed are dropped, so the next screen
            // is never started from the background.
            if (!this@WalletExportKeystoreFragment.isResumed) {
                return@observe
            }
            if (it != null && it.isSuccess) {
                WalletExportContentFragment
                    .newInstance(isKeystore, it.get())
                    .start(
                        this@WalletExportKeystoreFragment,
                        targetFragment
                    )
            } else if (retryCount++ < 5) {
                // A null or failed result reloads the wallet at most five times (retryCount 0
                // through 4). After that, further failures are ignored.
                viewModel().exportContent.value = null
                presenter().loadWallet(account)
            }
        }

        // The copy text and the label are joined with no separator.
        binding.primaryTextView.text = buildString {
            append(AppStrings.PermissionStrings.copyStr)
            append(
                if (isKeystore) {
                    "Keystore"
                } else {
                    AppStrings.PermissionStrings.walletPrivateKeyStr
                }
            )
        }

        binding.primaryTextView.setOnClickListener {
            // Taps inside the fast-click window are ignored, so a burst of taps starts one load.
            if (isFastClick(KEY_CLICK)) {
                return@setOnClickListener
            }

            presenter().loadWallet(account)
        }
    }
}
