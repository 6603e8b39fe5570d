/*
 * Builds the wallet creation screen for a chain passed in the arguments. It observes a generated
 * wallet name for that chain, sets the strength and show labels, and wires the create and show
 * clicks through numbered dispatchers. It also rates the password again after every edit. The
 * chain and the task name are read lazily, so the arguments are only consulted when first used.
 */
package app.wallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.account.coroutines.SwitchObserver
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCreateBinding
import com.game.mail.models.wallet.db.entity.ChainEntity
import wallet.crypto.WalletUtil

class WalletCreateFragment : WalletBaseFragment<FragmentWalletCreateBinding>() {
    companion object {
        /** The companion under the name the Java click dispatchers read. */
        @JvmField val COMPANION = this
    }

    /**
     * Falls back to a default ChainEntity when the arguments or the chain entry are absent;
     * JvmField exposes the Lazy object itself to Java callers.
     */
    @JvmField
    val chainLazy = lazy {
        arguments?.getParcelable<ChainEntity>("BUNDLE_CHAIN_NAME")
            ?: ChainEntity()
    }
    /**
     * An absent task name becomes an empty string.
     */
    @JvmField
    val taskNameLazy = lazy {
        arguments?.getString("BUNDLE_TASK_NAME")
            ?: ""
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.generateWalletNameLiveData(chainLazy.value)
            .observe(viewLifecycleOwner, SwitchObserver(this, 6))

        binding.tvStrengthProgress.text = AppStrings.PermissionStrings.weakStr
        binding.tvShow.text = AppStrings.PermissionStrings.showStr
        binding.createButtonText.setOnClickListener(SwitchClickListener(this, 17))

        binding.tvShow.setOnClickListener(ClickDispatcher(this, 22))

        binding.etPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // A null Editable counts as an empty password.
            override fun afterTextChanged(s: Editable?) {
                val password = s?.toString() ?: ""
                val walletUtil = WalletUtil.INSTANCE_HELPER
                val passwordStrength =
                    walletUtil.getPasswordStrength(password)
                val passwordLength = password.length
                walletUtil.updatePasswordStrength(binding.vStrengthProgress,
                    binding.tvStrengthProgress,
                    when {
                        passwordStrength < 2 -> {
                            if (passwordLength <= 12) {
                                1
                            } else if (passwordLength <= 16) {
                                2
                            } else {
                                3
                            }
                        }

                        else -> {
                            if (passwordLength <= 12) {
                                2
                            } else {
                                3
                            }
                        }
                    }
                )
            }
        })

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_create
    }

    override fun setupViews() {
        // DisableViewOnClick is handed to the title bar, and when invoked it disables the
        // ImageView it receives.
        updateTitleBar(disableViewOnClick = DisableViewOnClick)
    }

    private object DisableViewOnClick:(ImageView)-> Unit  {
        override fun invoke(p1: ImageView) {
            p1.isEnabled = false
        }
    }
}
