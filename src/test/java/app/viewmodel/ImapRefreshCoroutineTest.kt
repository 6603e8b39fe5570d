/*
 * Checks that ImapRefreshCoroutine syncs by UID. After the app has stored the first mail, a run
 * returns only mail the store lacks, and a repeated run returns nothing. After a message is
 * deleted on the server, a run removes it from the local store. The same refresh instance is
 * reused across runs against the shared MailDatabase.
 */
package app.viewmodel

import app.mail.ops.MailListFragment
import com.game.mail.room.MailDatabase
import javax.mail.Flags
import javax.mail.Folder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.MailHost
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
class ImapRefreshCoroutineTest {

    /** The UID sync fetches only mail the store lacks and drops mail gone from the server. */
    @Test
    fun uidSyncTakesOnlyNewMailAndDropsMailGoneFromTheServer() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "First")
        MailHost.storeAccount(user)
        val list = MailHost.startToMailbox().supportFragmentManager.findFragmentByTag("MainFragment") as MailListFragment
        // Waits until the app's own first sync has stored "First", so the refresh only compares
        // later changes.
        waitFor { list.allMails().size == 1 }
        MailHost.deliver(user, "Second")
        val refresh = ImapRefreshCoroutine(list.viewModel, "INBOX", "", user)
        // Only "Second" is new to the store, so it is the only mail returned.
        assertEquals(listOf("Second"), runBlocking { refresh.run() }.map { it.mailEntity.subject })
        // Nothing changed since the previous run, so the result is empty.
        assertEquals(emptyList<String>(), runBlocking { refresh.run() }.map { it.mailEntity.subject })
        MailHost.imap(user) { store ->
            store.getFolder("INBOX").run { open(Folder.READ_WRITE); getMessage(1).setFlag(Flags.Flag.DELETED, true); close(true) }
        }
        runBlocking { refresh.run() }
        val stored = runBlocking { MailDatabase.instance.getDao().getMailDetailsInFolder("INBOX", user) }
        assertEquals(listOf("Second"), stored.map { it.mailEntity.subject })
    }
}
