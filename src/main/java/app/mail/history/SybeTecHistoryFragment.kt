/*
 * Shows a history list screen whose RecyclerView puts a header adapter ahead of a paging adapter.
 * The pages come from the view model's historyPages flow, and the view model's keyword LiveData is
 * observed for as long as the view lives. Tapping the top image pops this fragment.
 */
package app.mail.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.account.BaseNavFragment
import app.jalvabex.AccountViewModel
import app.account.ui.ChangeDispatcher
import app.click.ClickDispatcher2
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import mail.media.ViewUtils

class SybeTecHistoryFragment : BaseNavFragment<FragmentSybeTecHistoryBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel by viewModels<AccountViewModel>()

    private val pagingAdapter by lazy { HistoryAdapter() }
    /**
     * This is a Lazy holder rather than a delegate, so callers read it through .value.
     */
    val headerAdapter = lazy { HistoryHeadAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nie_fan_tuan_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val statusBarView = binding.vStatusBar
        ViewUtils.setStatusBarHeight(statusBarView)

        binding.topImage.setOnClickListener {
            popFragment()
        }
        // The service agreement: the terms-of-service page the registration screen opens.
        binding.bottomImage.setOnClickListener(ClickDispatcher2(requireContext(), 0))

        // ConcatAdapter shows adapters in argument order, so the header rows come before the paged
        // rows.
        binding.recordList.adapter = ConcatAdapter(headerAdapter.value, pagingAdapter)
        // The source posts the points total here; the header row shows it.
        viewModel.keyword.observe(viewLifecycleOwner, ChangeDispatcher(this, 7))
        // Collection is tied to the view lifecycle, and collectLatest cancels a pending submitData
        // when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.historyPages
                .collectLatest { paging ->
                    pagingAdapter.submitData(paging)
                }
        }
    }
}
