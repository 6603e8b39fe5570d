package app.wallet.ui

// The wallet home's assets against the local node: balances of the chain's coin and its token.
import app.util.KeyValueStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.wallet.ui.WalletScreens.create
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.openWalletList
import app.wallet.ui.WalletScreens.rows
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.ChainHost
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class WalletAssetsTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
        ChainHost.token()
    }

    @Test
    fun homeShowsTheBalancesTheNodeHolds() {
        val key = ChainHost.fundedKey("2.5", "250")
        val a = homeWithKey(key)
        val list = a.top<WalletHomeFragment>().childFragmentManager.fragments.filterIsInstance<WalletListFragment>().single()
        until { rows(list.binding.listView) == listOf("2.5 ETH", "250 TST") }
    }

    @Test
    fun homeShownAgainAfterAnotherWalletHasOnlyItsOwnAssetList() {
        val a = homeWithKey(ChainHost.fundedKey("2.5", "250"))
        val first = a.top<WalletHomeFragment>()
        // The wallet lists of the activity, wherever their pages live.
        val lists = { a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<WalletListFragment>() }
        until { lists().any { it.view?.isShown == true && rows(it.binding.listView) == listOf("2.5 ETH", "250 TST") } }
        // The home's "add wallet", create: a created wallet shows the home anew.
        openWalletList(a).findViewById<View>(R.id.iMorePayText)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.create)!!.performClick()
        create(a, "Second", "password123")
        until { a.top<Fragment>().let { it is WalletHomeFragment && it !== first } && a.viewModel.currentWallet.value?.walletEntity?.name == "Second" }
        // The new home's list shows the new wallet's assets, and no page of the old home is left.
        until { lists().any { it.view?.isShown == true && rows(it.binding.listView) == listOf("0 ETH", "0 TST") } }
        assertEquals(1, lists().size)
    }
}
