/*
 * Shows the ranking for one country: the adapter is attached to the RecyclerView, then a LiveData
 * built on the IO dispatcher runs IntegralRankingFetch with the account view model and the country
 * code taken from the arguments, and the results go to a ChangeDispatcher observer for the view's
 * lifetime.
 */
package leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import app.account.BaseNavFragment
import app.jalvabex.AccountViewModel
import app.jalvabex.IntegralRankingFetch
import app.mail.observers.ChangeDispatcher
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardChildBinding
import kotlinx.coroutines.Dispatchers

class SybeTecCountryLeaderboardFragment : BaseNavFragment<FragmentSybeTecTotalLeaderboardChildBinding>() {

    private val viewModel: AccountViewModel by viewModels()

    @JvmField val adapter = LeaderboardAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_nie_fan_tuan_total_leaderboard_child
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter

        val model = viewModel
        // A missing bundle or key yields an empty string, so the fetch always receives a non-null
        // code.
        val countryCode = arguments?.getString("countryCode") ?: ""
        liveData(Dispatchers.IO){
            IntegralRankingFetch.fetch(this, model, countryCode)
        }.observe(viewLifecycleOwner, ChangeDispatcher(this, 4))
    }

    companion object {
    }

}
