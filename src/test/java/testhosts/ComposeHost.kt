package testhosts

import app.res.AccountManager
import app.res.MailSessionManager
import app.util.KeyValueStore
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import java.util.Properties
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.runBlocking

/**
 * The running mail server (tools/mail-host.sh; MH names its folder, as when it was started) as the
 * jobs meet it: a new mailbox per test, the account stored and signed in as a login leaves it (session, store, current account), and
 * a look into a server folder.
 */
object ComposeHost {
    /** A new mailbox on the server with a name unique to this run. */
    fun newUser(name: String): String = "$name${System.nanoTime()}@game.com".also { setPassword(it, "secret") }

    /** Creates [user] or, as a change of password on the server, replaces the password. */
    fun setPassword(user: String, pass: String) {
        val p = ProcessBuilder("bash", "tools/mail-host.sh", "adduser", user, pass).redirectErrorStream(true).start()
        check(p.waitFor() == 0) { p.inputStream.readBytes().decodeToString() }
    }

    /** Stores [user] as an IMAP account of this server and makes it the current account. */
    fun signIn(user: String): AccountEntity {
        val entity = AccountEntity().apply {
            account = user; parentAccount = user; password = "secret"; sign = "Sent by $user"; changeSign = true; nickname = user.substringBefore('@')
            protocolType = "IMAP"; host = "127.0.0.1"; port = 10143; isSSL = false
            smtpHost = "127.0.0.1"; smtpPort = 10025; smtpIsSSL = false
        }
        runBlocking {
            val dao = MailDatabase.instance.getDao()
            MailSessionManager.createSession(entity)
            dao.insertAccount(entity)
            AccountManager.currentAccountView = dao.getAccountViewByAccount(user)!!
        }
        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", user)
        return entity
    }

    /** The messages in [folder] of [user]'s mailbox, waiting up to 10 s for at least one. */
    fun messages(user: String, folder: String): List<Message> {
        val store = Session.getInstance(Properties()).getStore("imap")
        store.connect("127.0.0.1", 10143, user, "secret")
        try {
            repeat(100) {
                val f = store.getFolder(folder)
                f.open(Folder.READ_ONLY)
                val found = f.messages.map { MimeMessage(it as MimeMessage) }
                f.close(false)
                if (found.isNotEmpty()) return found
                Thread.sleep(100)
            }
            return emptyList()
        } finally {
            store.close()
        }
    }

    /** Another mail client's mail from [from] to [to], handed to the server's SMTP port. */
    fun deliver(from: String, to: String, subject: String, body: String) {
        val message = MimeMessage(Session.getInstance(Properties().apply { put("mail.smtp.host", "127.0.0.1"); put("mail.smtp.port", "10025") }))
        message.setFrom(from)
        message.setRecipients(Message.RecipientType.TO, to)
        message.subject = subject
        message.setText(body)
        javax.mail.Transport.send(message)
    }
}
