/*
 * Lists wallet contract balances on a white background using the activity-scoped WalletViewModel.
 * A tapped row opens WalletTokenDetailFragment for that balance, and the current-wallet LiveData
 * feeds the adapter through ObserverCallback.
 */
package app.wallet.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.ViewBindingLoadingFragment
import app.wallet.WalletTokenDetailFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletRecyclerViewBinding
import app.poster.callbacks.ObserverCallback
import kotlin.jvm.internal.Ref

class WalletListFragment : ViewBindingLoadingFragment<FragmentWalletRecyclerViewBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Supplies the generated inflate function used to build this fragment's binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletRecyclerViewBinding = FragmentWalletRecyclerViewBinding::inflate
    // The Lazy itself: ObserverCallback (kind 2) reads it as fragment.viewModel.getValue().
    @JvmField
    val viewModel = activityViewModels<WalletViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.setBackgroundColor(Color.WHITE)
        val adapter = WalletContractAdapter {
            val fm = requireActivity().supportFragmentManager
            // The same slide pair serves both the enter/exit and pop animations, and add keeps
            // this fragment beneath the detail so back returns to it.
            val ft = fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
            ft.add(R.id.contentLayout, WalletTokenDetailFragment::class.java, Bundle().apply {
                // Passes the tapped row's contractBalanceId as the detail fragment's argument.
                putLong("BUNDLE_CONTRACT_BALANCE_ID", it.contractBalanceEntity.contractBalanceId)
            }, "WalletTokenDetailFragment")
                .addToBackStack("WalletFragment")
                .commit()
        }
        // The observer below is tied to viewLifecycleOwner, so its updates stop once this view is
        // destroyed, and each new view starts with a fresh false BooleanRef.
        binding.listView.adapter = adapter

        // Each wallet refills the rows; the first one also starts the balance refresh.
        viewModel.value.currentWallet.observe(viewLifecycleOwner, ObserverCallback(adapter, Ref.BooleanRef(), this, 2))
    }
}
