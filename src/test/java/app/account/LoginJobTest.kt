/*
 * Drives one LoginFragment, hosted in an EmptyFragmentActivity, through two failed attempts in a
 * single test: a registered name with the wrong password, then a name nobody registered. The
 * second attempt reuses the same fragment, so it starts from whatever the first one left on
 * screen. Each click is followed by settle() before anything is read back, and the last checks
 * cover both attempts at once.
 */
package app.account

import app.res.AppStrings
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhosts.Accounts
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle

// Job 3, error paths: the login screen refuses a wrong password (marked at the password field) and an
// address the service does not know (its message); neither stores an account nor leaves the screen.
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun wrongPasswordAndUnknownAddressAreRefused() {
        // Registered through the service first, so the first attempt can fail only on its
        // password: "secret999" against "secret123".
        val address = Accounts.register(Accounts.newName("login"), "secret123", Accounts.newPhone())
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "LoginFragment", null)
        val screen = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        val login = screen.screen<LoginFragment>()
        login.binding.run {
            inputAddress.setText(address.substringBefore('@'))
            inputPassword.setText("secret999")
            loginButtonText.performClick()
        }
        settle()
        assertEquals(AppStrings.PermissionStrings.getPASSWORD_ERROR_TIP_STR(), login.binding.tvPasswordError.text.toString())

        login.binding.run {
            // The "nobody" prefix on a fresh name gives a name that no account was registered
            // under.
            inputAddress.setText("nobody" + Accounts.newName("x"))
            inputPassword.setText("secret123")
            loginButtonText.performClick()
        }
        settle()
        assertEquals(AppStrings.PermissionStrings.getMAIL_ACCOUNT_NOT_EXIST(), ShadowToast.getTextOfLatestToast())
        // Checked only after both attempts, so neither one may have started a screen or stored an
        // account.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(0, runBlocking { MailDatabase.instance.getDao().getAllAccountViews() }.size)
    }
}
