package app.mail.detail2

import com.game.mail.R
import com.game.mail.models.mail.MainActivity
import javax.mail.Flags
import javax.mail.Folder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.append
import testhosts.openFirstMail
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MailDetailFragmentTest {
    /** Job 3: tapping a row opens the detail with the HTML body and marks the mail read on the server. */
    @Test
    fun openingAMailShowsItsBodyAndMarksItReadOnTheServer() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "Read me", "<p>the <b>body</b></p>")
        MailHost.storeAccount(user)
        val main: MainActivity = MailHost.startToMailbox()
        val detail = MailHost.openFirstMail(main)
        waitFor { shadowOf(detail.requireView().findViewById<android.webkit.WebView>(R.id.activity_web_view_9)).lastLoadDataWithBaseURL?.data?.contains("<b>body</b>") == true }
        waitFor {
            MailHost.imap(user) { store ->
                store.getFolder("INBOX").run { open(Folder.READ_ONLY); getMessage(1).isSet(Flags.Flag.SEEN).also { close() } }
            }
        }
        assertTrue(detail.getMailDetailInfo().mailEntity.isReaded)
    }

    /** A mail opened from Junk is marked read in Junk, not the INBOX mail that has the same UID there. */
    @Test
    fun openingAJunkMailMarksThatMailRead() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "In the inbox")
        MailHost.append(user, "Junk", "Spam here")
        MailHost.storeAccount(user)
        val main: MainActivity = MailHost.startToMailbox()
        val list = main.supportFragmentManager.findFragmentByTag("MainFragment") as app.mail.ops.MailListFragment
        waitFor { list.allMails().isNotEmpty() }
        list.binding.selectMailsLayout.junkMailLayout.performClick()
        waitFor { list.allMails().map { it.mailEntity.subject } == listOf("Spam here") }
        MailHost.openFirstMail(main)
        val seen = { folder: String -> MailHost.imap(user) { store -> store.getFolder(folder).run { open(Folder.READ_ONLY); getMessage(1).isSet(Flags.Flag.SEEN).also { close() } } } }
        waitFor { seen("Junk") || seen("INBOX") }
        assertEquals(true to false, seen("Junk") to seen("INBOX"))
    }
}
