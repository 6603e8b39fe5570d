package com.game.mail.models.poster

import android.os.Looper
import app.res.AccountManager
import com.game.mail.models.sending.SendingActivity
import com.game.mail.models.sending.SendingItemClickFunction
import javax.mail.internet.MimeMultipart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.TestHosts

// Compose and send: the compose screen as the mailbox's compose button opens it, sent over SMTP with AUTH.
@RunWith(RobolectricTestRunner::class)
class PosterSendTest {
    private lateinit var writer: String
    private lateinit var reader: String

    @Before
    fun start() {
        TestHosts.freshInstall()
        writer = MailHost.newUser("writer")
        reader = MailHost.newUser("reader")
        MailHost.signIn(writer)
    }

    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(to: String, subject: String): PosterActivity = compose().apply {
        binding.contactView.findViewById<android.widget.EditText>(2131296623).setText("$to ")
        binding.contentEditText.setText(subject)
        binding.richEditor.setHtml("First line")
        settle()
        binding.tvSend.performClick()
        settle()
    }

    private fun compose(): PosterActivity {
        val intent = PosterActivity.createIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(PosterActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun sentMailArrivesWithTheSignature() {
        assertTrue(send(reader, "Hello reader").isFinishing)
        val mail = MailHost.messages(reader, "INBOX").single()
        assertEquals("Hello reader", mail.subject)
        assertTrue(mail.from.single().toString().contains(writer))
        val body = mail.content.toString()
        assertTrue(body, body.contains("First line") && body.contains(AccountManager.currentAccountView.accountEntity.sign))
    }

    @Test
    fun failedSendStaysInTheOutboxForARetry() {
        // The password was changed on the server after the login.
        MailHost.setPassword(writer, "changed")
        send(reader, "Not sent")
        Thread.sleep(1500)
        settle()
        val outbox = Robolectric.buildActivity(SendingActivity::class.java).setup().get()
        settle()
        val failed = outbox.getMailAdapter().items.single()
        assertEquals("Not sent", failed.mailEntity.subject)
        SendingItemClickFunction(outbox).invoke(failed)
        val retry = shadowOf(outbox).nextStartedActivity
        assertEquals(failed.mailEntity.mailId, retry.getLongExtra("INTENT_KEY_DRAFT", 0))
    }
}
