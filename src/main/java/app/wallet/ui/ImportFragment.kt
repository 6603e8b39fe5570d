/*
 * Shows the import form for the wallet import type chosen on the previous screen, reading the
 * type, chain and task name from its arguments. The type sets the title and the content hint. The
 * chain yields a generated wallet name used as the name hint. The import button hands its work to
 * a shared click listener, and the password field gets a visibility toggle and a live strength
 * meter.
 */
package app.wallet.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import app.res.AppStrings
import app.ui.click.ViewClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletImportBinding
import com.game.mail.models.wallet.db.entity.ChainEntity
import wallet.crypto.WalletUtil

class ImportFragment : WalletBaseFragment<FragmentWalletImportBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_import

    val importType by lazy {
        // Falls back to PrivateKey when no type was passed; an unrecognised name makes valueOf
        // throw IllegalArgumentException on first access.
        WalletImportType.valueOf(arguments?.getString("type") ?: "PrivateKey")
    }

    val chainEntity by lazy {
        arguments?.getParcelable<ChainEntity>("BUNDLE_CHAIN_NAME") ?: ChainEntity()
    }

    val taskName by lazy {
        arguments?.getString("BUNDLE_TASK_NAME", "") ?: ""
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun setupViews() {
        // This when has no else branch, so it covers every WalletImportType constant, and a new
        // constant will not compile until it is handled here and in the content hint below.
        val name = when (importType) {
            WalletImportType.PrivateKey -> AppStrings.PermissionStrings.walletPrivateKeyStr
            WalletImportType.Mnemonics -> AppStrings.PermissionStrings.walletMnemonicsStr
            WalletImportType.Keystore -> AppStrings.PermissionStrings.walletKeystoreStr
        }
        updateTitleBar(name, leftAction = DisableViewAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The generated name is the hint; ViewClickListener 15 takes it when the field is left empty.
        viewModel.generateWalletNameLiveData(chainEntity).observe(viewLifecycleOwner, Observer<String> {
            binding.etWalletName.setHint(it)
        })


        binding.etContent.setHint(when (importType) {
            WalletImportType.PrivateKey -> AppStrings.PermissionStrings.walletPrivateKeyPlaceholderStr
            WalletImportType.Mnemonics -> AppStrings.PermissionStrings.walletMnemonicsPlaceholderStr
            WalletImportType.Keystore -> AppStrings.PermissionStrings.walletKeystorePlaceholderStr
        })

        binding.tvStrengthProgress.setText(AppStrings.PermissionStrings.weakStr)
        binding.tipText.setText(AppStrings.PermissionStrings.showStr)
        // Checks and import: ViewClickListener 15; the result: SwitchObserver 9.
        binding.importButtonText.setOnClickListener(ViewClickListener(this, 15))

        binding.tipText.setOnClickListener {
            // The selected state records whether the password is shown; each tap flips it and
            // applies the matching input type.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }

        binding.etPassword.doAfterTextChanged {
            // A null Editable is treated as an empty password, so the meter still updates.
            val text = it?.toString() ?: ""
            val passwordStrength = WalletUtil.INSTANCE_HELPER.getPasswordStrength(text)
            val passwordLength = text.length
            // Strength level from 1 (weak) to 3 (strong), based on character variety and length
            val level: Int
            // For example, a 14-character password with strength 1 gets level 2, while one with
            // strength 2 or more gets level 3; at 12 characters or fewer the levels are 1 and 2.
            if (passwordStrength < 2) {
                level = if (passwordLength <= 12) {
                    1
                } else if (passwordLength <= 16) {
                    2
                } else {
                    3
                }
            } else {
                level = if (passwordLength <= 12) {
                    2
                } else {
                    3
                }
            }
            WalletUtil.INSTANCE_HELPER.updatePasswordStrength(binding.vStrengthProgress, binding.tvStrengthProgress, level)
        }

    }

    object DisableViewAction : Function1<ImageView, Unit> {
        override fun invoke(v: ImageView) {
            v.isEnabled = false
        }
    }


}
