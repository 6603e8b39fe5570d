package app.account

import android.graphics.PixelFormat
import android.view.View
import app.mail.ops.MailListFragment
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.ApiAccounts
import testhosts.MailHost
import testhosts.RegisterScreens
import testhosts.RegisterScreens.before
import testhosts.RegisterScreens.enterName
import testhosts.RegisterScreens.enterPassword
import testhosts.RegisterScreens.enterPhone
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.waitFor

// Job 1: a free mailbox registered from the register screen (name, password, phone, SMS code), then
// logged in; mail to the mailbox the replacement created shows in the app, its sender among the contacts.
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        TestHosts.mailHost()
        ApiAccounts.loadLanguage() // as the start loads it, before the register screen
    }

    @Test
    fun freeMailboxIsRegisteredLogsInAndReceivesMail() {
        val name = "reg" + System.nanoTime().toString().takeLast(9)
        val phone = "139" + System.nanoTime().toString().takeLast(8)
        val app = RegisterScreens.open()
        app.before().binding.contentLayout.performClick()
        settle()
        // The form is added over the entry screen and hides it: an opaque root that fills the container.
        val form = app.screen<RegisterAccountFreeFragment>("RegisterFreeAccountFragment").requireView()
        assertEquals(PixelFormat.OPAQUE, form.background?.opacity)
        assertTrue(form.height > 0 && form.height == (form.parent as View).height)
        app.enterName(name)
        val password = app.screen<RegisterPasswordFragment>("RegisterPasswordFragment")
        // The address registered is the one the login screen completes a name to.
        assertEquals("$name@game.com", password.address)
        app.enterPassword("secret123")
        app.enterPhone(phone)
        val login = app.screen<LoginFragment>("LoginFragment")
        assertEquals(name, login.binding.inputAddress.text.toString())
        login.binding.inputPassword.setText("secret123")
        login.binding.loginButtonText.performClick()
        val dao = MailDatabase.instance.getDao()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val account = dao.getAccountViewByAccount("$name@game.com")!!.accountEntity

        // Another sender's mail to the bare address shows in the inbox the login goes on to, its sender among the contacts.
        MailHost.deliver(account.account, "hello $name", from = "carol@elsewhere.example", password = account.password)
        val list = MailHost.toMailbox(shadowOf(app).nextStartedActivity).screen<MailListFragment>("MainFragment")
        waitFor { list.allMails().any { it.mailEntity.subject == "hello $name" } }
        waitFor { dao.getContractByAddress("carol@elsewhere.example", account.account) != null }
    }
}
