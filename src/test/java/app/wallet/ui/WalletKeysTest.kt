package app.wallet.ui

// The wallet's keys against the local node: create and back up, import, export, passwords,
// rename/delete/switch. Each test starts at the wallet app as the user screen opens it.
import app.notify.WalletHomeFragment
import app.wallet.mnemonic.MnemonicBackupFragment
import app.wallet.mnemonic.MnemonicVerifyFragment
import app.wallet.ui.WalletScreens.clickRow
import app.wallet.ui.WalletScreens.confirmPassword
import app.wallet.ui.WalletScreens.create
import app.wallet.ui.WalletScreens.openWallet
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import androidx.fragment.app.Fragment
import app.util.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class WalletKeysTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    private fun addressOf(mnemonic: String): String {
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null))
        val path = intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT, 0 or Bip32ECKeyPair.HARDENED_BIT, 0, 0)
        return "0x" + Keys.getAddress(Bip32ECKeyPair.deriveKeyPair(master, path))
    }

    @Test
    fun createdWalletIsBackedUpByPickingItsWordsInOrder() {
        val a = openWallet()
        create(a, "Mine", "password123")
        until { a.top<Fragment>() is WalletHomeFragment && a.viewModel.currentWallet.value != null }
        val wallet = a.viewModel.currentWallet.value!!.walletEntity
        val words = wallet.mnemonicList()
        assertEquals(12, words.size)
        assertEquals(addressOf(wallet.dMnemonic), wallet.address)
        assertEquals("password123", wallet.dPassword)

        // The home's back-up tip asks for the password, then shows the words.
        val home = a.top<WalletHomeFragment>()
        until { home.binding.tvGameChainTip.visibility == android.view.View.VISIBLE }
        home.binding.tvGameChainTip.performClick()
        confirmPassword("password123")
        until { a.top<Fragment>() is MnemonicBackupFragment }
        a.top<MnemonicBackupFragment>().binding.checkButton.performClick()
        until { a.top<Fragment>() is MnemonicVerifyFragment }
        val verify = a.top<MnemonicVerifyFragment>()
        val pool = verify.shuffledAdapterLazy.value.words
        words.forEach { clickRow(verify.binding.mnemonicPool, pool.indexOf(it)) }
        verify.binding.checkButton.performClick()
        until { a.top<Fragment>() !is MnemonicVerifyFragment }
        assertTrue(a.viewModel.currentWallet.value!!.walletEntity.backupMnemonic)
    }
}
