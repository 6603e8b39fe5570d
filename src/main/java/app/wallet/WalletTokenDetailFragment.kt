package app.wallet

import android.os.Bundle
import android.view.View
import app.color.DispatchClickListener
import app.mail.listeners.LiveDataObserver
import app.res.AppStrings
import app.ui.click.FragmentClickListener
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletTokenDetailBinding

class WalletTokenDetailFragment : WalletBaseFragment<FragmentWalletTokenDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_wallet_token_detail

    /**
     * Read once on first use; with no arguments or no such key the id is 0L.
     */
    val contractId by lazy {arguments?.getLong("BUNDLE_CONTRACT_BALANCE_ID") ?: 0L}


    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletTokenDetailStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Send opens the transfer screen on this coin, receive the address QR.
        binding.balanceContainer.setOnClickListener(FragmentClickListener(this, 14))
        binding.constraintLayout.setOnClickListener(DispatchClickListener(this, 15))

        // The (wallet, coin) pair fills the symbol, address, balance, value and records link.
        viewModel.liveDataTokenDetail(contractId).observe(viewLifecycleOwner, LiveDataObserver(this, 8))
    }

    companion object
}
