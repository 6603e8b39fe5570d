/*
 * Runs a dapp page against local chain nodes through NodeWebView, which stands in for the WebView,
 * and exercises the injected ethereum provider: accounts, chain id, a sent transaction, chain add
 * and switch, and personal_sign. Each test opens the dapp through openDapp, then has the page
 * issue a request with page.dapp and waits in result for its reply under a name. Password and
 * authorization dialogs are answered through ShadowDialog. Each test instance creates a new Page
 * and closes it afterwards.
 */
package app.wallet.browser

// The dapp browser against the local nodes: the page runs the provider script (res/raw/trust_min.js)
// and the dapp's requests in node (NodeWebView), and reach the app through its bridge.
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.notify.ChainListAdapter
import app.wallet.ui.WalletScreens.balanceLoaded
import app.wallet.ui.WalletScreens.clickRow
import app.wallet.ui.WalletScreens.confirmPassword
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.db.entity.ChainEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import testhosts.ChainHost
import testhosts.TestHosts
import java.math.BigInteger

/**
 * NodeWebView shadows the WebView, so page loads and script calls go to the Page set below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NodeWebView::class])
class DappBrowserTest {

    /**
     * Each test instance makes a new Page and installs it as the one NodeWebView uses.
     */
    private val page = NodeWebView.Page().also { NodeWebView.page = it }
    private val key = ChainHost.fundedKey("1", "0")
    private val address = Credentials.create(key).address

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    @After
    fun closePage() = page.close()

    /** The home's browser shortcut, a search for the dapp's address, the page started. */
    private fun openDapp(): WalletActivity {
        val a = homeWithKey(key)
        // The page reloads whenever the wallet is loaded again: the home's balance refresh first.
        balanceLoaded(a)
        a.top<WalletHomeFragment>().binding.thirdShadowLayout.performClick()
        until { a.top<Fragment>() is DappSearchFragment }
        // Enters the address without a scheme and triggers the keyboard's search action to load
        // it.
        a.top<DappSearchFragment>().binding.etSearch.run { setText("127.0.0.1/dapp"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        until { a.top<Fragment>() is WalletWeb3BrowserFragment && page.bridge != null }
        val web = a.top<WalletWeb3BrowserFragment>().webView
        assertEquals("http://127.0.0.1/dapp", shadowOf(web).lastLoadedUrl)
        // Waits until the provider script has defined ethereum on the page.
        until { page.eval("typeof ethereum") == "object" }
        return a
    }

    /**
     * Polls until the page reports a reply under name; the reply is its JSON text.
     */
    private fun result(name: String): String {
        until { page.reports.containsKey(name) }
        return page.reports.getValue(name)
    }

    @Test
    fun dappGetsTheAccountAndChainAndSendsATransactionAfterThePassword() {
        openDapp()
        // 0x539 is 1337 in decimal.
        assertEquals("0x539", page.eval("ethereum.chainId"))
        page.dapp("accounts", "ethereum.request({method: 'eth_requestAccounts'})")
        assertEquals("[\"$address\"]", result("accounts"))

        // eth_sendTransaction: gas and price from the node, signed and sent only after the password.
        val to = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        page.dapp("sent", "ethereum.request({method: 'eth_sendTransaction', params: [{to: '$to', value: '0x2386f26fc10000'}]})")
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etPassword) != null }
        // A wrong password leaves the password dialog open and sends nothing.
        confirmPassword("wrong-password")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        confirmPassword("password123")
        assertTrue(result("sent").startsWith("\"0x"))
        val node = Web3j.build(HttpService("http://127.0.0.1:8545"))
        // The value sent, 0x2386f26fc10000, is 10^16, so the recipient's balance must be exactly
        // 10^16.
        assertEquals(BigInteger.TEN.pow(16), node.ethGetBalance(to, DefaultBlockParameterName.LATEST).send().balance)

        // The dapp adds the second node's chain and switches back; a chain it never added is refused.
        page.dapp("added", "ethereum.request({method: 'wallet_addEthereumChain', params: [{chainId: '0x53a', chainName: 'Second', rpcUrls: ['http://127.0.0.1:8546']}]})")
        // 0x53a is 1338, the chain served on port 8546; net_version then reports 1338.
        assertEquals("null", result("added"))
        page.dapp("network", "ethereum.request({method: 'net_version'})")
        assertEquals("\"1338\"", result("network"))
        page.dapp("back", "ethereum.request({method: 'wallet_switchEthereumChain', params: [{chainId: '0x539'}]})")
        assertEquals("null", result("back"))
        assertEquals("0x539", page.eval("ethereum.chainId"))
        page.dapp("unknown", "ethereum.request({method: 'wallet_switchEthereumChain', params: [{chainId: '0x1'}]})")
        // Switching to a chain the dapp never added returns an error whose text contains 4902.
        assertTrue(result("unknown").contains("4902"))
    }

    @Test
    fun personalSignReturnsASignatureOfTheWalletAfterTheAuthorization() {
        openDapp()
        val message = "Log in to the dapp"
        page.dapp("signed", "ethereum.request({method: 'personal_sign', params: ['$message', '$address']})")
        // personal_sign first shows an authorization dialog; only after its confirm does the
        // password dialog appear.
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.tv_action_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_action_confirm).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etPassword) != null }
        confirmPassword("password123")
        // The reply is a quoted hex string; after the quotes are trimmed it holds 65 bytes: r in
        // bytes 0 to 31, s in bytes 32 to 63, and v in byte 64.
        val signature = Numeric.hexStringToByteArray(result("signed").trim('"'))
        val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        // Recovers the signer from the prefixed message and the signature; it must be the wallet's
        // address.
        val signer = "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message.toByteArray(), data))
        assertEquals(address, signer)
    }

    @Test
    fun personalSignAuthorizationShowsTheMessageToSign() {
        openDapp()
        page.dapp("signed", "ethereum.request({method: 'personal_sign', params: ['Log in to the dapp', '$address']})")
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.tv_sign) != null }
        assertEquals("Log in to the dapp", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sign).text.toString())
    }

    @Test
    fun walletOfTheOtherChainPickedInTheBrowserReloadsThePageOnThatChain() {
        System.setProperty("chain2.rpc", "http://127.0.0.1:8546")
        System.setProperty("chain2.id", "1338")
        // The finally block removes the second-chain properties even when an assertion fails.
        try {
            // Imported from the entrance, the key becomes a wallet on each chain.
            val a = openDapp()
            assertEquals("0x539", page.eval("ethereum.chainId"))
            // From the browser's more menu, the first row opens the wallet dialog with its chain
            // list.
            a.binding.ivMore.performClick()
            clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0)
            until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvWalletsType) != null }
            val dialog = ShadowDialog.getLatestDialog()
            val chains = dialog.findViewById<RecyclerView>(R.id.rvWalletsType)
            // Picks the chain row whose node is 1338, then the first wallet on it.
            clickRow(chains, (chains.adapter as ChainListAdapter).chains.indexOfFirst { (it as ChainEntity).node == 1338L })
            clickRow(dialog.findViewById(R.id.rvWallets), 0)
            // The page reloads, and the started page gets the provider of the picked wallet.
            until { page.eval("ethereum.chainId") == "0x53a" }
            assertEquals("http://127.0.0.1:8546", page.eval("ethereum.rpcUrl"))
        } finally {
            System.clearProperty("chain2.rpc")
            System.clearProperty("chain2.id")
        }
    }
}
