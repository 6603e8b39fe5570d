package app.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.BaseNavFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentConfigAccountDialogBinding
import net.lucode.hackware.magicindicator.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Advanced server settings of an external mailbox (ActionClickListener2 kind 5): one tab per
 * receive protocol, each page a [ServerConfigFragment] for it, both prefilled from the "config"
 * argument (a LoginConfig). The tab titles feed TabIndicatorAdapter, whose tabs select the pages
 * (TabClickListener), so titles and pages share one order: POP3 first, then IMAP.
 */
class ConfigAccountDialogFragment : BaseNavFragment<FragmentConfigAccountDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_config_account_dialog

    val tabTitles: List<String> = listOf("POP3", "IMAP")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnBackClickListener { popFragment() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment = ServerConfigFragment().apply {
                arguments = Bundle(this@ConfigAccountDialogFragment.arguments ?: Bundle()).apply {
                    putBoolean("pop", position == 0)
                }
            }
        }
        binding.tabIndicator.navigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = TabIndicatorAdapter(this@ConfigAccountDialogFragment)
        }
        ViewPager2Helper.bind(binding.tabIndicator, binding.viewPager)
    }

    companion object {
        /** The tab titles of [host], for the Java tab adapter. */
        @JvmStatic
        fun getTabTitles(host: ConfigAccountDialogFragment): List<String> = host.tabTitles
    }
}
