/*
 * Exercises wallet creation, mnemonic backup, import and switching through the screens. A created
 * wallet's address is checked against one derived here from its own mnemonic. The backup check is
 * driven by clicking each word in the shuffled pool at its looked-up index. Imports by mnemonic,
 * private key and keystore must each make the matching node account current. The last test reopens
 * the app, retries a duplicate key and switches back through the wallet list dialog.
 */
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
import app.res.AppStrings
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.notify.WalletListAdapter
import app.wallet.ui.WalletScreens.import
import app.wallet.ui.WalletScreens.openWalletList
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.WalletView
import kotlinx.coroutines.runBlocking
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Wallet
import org.web3j.protocol.ObjectMapperFactory
import org.web3j.utils.Numeric

@RunWith(RobolectricTestRunner::class)
class WalletKeysTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    /**
     * Derives the first account of a mnemonic, with no passphrase, along the BIP-44 path
     * m/44'/60'/0'/0/0. The first three indexes are hardened by OR-ing in HARDENED_BIT; the last
     * two are not. A stored address equal to this shows that the app derives along the same path.
     */
    private fun addressOf(mnemonic: String): String {
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null))
        val path = intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT, 0 or Bip32ECKeyPair.HARDENED_BIT, 0, 0)
        return "0x" + Keys.getAddress(Bip32ECKeyPair.deriveKeyPair(master, path))
    }

    /** The home's back-up tip: the password, the words shown, then their check screen. */
    private fun backUp(a: com.game.mail.models.wallet.WalletActivity, password: String): MnemonicVerifyFragment {
        // The verify screen is returned so callers can read its shuffled word pool and click into
        // it.
        a.top<WalletHomeFragment>().binding.tvGameChainTip.performClick()
        confirmPassword(password)
        until { a.top<Fragment>() is MnemonicBackupFragment }
        a.top<MnemonicBackupFragment>().binding.checkButton.performClick()
        until { a.top<Fragment>() is MnemonicVerifyFragment }
        return a.top()
    }

    @Test
    fun createdWalletIsBackedUpByPickingItsWordsInOrder() {
        val a = openWallet()
        create(a, "Mine", "password123")
        until { a.top<Fragment>() is WalletHomeFragment && a.viewModel.currentWallet.value != null }
        val wallet = a.viewModel.currentWallet.value!!.walletEntity
        val words = wallet.mnemonicList()
        // A new wallet has twelve words, and its stored address and password must match what its
        // words derive and what was typed.
        assertEquals(12, words.size)
        assertEquals(addressOf(wallet.dMnemonic), wallet.address)
        assertEquals("password123", wallet.dPassword)

        // The home's back-up tip asks for the password, then shows the words.
        val home = a.top<WalletHomeFragment>()
        until { home.binding.tvGameChainTip.visibility == android.view.View.VISIBLE }
        val verify = backUp(a, "password123")
        // The pool is shuffled, so each word's position is looked up in it. Clicking those indexes
        // in mnemonic order picks the words in their original sequence.
        val pool = verify.shuffledAdapterLazy.value.words
        words.forEach { clickRow(verify.binding.mnemonicPool, pool.indexOf(it)) }
        verify.binding.checkButton.performClick()
        // Leaving the verify screen is the success signal; only then is the backupMnemonic flag
        // read.
        until { a.top<Fragment>() !is MnemonicVerifyFragment }
        assertTrue(a.viewModel.currentWallet.value!!.walletEntity.backupMnemonic)
    }

    @Test
    fun shortPasswordAndWordsOutOfOrderAreRefused() {
        val a = openWallet()
        // A seven-character password is refused with the eight-character minimum toast and the
        // create screen stays on top. The next create call reuses that screen, because create only
        // taps the entrance button when the entrance is on top.
        create(a, "Mine", "pass123", "pass123")
        assertEquals(AppStrings.PermissionStrings.walletPasswordMinimumEightDigitsStr, ShadowToast.getTextOfLatestToast())
        assertTrue(a.top<Fragment>() is WalletCreateFragment)
        create(a, "Mine", "password123")
        until { a.top<Fragment>() is WalletHomeFragment && a.viewModel.currentWallet.value != null }
        val verify = backUp(a, "password123")
        val pool = verify.shuffledAdapterLazy.value.words
        // All twelve words, the first two swapped.
        val words = a.viewModel.currentWallet.value!!.walletEntity.mnemonicList().toMutableList()
        // Moves the second word to the front: w1 w2 w3 becomes w2 w1 w3. Every word is still
        // present, but the order is wrong.
        words.add(0, words.removeAt(1))
        words.forEach { clickRow(verify.binding.mnemonicPool, pool.indexOf(it)) }
        verify.binding.checkButton.performClick()
        // Only the posted work is run here, not a wait on a condition, because the expected
        // outcome is that nothing changes screens.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppStrings.PermissionStrings.mnemonicsTipStr, ShadowToast.getTextOfLatestToast())
        assertTrue(a.top<Fragment>() is MnemonicVerifyFragment)
        // Read from the DAO to show that the refused check did not store the wallet as backed up.
        assertFalse(runBlocking { a.viewModel.walletDao.listWalletViews() }.single().walletEntity.backupMnemonic)
    }

    @Test
    fun importsFromMnemonicPrivateKeyAndKeystoreAndSwitches() {
        val a = openWallet()
        // Accounts 0-2 of the node's mnemonic, 1000 ETH each.
        import(a, WalletImportType.Mnemonics, "test test test test test test test test test test test junk", "password123")
        until { a.viewModel.currentWallet.value?.walletEntity?.address == ACCOUNT0 }
        import(a, WalletImportType.PrivateKey, KEY1, "password123")
        until { a.viewModel.currentWallet.value?.walletEntity?.address == ACCOUNT1 }
        // Builds a keystore for KEY2 with web3j's light scrypt settings. The import password is
        // the keystore's own password, not a new one.
        val keystore = Wallet.createLight("keystore-pw", ECKeyPair.create(Numeric.toBigInt(KEY2)))
        import(a, WalletImportType.Keystore, ObjectMapperFactory.getObjectMapper().writeValueAsString(keystore), "keystore-pw")
        until { a.viewModel.currentWallet.value?.walletEntity?.address == ACCOUNT2 }
        // The stored private key is compared after normalizing the 0x prefix, so it matches
        // whether or not it is kept with the prefix.
        assertEquals(KEY2, "0x" + a.viewModel.currentWallet.value!!.walletEntity.dPrivateKey.removePrefix("0x"))

        // Back in the wallet, the same key again on the chain (the home's "add wallet") is refused.
        val b = openWallet()
        // With three wallets stored, the newly opened activity lands on the home rather than the
        // entrance.
        until { b.top<Fragment>() is WalletHomeFragment }
        import(b, WalletImportType.PrivateKey, KEY1, "password123")
        until { ShadowToast.getTextOfLatestToast() != null }
        // The duplicate key must not add a wallet, so the store still holds exactly the three
        // earlier imports.
        assertEquals(3, runBlocking { b.viewModel.walletDao.listWalletViews() }.size)

        // The wallet list switches to the picked wallet.
        while (b.top<Fragment>() !is WalletHomeFragment) b.onBackPressedDispatcher.onBackPressed().also { shadowOf(Looper.getMainLooper()).idle() }
        val list = openWalletList(b).findViewById<RecyclerView>(R.id.rvWallets)!!
        // Finds the row holding ACCOUNT0 by scanning the adapter's three wallets, so the test does
        // not depend on the list order.
        clickRow(list, (0 until 3).first { (list.adapter as WalletListAdapter).wallets[it].let { w -> (w as WalletView).walletEntity.address == ACCOUNT0 } })
        until { b.viewModel.currentWallet.value?.walletEntity?.address == ACCOUNT0 }
    }

    /**
     * The addresses are lowercase because the waits above compare them to the stored address with
     * plain string equality.
     */
    companion object {
        const val ACCOUNT0 = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"
        const val ACCOUNT1 = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
        const val ACCOUNT2 = "0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc"
        const val KEY1 = "0x59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d"
        const val KEY2 = "0x5de4111afa1a4b94908f83103eb1f1706367c2e68ca870fc3fb9a804cdab365a"
    }
}
