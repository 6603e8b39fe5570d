package testhosts

import android.app.Activity
import app.res.AccountManager
import app.res.MailSessionManager
import app.util.KeyValueStore
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import java.io.File
import java.util.Properties
import java.util.UUID
import javax.activation.DataHandler
import javax.mail.Folder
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
    const val HOST = "127.0.0.1"
    const val IMAP_PORT = 10143
    const val POP3_PORT = 10110
    const val SMTP_PORT = 10025

    /** tools/mail-host.sh, or the script -Dmail.host.script names when the host was started from another folder. */
    val script: String get() = File(System.getProperty("mail.host.script", "tools/mail-host.sh")).absolutePath

    /** A fresh install (TestHosts) and a new mailbox on the host; returns its address. */
    fun freshMailbox(): String = TestHosts.freshInstall().let { newUser() }

    /** A new mailbox on the host; returns its address. */
    fun newUser(): String = ("r" + UUID.randomUUID().toString().take(8) + "@game.com").also { setPassword(it, PASSWORD) }

    /** Creates [user] or, as a change of password on the server, replaces the password. */
    fun setPassword(user: String, pass: String) {
        val dir = File(System.getProperty("mail.host.dir") ?: System.getenv("MH") ?: "target/mail-host").absolutePath
        // Dovecot re-reads the user's file only when its size or its mtime in seconds changed: a new password of the
        // same length written in the second of the last one would go unseen.
        val file = File(dir, "dovecot/users.d/$user")
        while (file.lastModified() / 1000 == System.currentTimeMillis() / 1000) Thread.sleep(50)
        val p = ProcessBuilder("bash", script, "adduser", user, pass).redirectErrorStream(true)
            .also { it.environment()["MH"] = dir }.start()
        check(p.waitFor() == 0) { p.inputStream.bufferedReader().readText() }
    }

    /**
     * Delivers a mail from [from] to [to] (one address or several, comma-separated) over SMTP (the local domain takes it
     * without AUTH), waiting until it is in each recipient's INBOX (read with [password]).
     */
    fun deliver(to: String, subject: String, html: String = "<p>$subject</p>", attachment: Pair<String, ByteArray>? = null,
                from: String = "Sender <sender@game.com>", password: String = PASSWORD) {
        val session = Session.getInstance(Properties().apply {
            put("mail.smtp.host", HOST); put("mail.smtp.port", "$SMTP_PORT")
        })
        val msg = MimeMessage(session)
        msg.setFrom(from)
        msg.setRecipients(Message.RecipientType.TO, to)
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
        msg.allRecipients.forEach { r -> waitFor { count((r as InternetAddress).address, "INBOX", password) > 0 } }
    }

    /** How many mails [user]'s [folder] holds on the server. */
    fun count(user: String, folder: String, password: String = PASSWORD): Int = imap(user, password) { it.getFolder(folder).messageCount }

    fun <T> imap(user: String, password: String = PASSWORD, block: (javax.mail.Store) -> T): T {
        val store = Session.getInstance(Properties()).getStore("imap")
        store.connect(HOST, IMAP_PORT, user, password)
        try { return block(store) } finally { store.close() }
    }

    /** The mails in [folder] of [user]'s mailbox, waiting up to 10 s for at least one. */
    fun messages(user: String, folder: String): List<Message> = imap(user) { store ->
        (1..100).firstNotNullOfOrNull {
            val f = store.getFolder(folder).apply { open(Folder.READ_ONLY) }
            val found = f.messages.map { MimeMessage(it as MimeMessage) }.also { f.close(false) }
            found.ifEmpty { Thread.sleep(100); null }
        } ?: emptyList()
    }

    /** The mailbox stored as the current account, as a login leaves it. */
    fun storeAccount(user: String, protocol: String = "IMAP", more: AccountEntity.() -> Unit = {}): AccountEntity {
        val entity = AccountEntity().apply {
            account = user; parentAccount = user; password = PASSWORD; protocolType = protocol
            host = HOST; port = if (protocol == "IMAP") IMAP_PORT else POP3_PORT
            smtpHost = HOST; smtpPort = SMTP_PORT
        }.apply(more)
        runBlocking { MailDatabase.instance.getDao().insertAccount(entity) }
        // A new process: no mail session, store or folder list left from an earlier test in this JVM.
        MailSessionManager.session = null
        MailSessionManager.store = null
        MailSessionManager.folderCache.clear()
        app.res.FolderNames.serverFolders.clear()
        KeyValueStore.instance.putString("ACCOUNT_KEY", user, false)
        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", user, false)
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        return entity
    }

    /**
     * The mailbox stored as an IMAP account with a signature and signed in as a login leaves it in the
     * running app (mail session and current account), for screens opened without the start.
     */
    fun signIn(user: String): AccountEntity =
        storeAccount(user) { sign = "Sent by $user"; changeSign = true; nickname = user.substringBefore('@') }.also {
            runBlocking {
                MailSessionManager.createSession(it)
                AccountManager.currentAccountView = MailDatabase.instance.getDao().getAccountViewByAccount(user)!!
            }
        }

    /** Starts the app from the manifest's launcher through TaskBottomActivity to the mailbox. */
    fun startToMailbox(): MainActivity {
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis()) // the day's splash already seen
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val welcome = Robolectric.buildActivity(launcher, intent).setup().get()
        settle(20)
        return toMailbox(shadowOf(welcome).nextStartedActivity)
    }

    /** On from the TaskBottomActivity that the start screen or a login starts ([intent]) to the mailbox. */
    fun toMailbox(intent: android.content.Intent): MainActivity {
        val task = Robolectric.buildActivity(TaskBottomActivity::class.java, intent).setup().get()
        settle(20)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(task).nextStartedActivity).setup().get()
        settle(20)
        return main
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

/** Taps the first row of the mailbox's list and returns the detail screen it opens, with the mail shown. */
fun MailHost.openFirstMail(main: com.game.mail.models.mail.MainActivity): app.mail.detail2.MailDetailFragment {
    val list = main.supportFragmentManager.findFragmentByTag("MainFragment") as app.mail.ops.MailListFragment
    waitFor { list.binding.mailList.findViewById<android.view.View>(com.game.mail.R.id.attachLayout) != null }
    list.binding.mailList.findViewById<android.view.View>(com.game.mail.R.id.attachLayout).performClick()
    waitFor { main.supportFragmentManager.findFragmentByTag("MailDetailFragment")?.view != null }
    val detail = main.supportFragmentManager.findFragmentByTag("MailDetailFragment") as app.mail.detail2.MailDetailFragment
    // The mail is bound (its addresses, and the reply and forward buttons' listeners) once its detail is loaded.
    waitFor { detail.getMailDetailInfo().contracts.isNotEmpty() }
    return detail
}
