/*
 * Hosts two leaderboard tabs in a ViewPager2 paired with a tab layout whose titles come from the
 * current language strings. Selecting a tab moves the pager, and swiping the pager moves the tab
 * highlight, so the two stay in step.
 */
package leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.account.BaseNavFragment
import app.click.ActionClickListener
import app.click.ClickDispatcher
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecLeaderboardBinding
import country.picker.AreaLeaderboardFragment
import mail.media.ViewUtils
import com.flyco.tablayout.listener.OnTabSelectListener

class SybeTecLeaderboardFragment: BaseNavFragment<FragmentSybeTecLeaderboardBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_leaderboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setStatusBarHeight(binding.vStatusBar)
        binding.leftImage.setOnClickListener(ClickDispatcher(this, 12))
        binding.rightImage.setOnClickListener(ActionClickListener(this, 10))

        // The titles are read once from the language LiveData; if it holds no value yet, both
        // entries are null.
        val list = arrayOf(appViewModel.language.value?.jalvaBexNumberStr, appViewModel.language.value?.areaCountStr)
        // Passing this fragment makes the pages child fragments tied to its lifecycle, and the
        // page count follows the title array, here two.
        binding.pager.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 gives the total leaderboard; any other position gives the area
                // leaderboard.
                return if (position == 0) {
                    SybeTecTotalLeaderboardFragment()
                } else {
                    AreaLeaderboardFragment()
                }
            }
        })
        binding.tabLayout.setTabData(list)
        // Tab-to-pager half of the sync; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.pager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        // Pager-to-tab half of the sync, so swipes also update the selected tab.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.setCurrentTab(position)
            }
        })
    }

}
