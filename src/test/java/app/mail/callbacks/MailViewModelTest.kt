/*
 * Checks that the mailbox list's view model carries flag changes, deletes and moves through to the
 * mail host, by reading the folders back over IMAP instead of trusting the local list. Each test
 * starts from the same fixture: a new user with mails A, B and C in the inbox, stored as an
 * account and opened in the mailbox. The fixture waits until all three mails are listed. Every
 * check polls with waitFor, because the server side of each call finishes after the call returns.
 */
package app.mail.callbacks

import app.mail.ops.MailListFragment
import javax.mail.Flags
import javax.mail.Folder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MailViewModelTest {
    private lateinit var user: String
    private lateinit var list: MailListFragment

    @Before
    fun start() {
        TestHosts.freshInstall()
        user = MailHost.newUser()
        listOf("A", "B", "C").forEach { MailHost.deliver(user, it) }
        MailHost.storeAccount(user)
        list = MailHost.startToMailbox().supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        // Until all three mails are listed, mail() below could fail to find one by its subject.
        waitFor { list.allMails().size == 3 }
    }

    /**
     * first throws if no listed mail has that subject, so it only finds mails on the list
     * currently shown.
     */
    private fun mail(subject: String) = list.allMails().first { it.mailEntity.subject == subject }.mailEntity

    /**
     * Opens the folder read-only, which leaves SEEN as it is, and maps each subject to its flags;
     * if two mails share a subject, the last one wins.
     */
    private fun flags(folder: String): Map<String, Flags> = MailHost.imap(user) { store ->
        store.getFolder(folder).run {
            open(Folder.READ_ONLY)
            messages.associate { it.subject to it.flags }.also { close() }
        }
    }

    /** Job 5: star, mark read, delete (to Deleted) and move reach the server. */
    @Test
    fun starReadDeleteAndMoveReachTheServer() {
        val vm = list.viewModel
        vm.setMailStarred(mail("A"), true)
        vm.setMailRead(true, mail("B"))
        waitFor { flags("INBOX")["A"]!!.contains(Flags.Flag.FLAGGED) && flags("INBOX")["B"]!!.contains(Flags.Flag.SEEN) }
        vm.deleteMails(mail("A"))
        waitFor { flags("Deleted").keys == setOf("A") }
        vm.moveMailFolder(mail("C"), to = "Junk")
        waitFor { flags("Junk").keys == setOf("C") }
        // A was deleted and C was moved, so only B is left in the inbox.
        assertEquals(setOf("B"), flags("INBOX").keys)
    }

    /** Job 5: a mail deleted in Deleted is gone for good; emptying Junk clears it on the server. */
    @Test
    fun deleteForeverAndEmptyJunk() {
        list.viewModel.moveMailFolder(mail("B"), mail("C"), to = "Junk")
        list.viewModel.deleteMails(mail("A"))
        waitFor { flags("Junk").size == 2 && flags("Deleted").size == 1 }
        list.binding.selectMailsLayout.deletedLayout.performClick()
        waitFor { list.allMails().map { it.mailEntity.subject } == listOf("A") }
        list.viewModel.deleteMails(mail("A"))
        // Deleting a mail that is already in Deleted removes it from the server instead of moving
        // it again.
        waitFor { flags("Deleted").isEmpty() }
        list.binding.selectMailsLayout.junkMailLayout.performClick()
        waitFor { list.allMails().size == 2 }
        list.binding.selectMailsLayout.clearLayout.performClick()
        waitFor { flags("Junk").isEmpty() }
        waitFor { list.allMails().isEmpty() }
    }
}
