package app.wallet.browser

// The dapp browser's injected provider against the local node. Robolectric's WebView runs no
// JavaScript: the test hands the bridge the messages the provider script posts, as a page would.
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.wallet.ui.WalletScreens.confirmPassword
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import testhosts.ChainHost
import testhosts.TestHosts
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class DappBrowserTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    @Test
    fun providerAnswersAccountsChainAndSendsASignedTransactionAfterThePassword() {
        val key = ChainHost.fundedKey("1", "0")
        val address = Credentials.create(key).address
        val a = homeWithKey(key)
        a.top<WalletHomeFragment>().binding.thirdShadowLayout.performClick()
        until { a.top<Fragment>() is DappSearchFragment }
        a.top<DappSearchFragment>().binding.etSearch.run { setText("127.0.0.1/dapp"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        until { a.top<Fragment>() is WalletWeb3BrowserFragment }
        val web = shadowOf(a.top<WalletWeb3BrowserFragment>().webView)
        until { web.getJavascriptInterface("_tw_") != null }
        assertEquals("http://127.0.0.1/dapp", web.lastLoadedUrl)

        // The page starts: the provider script, then (once it ran) the chain the dapp's eth_chainId reads.
        web.webViewClient.onPageStarted(a.top<WalletWeb3BrowserFragment>().webView, web.lastLoadedUrl, null)
        until { web.lastEvaluatedJavascriptCallback != null }
        web.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        until { web.lastEvaluatedJavascript.contains("chainId: 1337,") }
        assertTrue(web.lastEvaluatedJavascript.contains("rpcUrl: \"http://127.0.0.1:8545\""))

        val bridge = web.getJavascriptInterface("_tw_") as Web3JsBridge
        bridge.postMessage("""{"id":1,"name":"requestAccounts","object":{}}""")
        until { web.lastEvaluatedJavascript == "window.ethereum.sendResponse(1, [\"$address\"])" }

        // eth_sendTransaction: signed and sent only after the wallet password.
        val to = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        bridge.postMessage("""{"id":2,"name":"signTransaction","object":{"from":"$address","to":"$to",
            "gas":"0x5208","gasPrice":"0x4a817c800","value":"0x2386f26fc10000","data":"0x"}}""")
        until { true }
        confirmPassword("wrong-password")
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        confirmPassword("password123")
        until { web.lastEvaluatedJavascript.startsWith("window.ethereum.sendResponse(2, \"0x") }
        val node = Web3j.build(HttpService("http://127.0.0.1:8545"))
        assertEquals(BigInteger.TEN.pow(16), node.ethGetBalance(to, DefaultBlockParameterName.LATEST).send().balance)
    }
}
