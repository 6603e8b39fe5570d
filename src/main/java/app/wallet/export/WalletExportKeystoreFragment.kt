/*
 * Shows a wallet export screen in one of two modes, keystore or private key, chosen once from the
 * fragment arguments. The mode sets the title and the copy label, and the observer registered in
 * onViewCreated fills in the text that is shown and copied.
 */
package app.wallet.export

import android.os.Bundle
import android.view.View
import app.account.ui.AccountObserverDispatcher
import app.res.AppStrings
import app.ui.click.ActivityClickListener
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletExportKeystoreBinding

class WalletExportKeystoreFragment :
    WalletBaseFragment<FragmentWalletExportKeystoreBinding>() {
    // Read and counted up by AccountObserverDispatcher while the wallet is reloaded.
    @JvmField
    var retryCount = DEFAULT_POSITION

    /**
     * The flag is read once and cached. With no arguments at all the mode is keystore, but
     * arguments that lack the key give false from Bundle.getBoolean, which means private key.
     */
    private val keystoreFlagLazy = lazy {
        arguments?.getBoolean("BUNDLE_IS_KEYSTORE") ?: true
    }

    /**
     * Java callers see this getter as isExportKeystore().
     */
    @get:JvmName("isExportKeystore")
    val isKeystore: Boolean
        get() = keystoreFlagLazy.value


    companion object {
        /**
         * This is the starting value of retryCount, so no reloads have been counted yet.
         */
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

        // The keystore file's text or the private key fills secondaryTextView; a missing wallet
        // is reloaded a few times (AccountObserverDispatcher's last kind).
        viewModel.currentWallet.observe(viewLifecycleOwner, AccountObserverDispatcher(this, 11))

        // The copy prefix and the mode name are joined directly with no space added, for example
        // copyStr followed by "Keystore".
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

        // Copies the shown text (ActivityClickListener 12).
        binding.primaryTextView.setOnClickListener(ActivityClickListener(this, 12))
    }
}
