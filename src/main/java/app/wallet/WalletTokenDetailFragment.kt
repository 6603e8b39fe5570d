package app.wallet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.res.AppStrings
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletTokenDetailBinding

class WalletTokenDetailFragment : WalletBaseFragment<FragmentWalletTokenDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_wallet_token_detail

    /**
     * Read once on first use; with no arguments or no such key the id is 0L.
     */
    private val balanceId by lazy {arguments?.getLong("BUNDLE_CONTRACT_BALANCE_ID") ?: 0L}


    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletTokenDetailStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.balanceContainer.setOnClickListener {
            WalletBottomSheetFragment().show(childFragmentManager, null)
        }

        binding.constraintContainer.setOnClickListener { v ->
            findNavController().navigate(R.id.walletTokenBalanceDetailFragment, bundleOf("balanceId" to balanceId))
        }

        viewModel.liveDataTokenDetail(balanceId).observe(viewLifecycleOwner) {
            // Null emissions are skipped, so only a present detail is stored.
            it ?: return@observe
            AppStrings.Wallet.updateTokenDetail(balanceId, it)
        }
    }

    companion object
}
