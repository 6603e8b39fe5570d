/*
 * Covers the wallet detail's rows for changing the password, resetting it, renaming and deleting.
 * Each test starts from createdDetail, a wallet named Mine with password123. The two password
 * tests share refusedThenChanged: a wrong secret goes first, the error is awaited and the keystore
 * must still open with the old password, then the right secret must leave it opening with the new
 * one. Results are read back from the wallet DAO rather than from the screens.
 */
package app.wallet.ui

// The wallet detail's password, name and delete rows, each on a wallet created from the entrance.
import android.widget.EditText
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.res.AppStrings
import app.util.KeyValueStore
import app.wallet.ui.WalletScreens.confirmPassword
import app.wallet.ui.WalletScreens.createdDetail
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.WalletUtils
import testhosts.TestHosts
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WalletDetailTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    /**
     * Reads the stored wallets straight from the DAO, blocking the test thread. Each test holds
     * exactly one wallet, hence the single() calls on the result.
     */
    private fun stored(a: com.game.mail.models.wallet.WalletActivity) = runBlocking { a.viewModel.walletDao.listWalletViews() }

    /** The stored wallet's keystore opens with [password] and gives its address. */
    private fun opens(a: com.game.mail.models.wallet.WalletActivity, password: String) {
        // Checks both the stored password field and that web3j can decrypt the keystore file with
        // it, so a change that updates only one of them fails.
        val wallet = stored(a).single().walletEntity
        assertEquals(password, wallet.dPassword)
        assertEquals(wallet.address, WalletUtils.loadCredentials(password, wallet.keystorePath).address)
    }

    /**
     * A screen's submit with a wrong secret leaves the keystore on the old password; with the right
     * one it goes back to the detail and the keystore opens with the new password.
     */
    private fun refusedThenChanged(a: com.game.mail.models.wallet.WalletActivity, submit: (Boolean) -> Unit) {
        // Cleared first so the wait below passes only on an error raised by this submit.
        a.viewModel.errorMessage.value = null
        submit(false)
        // The error (a text of the served language) comes through the view model.
        until { a.viewModel.errorMessage.value != null }
        opens(a, "password123")
        submit(true)
        until { a.top<Fragment>() is WalletDetailFragment }
        opens(a, "newpassword9")
    }

    @Test
    fun passwordIsChangedOnlyWithTheOldOne() {
        val (a, detail) = createdDetail()
        detail.binding.tvChangePassword.performClick()
        until { a.top<Fragment>() is ChangePasswordFragment }
        val screen = a.top<ChangePasswordFragment>().binding
        // The flag passed to the lambda picks the current password; the new and confirm fields get
        // the same value in both calls.
        refusedThenChanged(a) { right ->
            screen.currentPasswordInput.setText(if (right) "password123" else "wrong-password")
            screen.newPasswordInput.setText("newpassword9")
            screen.confirmPasswordInput.setText("newpassword9")
            screen.confirmChangesText.performClick()
        }
    }

    @Test
    fun passwordIsResetOnlyWithTheMnemonic() {
        val (a, detail) = createdDetail()
        detail.binding.tvResetPassword.performClick()
        until { a.top<Fragment>() is ResetPasswordFragment }
        val screen = a.top<ResetPasswordFragment>().binding
        val words = a.viewModel.currentWallet.value!!.walletEntity.mnemonicList()
        // The wrong case types the same words reversed, so only their order differs from the real
        // mnemonic.
        refusedThenChanged(a) { right ->
            screen.oldPasswordInput.setText((if (right) words else words.reversed()).joinToString(" "))
            screen.newPasswordInput.setText("newpassword9")
            screen.confirmPasswordInput.setText("newpassword9")
            // On this screen, the submit is triggered by clicking oldPasswordLabel.
            screen.oldPasswordLabel.performClick()
        }
        // showedToast looks through every toast shown, not just the latest, so it finds the tip
        // raised by the refused attempt.
        assertTrue(ShadowToast.showedToast(AppStrings.PermissionStrings.mnemonicsTipStr))
    }

    @Test
    fun walletIsRenamedFromItsName() {
        val (a, detail) = createdDetail()
        detail.binding.tvWalletName.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edt_content)!!.setText("Savings")
        dialog.findViewById<View>(R.id.yes_button)!!.performClick()
        // The rename is saved asynchronously; the detail's name text updating is the signal that
        // the store can now be read.
        until { detail.binding.tvWalletName.text.toString() == "Savings" }
        assertEquals("Savings", stored(a).single().walletEntity.name)
    }

    @Test
    fun walletIsDeletedOnlyWithThePassword() {
        val (a, detail) = createdDetail()
        // The keystore path is captured before deleting, because the wallet entity no longer
        // exists afterwards.
        val keystore = File(a.viewModel.currentWallet.value!!.walletEntity.keystorePath)
        detail.binding.tvDelete.performClick()
        confirmPassword("wrong-password")
        // A wrong password keeps the dialog open and leaves the wallet in the store.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, stored(a).size)
        confirmPassword("password123")
        // The last wallet gone, the entrance is shown again.
        until { a.top<Fragment>() is WalletEntranceFragment }
        assertTrue(stored(a).isEmpty())
        // Deleting also removes the keystore file from disk.
        assertFalse(keystore.exists())
    }
}
