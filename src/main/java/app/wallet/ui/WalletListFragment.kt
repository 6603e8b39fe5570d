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
import com.game.mail.models.wallet.db.entity.WalletContractView

class WalletListFragment : ViewBindingLoadingFragment<FragmentWalletRecyclerViewBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletRecyclerViewBinding get() = FragmentWalletRecyclerViewBinding::inflate
    private val viewModel by activityViewModels<WalletViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.setBackgroundColor(Color.WHITE)
        // Tapping an item opens its token detail over contentLayout.
        val adapter = WalletContractAdapter {
            // Uses the activity's manager, so the detail screen lives in the activity layout
            // rather than inside this fragment.
            val fm = requireActivity().supportFragmentManager
            val ft = fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
            // Passes the tapped item's balance id; Back pops this screen off the stack.
            ft.add(R.id.contentLayout, WalletTokenDetailFragment::class.java, Bundle().apply {
                putLong("BUNDLE_CONTRACT_BALANCE_ID", it.contractBalanceEntity.contractBalanceId)
            }, "WalletTokenDetailFragment")
                .addToBackStack("WalletFragment")
                .commit()
        }
        binding.listView.adapter = adapter

        var shownItems: List<WalletContractView>? = null
        // A null wallet leaves the shown list unchanged.
        viewModel.currentWallet.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                return@observe
            }

            // Hidden contracts are skipped, and the rest are shown with the highest balance first.
            val list = mutableListOf<WalletContractView>()
            data.items.forEach {
                if (!it.contractEntity.isHidden) {
                    list.add(it)
                }
            }
            list.sortByDescending { it.balance }
            shownItems = list
            adapter.submitList(list)
        }
    }
}
