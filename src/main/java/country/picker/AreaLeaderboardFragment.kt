/*
 * Shows a ranking list: once the view exists, it attaches a CountryCodeAdapter to the list, then
 * collects values that CountryRankingFlow emits on the IO dispatcher and passes them to a
 * CallbackObserver. The view model comes from this fragment's own store.
 */
package country.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.liveData
import app.account.BaseNavFragment
import app.binding.CallbackObserver
import app.jalvabex.AccountViewModel
import app.jalvabex.CountryRankingFlow
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecAreaLeaderboardBinding
import kotlinx.coroutines.Dispatchers

class AreaLeaderboardFragment : BaseNavFragment<FragmentSybeTecAreaLeaderboardBinding>() {
    /**
     * Scoped to this fragment's viewModelStore, so the instance lasts as long as the fragment, not
     * its hosting activity.
     */
    private val viewModel: Lazy<AccountViewModel> = createViewModelLazy(
        AccountViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = { this.defaultViewModelCreationExtras },
        factoryProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )
    @JvmField val adapter = CountryCodeAdapter()

    override fun getLayoutId(): Int
        = R.layout.fragment_nie_fan_tuan_area_leaderboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.leaderboardList.adapter = adapter
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, and the
        // block only starts running once this observer is active.
        liveData(context = Dispatchers.IO) { CountryRankingFlow(viewModel.value).emitRanking(this) }.observe(viewLifecycleOwner, CallbackObserver(this, 9))
    }

    companion object {
        const val ZERO = 0
    }
}
