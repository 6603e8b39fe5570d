/*
 * Walks one account through the four reset screens, each found in the host started by the login
 * screen's forgot link, with settle() between steps so that each server answer moves the host on
 * to the next fragment. The SMS code is read back from the test server for the phone the account
 * was registered with. Logging in with the new password at the end shows that the reset reached
 * the server.
 */
package app.mail.auth

import app.account.LoginFragment
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.Accounts
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle

// Job 4: the password reset from the login screen's "forgot" link in its four steps (address, the
// phone on file, its SMS code, the new password); the account then logs in with the new password.
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun passwordIsResetInFourStepsAndTheNewOneLogsIn() {
        val phone = Accounts.newPhone()
        // register returns the full address, while the reset screen takes only the part before the
        // @.
        val address = Accounts.register(Accounts.newName("reset"), "secret123", phone)
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(EmptyFragmentActivity::class.java,
            EmptyFragmentActivity.createIntent(app, "LoginFragment", null)).setup().get()
        login.screen<LoginFragment>().binding.forgotPasswordText.performClick()
        // The forgot link starts a new activity instead of swapping fragments, so its intent is
        // built into a second host.
        val screen = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        screen.screen<ResetPasswordFragment>().binding.run {
            etUserName.setText(address.substringBefore('@'))
            nextStepText.performClick()
        }
        settle()
        screen.screen<CompletePhoneFragment>("CompletePhoneNumberFragment").binding.run {
            phoneInput.setText(phone)
            nextStepText.performClick()
        }
        settle()
        // lastSmsCode reads the code the test server sent to that phone, so this step needs no
        // real SMS.
        screen.screen<PhoneCodeFragment>().binding.verifyCodeView.setText(TestHosts.server!!.lastSmsCode(phone))
        settle()
        screen.screen<NewPasswordFragment>().binding.run {
            inputPassword.setText("newpass456")
            inputRePassword.setText("newpass456")
            submitButton.performClick()
        }
        settle()
        // Only the new password is tried, and the stored account view for the address shows that
        // the log-in went through.
        Accounts.logIn(address, "newpass456")
        assertNotNull(MailDatabase.instance.getDao().getAccountViewByAccount(address))
    }
}
