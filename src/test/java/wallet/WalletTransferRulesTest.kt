package wallet

// The transfer checks, in a class of their own: each test class starts a new app process, and
// these run against a wallet the node has just funded, as the first transfer of that process.
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.wallet.WalletTokenDetailFragment
import app.wallet.ui.WalletListFragment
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
class WalletTransferRulesTest {
    private val transfers = WalletTransferTest()

    @Before
    fun freshInstall() = transfers.freshInstall()

    @Test
    fun badAddressFeeAboveBalanceAndWrongPasswordAreRefused() = with(transfers) {
        val a = homeWithKey(ChainHost.fundedKey("1", "0"))
        a.top<WalletHomeFragment>().binding.secondShadowLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.chain_1)!!.performClick()
        val screen = a.transferScreen()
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
