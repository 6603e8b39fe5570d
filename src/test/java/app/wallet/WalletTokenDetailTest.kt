/*
 * Opens a token's detail from the wallet home's asset list and checks its symbol and balance.
 * Tapping the balance then opens a transfer with that token already chosen. The setup matches the
 * wallet home tests: a fresh install with the current-wallet address reset. A key funded with 1 of
 * the native coin and 42 of the token makes two rows.
 */
package app.wallet

// The token detail from a home row: the token's balance, and its send opening the transfer on it.
import androidx.fragment.app.Fragment
import app.util.KeyValueStore
import app.wallet.ui.WalletListFragment
import app.wallet.ui.WalletScreens.clickRow
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.rows
import app.notify.WalletHomeFragment
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.ChainHost
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class WalletTokenDetailTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        // Sets the current-wallet address to 0, so no wallet from an earlier test is current.
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
        ChainHost.token()
    }

    @Test
    fun tokenRowOpensItsDetailAndSendsThatToken() {
        val a = homeWithKey(ChainHost.fundedKey("1", "42"))
        val list = a.top<WalletHomeFragment>().childFragmentManager.fragments.filterIsInstance<WalletListFragment>().single().binding.listView
        // The native coin's row comes first and the token's second, so index 1 is the token.
        until { rows(list) == listOf("1 ETH", "42 TST") }
        clickRow(list, 1)
        until { a.top<Fragment>() is WalletTokenDetailFragment }
        val detail = a.top<WalletTokenDetailFragment>().binding
        // The caption fills in asynchronously, so the test waits for "TST" before it reads the
        // balance of 42.
        until { detail.outputCaptionView.text.toString() == "TST" }
        assertEquals("42", detail.inputCaptionView.text.toString())

        detail.balanceContainer.performClick()
        // Waits both for the transfer screen and for its selectedContract to be set, since the
        // contract can arrive after the fragment.
        until { a.top<Fragment>() is wallet.WalletTransferFragment && a.top<wallet.WalletTransferFragment>().selectedContract != null }
        assertEquals("TST", a.top<wallet.WalletTransferFragment>().selectedContract!!.contractEntity.symbol)
    }
}
