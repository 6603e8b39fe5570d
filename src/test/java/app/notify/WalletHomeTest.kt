/*
 * Drives the wallet home in Robolectric against local chain nodes: the balance mask on the card,
 * the card's layout and the detail opened over it, the NFT tab, and switching chain from the
 * wallet list dialog. Each test starts from a fresh install with the stored current-wallet address
 * set to 0. Screens are reached through WalletScreens helpers, and polling with until waits for
 * asynchronous loads. Tests that add a second chain through system properties depend on the @After
 * method to remove it again.
 */
package app.notify

// The wallet home: the card's show/hide balance, the NFT tab, and switching chain in the title's dialog;
// on a phone-sized window the card is in view and a screen opened from the home hides it.
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.App
import app.util.KeyValueStore
import app.wallet.ui.ApplicationOnlineFragment
import app.wallet.ui.WalletDetailFragment
import app.wallet.ui.WalletListFragment
import app.wallet.ui.WalletScreens.card
import app.wallet.ui.WalletScreens.clickRow
import app.wallet.ui.WalletScreens.create
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.openWallet
import app.wallet.ui.WalletScreens.openWalletList
import app.wallet.ui.WalletScreens.rows
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.R
import com.game.mail.models.wallet.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Credentials
import testhosts.ApiAccounts
import testhosts.ChainHost
import testhosts.TestHosts
import viewmodel.ConfigViewModel

@RunWith(RobolectricTestRunner::class)
class WalletHomeTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        // Sets the stored current-wallet address to 0 before each test, so no wallet from an
        // earlier test is current.
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
        ChainHost.token()
    }

    /**
     * Removes the second-chain properties set in walletPickedOnTheOtherChainShowsThatNodesBalance,
     * so later tests see a single chain.
     */
    @After
    fun oneChain() {
        System.clearProperty("chain2.rpc")
        System.clearProperty("chain2.id")
    }

    /**
     * Reads the row texts of the asset list in the home's only WalletListFragment; single() throws
     * if the home holds none, or more than one.
     */
    private fun assets(a: WalletActivity) =
        rows(a.top<WalletHomeFragment>().childFragmentManager.fragments.filterIsInstance<WalletListFragment>().single().binding.listView)

    /**
     * Flattens a view tree depth-first, with the parent before its children; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    @Test
    fun hiddenBalanceIsMaskedAndStaysHidden() {
        val a = homeWithKey(ChainHost.fundedKey("2.5", "0"))
        val balance = card(a).findViewById<TextView>(R.id.tv_balance_text)
        assertEquals("0.00", balance.text.toString())
        // Tapping the checkbox masks the balance at once; the next step waits until the stored
        // wallet row records showBalance as false.
        card(a).findViewById<CheckBox>(R.id.cb_show_balance).performClick()
        assertEquals("****", balance.text.toString())
        until { !runBlocking { a.viewModel.walletDao.listWalletViews() }.single().walletEntity.showBalance }

        // A newly opened wallet activity reads the stored flag, so its card must still show the
        // mask.
        val b = openWallet()
        until { b.top<Fragment>() is WalletHomeFragment }
        assertEquals("****", card(b).findViewById<TextView>(R.id.tv_balance_text).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun cardIsInTheWindowAndTheDetailHidesTheHome() {
        val a = homeWithKey(ChainHost.fundedKey("2.5", "0"))
        val home = a.top<WalletHomeFragment>()
        val pager = home.binding.legacyPager
        // Each poll runs the main looper for 100 ms until the card pager has created its first
        // page.
        until { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); pager.childCount > 0 }
        // The current wallet's address and balance lie whole inside the window, clear of the home's other parts.
        for (id in listOf(R.id.tv_address, R.id.tv_balance_text)) {
            val text = pager.getChildAt(0).findViewById<TextView>(id)
            // If the visible rect is as wide and as tall as the view, no part of the view is
            // clipped by the window.
            val at = Rect().also { text.getGlobalVisibleRect(it) }
            assertTrue(text.text.isNotEmpty() && at.width() == text.width && at.height() == text.height)
            for (other in listOf(home.binding.firstShadowLayout, home.binding.tabIndicator, home.binding.contentPager))
                // The visible rect must not overlap the home's shadow layout, its tab indicator or
                // its content pager.
                assertFalse(Rect.intersects(at, Rect().also { other.getGlobalVisibleRect(it) }))
        }
        // The detail opened from the card is added over the home and hides it.
        pager.getChildAt(0).findViewById<View>(R.id.bg).performClick()
        until { a.top<Fragment>() is WalletDetailFragment }
        val detail = a.top<Fragment>().requireView()
        assertEquals(PixelFormat.OPAQUE, detail.background?.opacity)
        // An opaque background and the full height of its parent mean the detail covers the home
        // beneath it.
        assertTrue(detail.height > 0 && detail.height == (detail.parent as View).height)
    }

    @Test
    fun nftTabShowsTheLanguagesTip() {
        // Loads the language strings, so that the tip read later through language.value!! is
        // present; without it, that read throws.
        ApiAccounts.loadLanguage()
        val a = openWallet()
        create(a, "Mine", "password123")
        until { a.top<Fragment>() is WalletHomeFragment }
        val home = a.top<WalletHomeFragment>()
        // The NFT tab is found by its text among all views under the tab indicator.
        views(home.binding.tabIndicator).first { it is TextView && it.text == "NFT" }.performClick()
        val pager = home.binding.contentPager
        until {
            // Each poll measures and lays out the content pager at exactly 1080 by 1200, until the
            // pager holds an ApplicationOnlineFragment that has a view.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1200)
            home.childFragmentManager.fragments.any { it is ApplicationOnlineFragment && it.view != null }
        }
        // Reads the expected tip from the ConfigViewModel scoped to the application, the same text
        // the fragment must show.
        val tip = ViewModelProvider(App.instance)[ConfigViewModel::class.java].language.value!!.applicationOnlineTipStr
        assertEquals(tip, home.childFragmentManager.fragments.filterIsInstance<ApplicationOnlineFragment>().single().binding.text.text.toString())
    }

    @Test
    fun walletPickedOnTheOtherChainShowsThatNodesBalance() {
        // A second chain is configured through system properties: its RPC on port 8546 with chain
        // id 1338.
        System.setProperty("chain2.rpc", "http://127.0.0.1:8546")
        System.setProperty("chain2.id", "1338")
        val key = ChainHost.fundedKey("1.5", "0")
        // The same key is funded with 1.5 on the main node and 3 on the second node, so the
        // balance shows which node the wallet reads.
        ChainHost.run("fund", Credentials.create(key).address, "3", port = 8546)
        // Imported from the entrance, the key becomes a wallet on each chain; the main chain's is current.
        val a = homeWithKey(key)
        until { assets(a).firstOrNull() == "1.5 ETH" }

        val dialog = openWalletList(a)
        val chains = dialog.findViewById<RecyclerView>(R.id.rvWalletsType)!!
        // Clicks the chain row whose sign is ETH2; if no row matches, indexOfFirst gives -1.
        clickRow(chains, (chains.adapter as ChainListAdapter).chains.indexOfFirst { (it as com.game.mail.models.wallet.db.entity.ChainEntity).sign == "ETH2" })
        // Picks the first wallet listed for that chain.
        clickRow(dialog.findViewById(R.id.rvWallets)!!, 0)
        until { a.viewModel.currentWallet.value?.chainEntity?.sign == "ETH2" }
        // Only after the current wallet's chain is ETH2 must the asset list show the second node's
        // balance of 3.
        until { assets(a) == listOf("3 ETH") }
    }
}
