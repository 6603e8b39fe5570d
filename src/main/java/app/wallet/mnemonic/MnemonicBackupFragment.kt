/*
 * Shows a wallet's mnemonic words for backup. On view creation, the wallet entity is read from the
 * fragment arguments, and its mnemonicList fills an EditableMnemonicsAdapter bound to the mnemonic
 * list. The copy and check buttons get listeners tagged 14 and 17.
 */
package app.wallet.mnemonic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.click.TaggedClickListener
import app.res.AppStrings
import app.ui.click.ViewClickListener
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletMnemonicsBackupBinding
import com.game.mail.models.wallet.db.entity.WalletEntity

class MnemonicBackupFragment : WalletBaseFragment<FragmentWalletMnemonicsBackupBinding>() {

    companion object {}

    override fun getLayoutId(): Int
        = R.layout.fragment_wallet_mnemonics_backup

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.getWalletBackupMnemonicsTitleStr(), iconSetup = BackupIconDisabler)
    }

    /**
     * Arguments are read on first access, so they must be set before the view is created. Missing
     * arguments or a missing key give null.
     */
    val walletEntityLazy = lazy {
        arguments?.getParcelable<WalletEntity>("BUNDLE_WALLET_ENTITY")
    }

    val taskNameLazy = lazy {
        arguments?.getString("BUNDLE_TASK_NAME") ?: ""
    }

    fun getWalletEntity() = walletEntityLazy.value

    private object BackupIconDisabler : (ImageView) -> Unit {
        override fun invoke(view: ImageView) {
            view.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = EditableMnemonicsAdapter()

        val walletEntity = getWalletEntity()

        // A null entity leaves the list empty instead of failing.
        val mnemonics = walletEntity?.mnemonicList() ?: emptyList()

        adapter.setWords(mnemonics)

        binding.mnemonicList.adapter = adapter

        binding.copyButton.setOnClickListener( TaggedClickListener( this, 14) )

        binding.checkButton.setOnClickListener( ViewClickListener ( this, 17) )

    }
}
