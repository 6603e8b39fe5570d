package app.mail.ops

import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.append
import testhosts.waitFor
import app.res.FolderNames
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MailListFragmentTest {
    private lateinit var user: String

    @Before
    fun start() {
        TestHosts.freshInstall()
        user = MailHost.newUser()
    }

    /** Job 1: a mail delivered over SMTP shows in the inbox list of the mailbox the app starts on. */
    @Test
    fun deliveredMailAppearsInTheInbox() {
        MailHost.deliver(user, "Hello inbox")
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        val list = main.supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        waitFor { list.allMails().any { it.mailEntity.subject == "Hello inbox" } }
        val stored = runBlocking { MailDatabase.instance.getDao().getMailDetailsInFolder("INBOX", user) }
        assertEquals(listOf("Hello inbox"), stored.map { it.mailEntity.subject })
    }

    /**
     * Job 1, pull for more: the first sync lists the newest 20 mails by UID; pulling up past the last
     * one loads the next 20 older (UIDs 2..21 of 41), and the oldest stays on the server.
     */
    @Test
    fun pullingUpLoadsTheNextOlderMails() {
        MailHost.imap(user) { store ->
            val session = javax.mail.Session.getInstance(java.util.Properties())
            store.getFolder("INBOX").appendMessages(Array(41) { i ->
                javax.mail.internet.MimeMessage(session).apply { subject = "m${i + 1}"; setText("m${i + 1}"); sentDate = java.util.Date(1_700_000_000_000 + i * 60_000L) }
            })
        }
        MailHost.storeAccount(user)
        val list = MailHost.startToMailbox().supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        waitFor { list.allMails().size == 20 }
        list.binding.refreshLayout.autoLoadMore()
        waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); list.allMails().size == 40 }
        assertEquals((2..41).map { "m$it" }.toSet(), list.allMails().map { it.mailEntity.subject }.toSet())
    }

    /** Job 2: the folder picker switches the list to the server's Junk folder, named as the server names it. */
    @Test
    fun folderPickerShowsTheJunkFolder() {
        MailHost.deliver(user, "In the inbox")
        MailHost.append(user, "Junk", "Spam here")
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        val list = main.supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        waitFor { list.allMails().isNotEmpty() }
        list.binding.selectMailsLayout.junkMailLayout.performClick()
        waitFor { list.allMails().map { it.mailEntity.subject } == listOf("Spam here") }
        assertTrue(FolderNames.serverFolders.containsAll(listOf("INBOX", "Sent", "Drafts", "Deleted", "Junk")))
    }

    /** A star tapped in the list turns that row's star on at once, and a second tap turns it off. */
    @Test
    fun starTapChangesTheRowsStar() {
        MailHost.deliver(user, "Star me")
        MailHost.storeAccount(user)
        val list = MailHost.startToMailbox().supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        val star = { list.binding.mailList.findViewById<android.widget.ImageView>(com.game.mail.R.id.favoriteImage) }
        waitFor { star() != null }
        for (drawable in listOf(com.game.mail.R.drawable.favorite_i, com.game.mail.R.drawable.no_collect_i)) {
            star().performClick()
            waitFor { shadowOf(star().drawable).createdFromResId == drawable }
        }
    }

    /** Job 6: a POP3 account lists the mail of its inbox. */
    @Test
    fun pop3AccountListsItsInbox() {
        MailHost.deliver(user, "Over POP3")
        MailHost.storeAccount(user, "POP3")
        val list = MailHost.startToMailbox().supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        waitFor { list.allMails().map { it.mailEntity.subject } == listOf("Over POP3") }
    }
}
