package app.account

import app.util.KeyValueStore
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.room.MailDatabase
import java.util.Properties
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        KeyValueStore.instance.putInt("POLICY", 1)
    }

    @Test
    fun freeMailboxIsRegisteredLogsInAndReceivesMail() {
        val name = "reg" + System.nanoTime().toString().takeLast(9)
        val phone = "139" + System.nanoTime().toString().takeLast(8)
        val app = Robolectric.buildActivity(RegisterFragmentActivity::class.java).setup().get()
        settle()
        app.screen<RegisterBeforeFragment>("RegisterBeforeFragment").binding.contentLayout.performClick()
        settle()
        app.screen<RegisterAccountFreeFragment>("RegisterFreeAccountFragment").binding.run {
            nameInput.setText(name)
            nextStepText.performClick()
        }
        settle()
        val password = app.screen<RegisterPasswordFragment>("RegisterPasswordFragment")
        // The address registered is the one the login screen completes a name to.
        assertEquals("$name@game.com", password.address)
        password.binding.run {
            inputPassword.setText("secret123")
            inputRePassword.setText("secret123")
            registerNowTipView.performClick()
        }
        settle()
        app.screen<BindPhoneFragment>("BindingPhoneFragment").binding.run {
            titleText.text = "+86"
            phoneInput.setText(phone)
            getPhoneCodeTipText.performClick()
        }
        settle()
        app.screen<PhoneCodeFragment>("BindingPhoneCodeFragment").binding.verifyCodeView
            .setText(TestHosts.server!!.lastSmsCode(phone))
        settle()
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
