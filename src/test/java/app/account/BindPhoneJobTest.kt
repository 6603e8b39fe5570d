package app.account

import app.res.AccountManager
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.Accounts
import testhosts.RegisterScreens.enterPhone
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 5 (bind): an account made from a receive code has no phone; its login goes on to the bind-phone
// screen, and the number confirmed there by SMS is bound on the server and kept with the stored account.
@RunWith(RobolectricTestRunner::class)
class BindPhoneJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun loginWithoutPhoneLeadsToBindingOne() {
        val address = Accounts.newName("nophone") + "@game.com"
        val code = "R${System.nanoTime()}"
        TestHosts.server!!.addReceiveCode(code, 1, 0, address, 1)
        assertEquals(null, runBlocking { MailApiClient.instance.useCode0(address, "secret123", code) }.error_code)

        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "LoginFragment", null)
        val login = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        login.screen<LoginFragment>().binding.run {
            inputAddress.setText(address.substringBefore('@'))
            inputPassword.setText("secret123")
            loginButtonText.performClick()
        }
        settleUntil { shadowOf(login).peekNextStartedActivity() != null }
        settle()
        // Started after the main screen: the bind-phone screen on top of it.
        val bind = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val phone = Accounts.newPhone()
        bind.enterPhone(phone)
        settleUntil { AccountManager.currentAccountView.mailAccountEntity?.mobile == phone }
        assertEquals(phone, MailDatabase.instance.getDao().getAccountViewByAccount(address)!!.mailAccountEntity!!.mobile)
        val token = AccountManager.currentAccountView.mailAccountEntity!!.token
        assertEquals(phone, runBlocking { MailApiClient.instance.syncUser(token) }.common.data.user_info.basic_info.mobile)
    }
}
