package app.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.LoadingBindingFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentConfigAccountDialogBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The server settings of an outside mailbox, opened over the login screen with the LoginConfig
 * under "config": a POP and an IMAP tab (TabIndicatorAdapter, TabClickListener), each page a
 * ServerConfigFragment on that config.
 */
class ConfigAccountDialogFragment : LoadingBindingFragment<FragmentConfigAccountDialogBinding>() {

    private val tabTitles = listOf("POP3", "IMAP")

    override fun getLayoutId(): Int = R.layout.fragment_config_account_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = arguments?.getSerializable("config")
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment = ServerConfigFragment().apply {
                arguments = bundleOf("pop" to (position == 0), "config" to config)
            }
        }
        binding.tabIndicator.setNavigator(CommonNavigator(requireContext()).apply {
            adapter = TabIndicatorAdapter(this@ConfigAccountDialogFragment)
        })
        nf.c_2.a(binding.tabIndicator, binding.viewPager)
    }

    companion object {
        @JvmStatic
        fun getTabTitles(host: ConfigAccountDialogFragment): List<String> = host.tabTitles
    }
}
