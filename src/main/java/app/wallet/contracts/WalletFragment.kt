package app.wallet.contracts

import android.os.Bundle
import android.view.View
import app.wallet.ui.WalletBaseFragment
import attachments.LiveDataObserver
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletRecyclerViewBinding

/**
 * "Assets manage", opened from the wallet home's header icon (DispatchClickListener 17): the
 * current wallet's tokens in listView. attachments.LiveDataObserver (kind 8) fills the list on
 * every wallet change with a WalletContractAdapter whose action hides the token
 * (BalanceRefreshHandler).
 */
class WalletFragment : WalletBaseFragment<FragmentWalletRecyclerViewBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_recycler_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentWallet.observe(viewLifecycleOwner, LiveDataObserver(this, 8))
    }

    /** The title bar's right icon adds a token of the chain (WalletAddCoinFragment). */
    override fun setupViews() {
        updateTitleBar(rightAction = { it.setOnClickListener { addFragment(wallet.WalletAddCoinFragment()) } })
    }
}
