package app.account

import android.graphics.PixelFormat
import android.view.View
import com.game.mail.room.MailDatabase
import java.util.Properties
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.RegisterScreens
import testhosts.RegisterScreens.before
import testhosts.RegisterScreens.enterName
import testhosts.RegisterScreens.enterPassword
import testhosts.RegisterScreens.enterPhone
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 1: a free mailbox registered from the register screen (name, password, phone, SMS code), then
// logged in; the mailbox the replacement created accepts an IMAP login and mail over SMTP.
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        TestHosts.mailHost()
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
        settleUntil { dao.getAccountViewByAccount("$name@game.com") != null }
        val account = dao.getAccountViewByAccount("$name@game.com")!!.accountEntity

        // The mailbox on the mail host: mail sent over SMTP (with AUTH) arrives in its INBOX over IMAP.
        val session = Session.getInstance(Properties().apply {
            put("mail.smtp.host", account.smtpHost); put("mail.smtp.port", account.smtpPort.toString())
            put("mail.smtp.auth", "true")
        })
        val mail = MimeMessage(session).apply {
            setFrom(InternetAddress(account.account)); setRecipient(Message.RecipientType.TO, InternetAddress(account.account))
            subject = "hello $name"; setText("first mail")
        }
        session.getTransport("smtp").use { it.connect(account.account, account.password); it.sendMessage(mail, mail.allRecipients) }
        val store = session.getStore("imap").apply { connect(account.host, account.port, account.account, account.password) }
        val inbox = store.getFolder("INBOX").apply { open(Folder.READ_ONLY) }
        settleUntil { inbox.messages.any { it.subject == "hello $name" } || run { inbox.close(); inbox.open(Folder.READ_ONLY); false } }
        assertEquals("hello $name", inbox.messages.last().subject)
        store.close()
    }
}
