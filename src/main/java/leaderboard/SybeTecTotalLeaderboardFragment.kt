/*
 * Shows the total leaderboard by running CurrentCountryFlow on the IO dispatcher inside a LiveData
 * builder and handing each emitted value to a ChangeDispatcher observer.
 */
package leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import app.account.BaseNavFragment
import app.account.ui.ChangeDispatcher
import app.jalvabex.AccountViewModel
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardBinding
import kotlinx.coroutines.Dispatchers

class SybeTecTotalLeaderboardFragment : BaseNavFragment<FragmentSybeTecTotalLeaderboardBinding>() {

    private val viewModel: AccountViewModel by viewModels()


    override fun getLayoutId(): Int {
        return R.layout.fragment_nie_fan_tuan_total_leaderboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = viewModel
        // The builder's scope is passed in so the flow can emit into it; the observation ends when
        // the view lifecycle is destroyed.
        liveData(Dispatchers.IO){
            app.jalvabex.CurrentCountryFlow().emitCountry(this)
        }.observe(viewLifecycleOwner, ChangeDispatcher(this, 8))
    }

}
