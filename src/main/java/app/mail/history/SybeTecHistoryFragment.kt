package app.mail.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.account.BaseNavFragment
import app.jalvabex.AccountViewModel
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import mail.media.ViewUtils

class SybeTecHistoryFragment : BaseNavFragment<FragmentSybeTecHistoryBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModels<AccountViewModel>()

    private val pagingAdapter by lazy { HistoryAdapter() }
    private val headerAdapter by lazy { HistoryHeadAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nie_fan_tuan_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val statusBarView = viewBind.vStatusBar
        ViewUtils.setStatusBarHeight(statusBarView)

        viewBind.topImage.setOnClickListener {
            exit()
        }
        viewBind.bottomImage.setOnClickListener {
            requestAgreementTerms(
                settlementAgreement,
                R.string.game_desc_nie_fan_tuan_service
            )
        }

        // Order sets display order, so the header rows come before the paged history.
        viewBind.recordList.adapter = ConcatAdapter(headerAdapter, pagingAdapter)
        viewModel.keyword.observe(viewLifecycleOwner) { text ->
            pagingAdapter.list.forEach { item ->
                item.keyword = text
            }
            // Items are changed in place, so they must be rebound to show the new keyword. The
            // range is local to pagingAdapter; ConcatAdapter shifts it past the header rows.
            pagingAdapter.notifyItemRangeChanged(DEFAULT_INDEX, pagingAdapter.list.size)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.historyPages
                .collectLatest { paging ->
                    pagingAdapter.submitData(paging)
                }
        }
    }
}
