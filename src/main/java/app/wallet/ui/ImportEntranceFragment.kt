/*
 * Lets the user choose how to import a wallet (keystore, private key or mnemonics) and opens
 * ImportFragment for that choice. The chain and task name from its own arguments are passed on
 * unchanged. The chosen type is stored by enum name, so ImportFragment must read the same keys.
 * The title bar's right arrow goes to keystore import, just like the keystore row.
 */
package app.wallet.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletImportEntranceBinding
import com.game.mail.models.wallet.db.entity.ChainEntity
import mail.media.ViewUtils

class ImportEntranceFragment : WalletBaseFragment<FragmentWalletImportEntranceBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_wallet_import_entrance

    /**
     * Empty when no task name was passed; the same value goes into the next screen's arguments and
     * to addFragmentByClass.
     */
    private val taskName: String by lazy {
        arguments?.getString("BUNDLE_TASK_NAME") ?: ""
    }

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletImportStr,
                leftAction = DisableViewAction,
                rightAction = {
                    ViewUtils.setVisible(it, true)
                    it.setImageResource(R.drawable.ic_arrow_right)
                    it.setOnClickListener {
                        navigateToType(WalletImportType.Keystore)
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.keystoreLayout.setOnClickListener {
            navigateToType(WalletImportType.Keystore)
        }

        binding.privateKeyLayout.setOnClickListener {
            navigateToType(WalletImportType.PrivateKey)
        }

        binding.mnemonicsLayout.setOnClickListener {
            navigateToType(WalletImportType.Mnemonics)
        }

    }

    object DisableViewAction : Function1<ImageView, Unit> {
        override fun invoke(v: ImageView) {
            v.isEnabled = false
        }
    }

    fun navigateToType(type: WalletImportType) {
        // A missing chain falls back to a fresh ChainEntity, so the next screen is always given a
        // chain parcel.
        val chain = arguments?.getParcelable<ChainEntity>("BUNDLE_CHAIN_NAME") ?: ChainEntity()
        addFragmentByClass(ImportFragment::class.java,
                args = Bundle().apply {
                    // Stored as the enum name because ImportFragment rebuilds the type with
                    // valueOf, so renaming a constant breaks that lookup.
                    putString("type", type.name)
                    putParcelable("BUNDLE_CHAIN_NAME", chain)
                    putString("BUNDLE_TASK_NAME", taskName)
                },
                taskName = taskName)
    }

}
