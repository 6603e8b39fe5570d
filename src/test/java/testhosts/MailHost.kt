package testhosts

import android.app.Activity
import android.os.Looper
import app.util.KeyValueStore
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import java.io.File
import java.util.Properties
import java.util.UUID
import javax.activation.DataHandler
import javax.mail.Message
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.util.ByteArrayDataSource
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running mail host (tools/mail-host.sh, README): a new mailbox per test, mail put into it over
 * SMTP as another sender would, and a user who has stored that mailbox as an IMAP or POP3 account
 * and starts the app. mail.host.dir names the host's folder ($MH; default target/mail-host).
 */
object MailHost {
    const val PASSWORD = "secret-1"

    /** A fresh install (TestHosts) and a new mailbox on the host; returns its address. */
    fun freshMailbox(): String = TestHosts.freshInstall().let { newUser() }

    /** A new mailbox on the host; returns its address. */
    fun newUser(): String {
        val user = "r" + UUID.randomUUID().toString().take(8) + "@game.com"
        val dir = File(System.getProperty("mail.host.dir", "target/mail-host")).absolutePath
        val script = File(System.getProperty("mail.host.script", "tools/mail-host.sh")).absolutePath
        val p = ProcessBuilder("bash", script, "adduser", user, PASSWORD).redirectErrorStream(true)
            .also { it.environment()["MH"] = dir }.start()
        check(p.waitFor() == 0) { p.inputStream.bufferedReader().readText() }
        return user
    }

    /** Delivers a mail to [to] over SMTP (the local domain takes it without AUTH). */
    fun deliver(to: String, subject: String, html: String = "<p>$subject</p>", attachment: Pair<String, ByteArray>? = null) {
        val session = Session.getInstance(Properties().apply {
            put("mail.smtp.host", "127.0.0.1"); put("mail.smtp.port", "10025")
        })
        val msg = MimeMessage(session)
        msg.setFrom(InternetAddress("sender@game.com", "Sender"))
        msg.setRecipient(Message.RecipientType.TO, InternetAddress(to))
        msg.subject = subject
        if (attachment == null) {
            msg.setContent(html, "text/html; charset=utf-8")
        } else {
            val body = MimeBodyPart().apply { setContent(html, "text/html; charset=utf-8") }
            val file = MimeBodyPart().apply {
                dataHandler = DataHandler(ByteArrayDataSource(attachment.second, "application/octet-stream"))
                fileName = attachment.first
            }
            msg.setContent(MimeMultipart(body, file))
        }
        Transport.send(msg)
        waitFor { count(to, "INBOX") > 0 }
    }

    /** How many mails [user]'s [folder] holds on the server. */
    fun count(user: String, folder: String): Int = imap(user) { it.getFolder(folder).messageCount }

    fun <T> imap(user: String, block: (javax.mail.Store) -> T): T {
        val store = Session.getInstance(Properties()).getStore("imap")
        store.connect("127.0.0.1", 10143, user, PASSWORD)
        try { return block(store) } finally { store.close() }
    }

    /** The mailbox stored as the current account, as a login leaves it. */
    fun storeAccount(user: String, protocol: String = "IMAP"): AccountEntity {
        val entity = AccountEntity().apply {
            account = user; parentAccount = user; password = PASSWORD; protocolType = protocol
            host = "127.0.0.1"; port = if (protocol == "IMAP") 10143 else 10110
            smtpHost = "127.0.0.1"; smtpPort = 10025
        }
        runBlocking { MailDatabase.instance.getDao().insertAccount(entity) }
        // A new process: no mail session, store or folder list left from an earlier test in this JVM.
        app.res.MailSessionManager.session = null
        app.res.MailSessionManager.store = null
        app.res.MailSessionManager.folderCache.clear()
        app.res.FolderNames.serverFolders.clear()
        KeyValueStore.instance.putString("ACCOUNT_KEY", user, false)
        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", user, false)
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        return entity
    }

    /** Starts the app from the manifest's launcher through TaskBottomActivity to the mailbox. */
    fun startToMailbox(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val welcome = Robolectric.buildActivity(launcher, intent).setup().get()
        settle()
        val task = Robolectric.buildActivity(TaskBottomActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(task).nextStartedActivity).setup().get()
        settle()
        return main
    }

    /** Lets background work finish and the main thread run its results. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [condition] holds (up to 20 s). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            settle(2)
        }
    }

    fun onIo(block: () -> Unit) = thread { block() }.join()
}

/** Puts a mail straight into [folder] of [user]'s mailbox on the server, as a spam filter or another client would. */
fun MailHost.append(user: String, folder: String, subject: String) = imap(user) { store ->
    val msg = MimeMessage(Session.getInstance(Properties())).apply {
        setFrom(InternetAddress("sender@game.com")); setRecipient(Message.RecipientType.TO, InternetAddress(user))
        this.subject = subject; setText(subject); sentDate = java.util.Date()
    }
    store.getFolder(folder).appendMessages(arrayOf(msg))
}

/** Taps the first row of the mailbox's list and returns the detail screen it opens. */
fun MailHost.openFirstMail(main: com.game.mail.models.mail.MainActivity): app.mail.detail2.MailDetailFragment {
    val list = main.supportFragmentManager.findFragmentByTag("MainFragment") as app.mail.ops.MailListFragment
    waitFor { list.binding.mailList.findViewById<android.view.View>(com.game.mail.R.id.attachLayout) != null }
    list.binding.mailList.findViewById<android.view.View>(com.game.mail.R.id.attachLayout).performClick()
    waitFor { main.supportFragmentManager.findFragmentByTag("MailDetailFragment")?.view != null }
    return main.supportFragmentManager.findFragmentByTag("MailDetailFragment") as app.mail.detail2.MailDetailFragment
}
