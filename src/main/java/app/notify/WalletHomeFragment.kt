/*
 * Builds the wallet home screen: a game-chain prompt, shortcut buttons, a wallet card pager and a
 * two-tab content pager under a tab indicator. onViewCreated wires every click target, then keeps
 * the stored current wallet id in step with the card selected in legacyPager. It asks the view
 * model to reload the current wallet only when that id changes, and observes the view model's
 * currentWallet afterwards. The content pager forwards its scroll and selection events to
 * tabIndicator so the two stay aligned. The wallet list load and a second UI task are posted 50 ms
 * and 100 ms later, so they run after onViewCreated returns, in that order.
 */
package app.notify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.click.ActionClickListener
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.ui.click.DispatchClickListener
import app.ui.click.ViewClickListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.click.AppDialogs
import app.mail.callbacks.UiRunnable
import app.res.AppStrings
import app.util.KeyValueStore
import app.wallet.ui.ApplicationOnlineFragment
import app.wallet.ui.WalletBaseFragment
import app.wallet.ui.WalletListFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletHomeBinding
import mail.list.DispatchingObserver
import mail.media.setVisible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WalletHomeFragment : WalletBaseFragment<FragmentWalletHomeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_home
    }

    override fun setupViews() {
        updateTitleBar(title = "GameWallet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener is shared by the three game-chain views, so a tap anywhere on the prompt
        // opens the password dialog. PasswordConfirmLambda receives the dialog and the entered
        // text.
        val copyOnClickListener = View.OnClickListener {
            AppDialogs.showPasswordDialog(requireContext(), PasswordConfirmLambda(this) as (AlertDialog, String) -> Unit)
        }
        binding.vBgGameChain.setOnClickListener(copyOnClickListener)
        binding.ivFox.setOnClickListener(copyOnClickListener)
        binding.tvGameChainTip.setOnClickListener(copyOnClickListener)
        // The title opens the switch dialog: the chains and their wallets (ActionClickListener 22).
        binding.titleText.setOnClickListener(ActionClickListener(this, 22))
        // Shortcuts: receive (address and QR), send (the transfer dialog) and the dapp browser;
        // the header icon opens asset management.
        binding.firstShadowLayout.setOnClickListener(ClickHandler(this, ClickHandler.WALLET_ADD_TOKEN))
        binding.secondShadowLayout.setOnClickListener(TaggedClickListener(this, 13))
        binding.thirdShadowLayout.setOnClickListener(ViewClickListener(this, 16))
        binding.headerImage.setOnClickListener(DispatchClickListener(this, 17))
        val viewPagerAdapter = WalletPagerAdapter(this)
        binding.contentPager.adapter = viewPagerAdapter
        binding.legacyPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // If the adapter is not a WalletCardPagerAdapter, or has no wallets list, the
                // result is null and the selection changes nothing.
                val currentResult = binding.legacyPager.adapter.let { it as? WalletCardPagerAdapter }
                    ?.wallets?.get(position)

                currentResult?.walletEntity?.let { walletEntity ->
                    val isGameChain = !walletEntity.isCreateByLocal || walletEntity.backupMnemonic
                    setGameChainVisible(!isGameChain)
                    KeyValueStore.instance.apply {
                        // Comparing with the stored id first means reselecting the same card
                        // neither rewrites the key nor reloads the wallet.
                        if (getLong("CURRENT_WALLET_ADDRESS") != walletEntity.walletId) {
                            putLong(
                                "CURRENT_WALLET_ADDRESS",
                                walletEntity.walletId
                            )
                            // The new id is written before this call, so it is already stored when
                            // initCurrentWallet runs.
                            viewModel.initCurrentWallet()
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        viewModel.currentWallet.observe(viewLifecycleOwner,
            DispatchingObserver(this, 11))
        // The two titles must match the two pages WalletPagerAdapter reports: index 0 is the asset
        // list and index 1 is the NFT page.
        val tabNames = listOf(AppStrings.PermissionStrings.walletAssetsSte, "NFT")
        // 创建导航器适配器
        val tabNavigator = CommonNavigator(requireContext())
        tabNavigator.adapter = WalletTabAdapter(tabNames, this)
        binding.tabIndicator.navigator = tabNavigator
        // 绑定ViewPager和指示器
        binding.contentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            override fun onPageSelected(position: Int) = binding.tabIndicator.onPageSelected(position)
            override fun onPageScrollStateChanged(state: Int) = binding.tabIndicator.onPageScrollStateChanged(state)
        })
        // 延迟获取钱包列表
        view.postDelayed(WalletDataLoader(this), 50)
        // Posted 50 ms after the wallet loader, so on the same main-thread queue it runs after the
        // load has been started.
        view.postDelayed(UiRunnable(this, 2), 100)
    }

    /**
     * Position 0 gives the wallet list and every other position gives ApplicationOnlineFragment.
     * getItemCount must stay equal to the number of tab titles.
     */
    class WalletPagerAdapter(lifecycleOwner: Fragment) : FragmentStateAdapter(lifecycleOwner) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                WalletListFragment()
            }else{
                ApplicationOnlineFragment()
            }
        }
        override fun getItemCount(): Int {
            return 2
        }
    }

    /**
     * 设置游戏链可见性
     * @param available true时显示
     */
    fun setGameChainVisible(available: Boolean) {
        // These are the same three views that open the password dialog, so hiding them also
        // removes every way to tap it.
        binding.vBgGameChain.setVisible(available)
        binding.ivFox.setVisible(available)
        binding.tvGameChainTip.setVisible(available)
    }

    companion object {
        // Flags the decompiled Java callers read before casting; they carry no value.
        const val DEFAULT_FLAG3 = 0
        const val NO_FLAGS = 0
    }

}
