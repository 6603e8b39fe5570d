package wallet

// Transfers from the wallet home against the local node: ETH and the test token, the record kept;
// the transfer checks.
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.wallet.WalletTokenDetailFragment
import app.wallet.ui.WalletListFragment
import app.wallet.ui.WalletScreens.balanceLoaded
import app.wallet.ui.WalletScreens.clickRow
import app.wallet.ui.WalletScreens.confirmPassword
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.rows
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.R
import com.game.mail.models.wallet.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.res.AppStrings
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.tx.ReadonlyTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Convert
import testhosts.ChainHost
import testhosts.TestHosts
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WalletTransferTest {
    private lateinit var token: String
    private val node = Web3j.build(HttpService("http://127.0.0.1:8545"))

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
        token = ChainHost.token()
    }

    private fun ethOf(address: String) =
        Convert.fromWei(node.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance.toBigDecimal(), Convert.Unit.ETHER)

    private fun tstOf(address: String) = ERC20.load(token, node, ReadonlyTransactionManager(node, address), DefaultGasProvider())
        .balanceOf(address).send().toBigDecimal().movePointLeft(18)

    /**
     * The home's send shortcut, once the wallet holds the node's balance: the screen keeps the coin
     * (and its balance) that it opens with.
     */
    private fun WalletActivity.openTransfer(): WalletTransferFragment {
        balanceLoaded(this)
        top<WalletHomeFragment>().binding.secondShadowLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.chain_1)!!.performClick()
        return transferScreen()
    }

    private fun WalletActivity.transferScreen(): WalletTransferFragment {
        until { top<Fragment>() is WalletTransferFragment }
        // The checks compare with the stored balance, which the node's answer fills in after the screen opens.
        return top<WalletTransferFragment>().also { t ->
            until { t.binding.subtitleText.text.isNotEmpty() && BigDecimal(t.walletContractView.contractBalanceEntity.tokenBalance).signum() > 0 }
        }
    }

    /** Fills the transfer screen, passes the safety tip and the password, and waits for the home. */
    private fun WalletActivity.send(screen: WalletTransferFragment, to: String, amount: String) {
        screen.binding.receivingAccountEdit.setText(to)
        screen.binding.quantityEdit.setText(amount)
        screen.binding.confirmTransferText.performClick()
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.tvContinue) != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvContinue)!!.performClick()
        confirmPassword("password123")
        until { top<Fragment>() !is WalletTransferFragment }
    }

    @Test
    fun sendsEthAndTheTokenAndKeepsTheRecords() {
        val a = homeWithKey(ChainHost.fundedKey("2", "100"))
        val to = "0x" + Keys.getAddress(Keys.createEcKeyPair())

        // ETH: the home's send shortcut, direct transfer.
        a.send(a.openTransfer(), to, "0.5")
        assertEquals(0, BigDecimal("0.5").compareTo(ethOf(to)))

        // The token: its row on the home, then send on its detail screen.
        until { a.top<Fragment>() is WalletHomeFragment }
        val list = a.top<WalletHomeFragment>().childFragmentManager.fragments.filterIsInstance<WalletListFragment>().single()
        until { rows(list.binding.listView).size == 2 }
        clickRow(list.binding.listView, 1)
        until { a.top<Fragment>() is WalletTokenDetailFragment }
        a.top<WalletTokenDetailFragment>().binding.balanceContainer.performClick()
        a.send(a.transferScreen().also { assertEquals("TST", it.binding.labelText.text.toString()) }, to, "30")
        assertEquals(0, BigDecimal(30).compareTo(tstOf(to)))

        val records = runBlocking { a.viewModel.walletDao.getRecentTransfers(10) }
        assertEquals(listOf("30" to "TST", "0.5" to "ETH"), records.map { it.value to it.tokenSymbol })
        assertEquals(listOf(to, to), records.map { it.to })
        // Back on the home, the balances are the node's after both.
        while (a.top<Fragment>() !is WalletHomeFragment) a.onBackPressedDispatcher.onBackPressed().also { until { true } }
        val eth = ethOf(records[0].from).setScale(5, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        until { rows(list.binding.listView) == listOf("$eth ETH", "70 TST") }
    }

    @Test
    fun badAddressFeeAboveBalanceAndWrongPasswordAreRefused() {
        val a = homeWithKey(ChainHost.fundedKey("1", "0"))
        val screen = a.openTransfer()
        val to = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        fun confirm(address: String, amount: String): String? {
            val toasts = ShadowToast.shownToastCount()
            screen.binding.receivingAccountEdit.setText(address)
            screen.binding.quantityEdit.setText(amount)
            screen.binding.confirmTransferText.performClick()
            // A refusal is a toast; a transfer that passes the checks gets the safety tip.
            until { ShadowToast.shownToastCount() > toasts || (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.tvContinue) != null }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals(AppStrings.PermissionStrings.transferToAddressError, confirm("not an address", "0.1"))
        // The whole balance leaves nothing for the fee.
        assertEquals(AppStrings.PermissionStrings.appGasInsufficientErrorTipStr, confirm(to, "1"))
        confirm(to, "0.1")
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvContinue)!!.performClick()
        // A wrong password keeps its dialog open and sends nothing.
        confirmPassword("wrong-password")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Thread.sleep(500)
        assertEquals(0, ethOf(to).signum())
        assertTrue(runBlocking { a.viewModel.walletDao.getRecentTransfers(10) }.isEmpty())
    }
}
