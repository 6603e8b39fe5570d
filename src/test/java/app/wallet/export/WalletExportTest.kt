/*
 * Checks the wallet detail's export rows: the private key and keystore come from a wallet imported
 * by key, and the mnemonic from one created on the entrance. Each export opens the password
 * dialog, answered through confirmPassword. A wrong password must leave that dialog showing and
 * the detail on top. The right one opens the export screen, whose text or word list is compared
 * with what web3j derives from the original key.
 */
package app.wallet.export

// Exports from the wallet detail, each behind the wallet password.
import android.view.View
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.wallet.ui.WalletDetailFragment
import app.wallet.ui.WalletScreens.confirmPassword
import app.wallet.ui.WalletScreens.createdDetail
import app.wallet.ui.WalletScreens.detail
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.R
import com.game.mail.models.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.web3j.crypto.Credentials
import org.web3j.crypto.WalletFile
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.ObjectMapperFactory
import testhosts.ChainHost
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class WalletExportTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    /**
     * Waits for the keystore export screen and then for its text to be filled, since the screen
     * can be on top before its content arrives. Both the key export and the keystore export are
     * read back through this helper.
     */
    private fun WalletActivity.exported(): String {
        until { top<Fragment>() is WalletExportKeystoreFragment }
        val screen = top<WalletExportKeystoreFragment>()
        until { screen.binding.secondaryTextView.text.isNotEmpty() }
        return screen.binding.secondaryTextView.text.toString()
    }

    @Test
    fun privateKeyAndKeystoreAreExportedOnlyWithThePassword() {
        val key = ChainHost.fundedKey("0.1", "0")
        val a = homeWithKey(key)
        detail(a).binding.tvExportPrivateKey.performClick()
        confirmPassword("wrong-password")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(a.top<Fragment>() is WalletDetailFragment)
        confirmPassword("password123")
        // Addresses are compared rather than raw text, so the exported key matches whether or not
        // it carries a 0x prefix.
        assertEquals(Credentials.create(key).address, Credentials.create(a.exported()).address)

        detail(a).binding.tvExportKeystore.performClick()
        confirmPassword("password123")
        val file = ObjectMapperFactory.getObjectMapper().readValue(a.exported(), WalletFile::class.java)
        // Stripping and re-adding the prefix makes the keystore's address compare equal to the
        // credentials' address whether or not the file stores 0x.
        assertEquals(Credentials.create(key).address, "0x" + file.address.removePrefix("0x"))
        // Decrypting with the same password must give back the original key pair, so the exported
        // keystore is shown to be usable and not just well formed.
        assertEquals(Credentials.create(key).ecKeyPair, org.web3j.crypto.Wallet.decrypt("password123", file))
    }

    @Test
    fun mnemonicIsExportedWithThePassword() {
        val (a, detail) = createdDetail()
        detail.binding.tvExportMnemonics.performClick()
        confirmPassword("password123")
        until { a.top<Fragment>() is WalletExportMnemonicFragment }
        val list = a.top<WalletExportMnemonicFragment>().binding.mnemonicsList
        until { list.adapter != null }
        // The adapter's words must equal the stored mnemonic's words, in the same order.
        assertEquals(a.viewModel.currentWallet.value!!.walletEntity.mnemonicList(), (list.adapter as app.wallet.mnemonic.EditableMnemonicsAdapter).words)
    }
}
