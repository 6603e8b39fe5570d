package app.wallet.ui

// The wallet home's assets against the local node: balances of the chain's coin and its token.
import app.util.KeyValueStore
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.rows
import app.wallet.ui.WalletScreens.until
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
        val list = a.supportFragmentManager.fragments.filterIsInstance<WalletListFragment>().single()
        until { rows(list.binding.listView) == listOf("2.5 ETH", "250 TST") }
    }
}
