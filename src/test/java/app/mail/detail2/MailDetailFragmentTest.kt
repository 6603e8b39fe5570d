/*
 * Opens mails in the detail screen against a local mail host and checks both what is shown and
 * what reaches the server. The body is read from the WebView shadow's last loadDataWithBaseURL
 * data. The SEEN flag is read back over IMAP from a read-only folder and polled with waitFor,
 * because the mail is marked read after the screen opens. The third test builds a
 * multipart/related message by hand and sends it over SMTP, so the app has to decode a GBK
 * encoded-word name and point the body's cid: link at a saved local file.
 */
package app.mail.detail2

import com.game.mail.R
import com.game.mail.models.mail.MainActivity
import java.io.File
import java.util.Base64
import java.util.Properties
import javax.activation.DataHandler
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.util.ByteArrayDataSource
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
        // The third argument is an HTML body, which the detail loads into the WebView.
        MailHost.deliver(user, "Read me", "<p>the <b>body</b></p>")
        MailHost.storeAccount(user)
        val main: MainActivity = MailHost.startToMailbox()
        val detail = MailHost.openFirstMail(main)
        // The null-safe chain stays false until the first load, so the test polls until the loaded
        // data holds the bold tag.
        waitFor { shadowOf(detail.requireView().findViewById<android.webkit.WebView>(R.id.activity_web_view_9)).lastLoadDataWithBaseURL?.data?.contains("<b>body</b>") == true }
        waitFor {
            // Message 1 is the only mail in this fresh inbox.
            MailHost.imap(user) { store ->
                store.getFolder("INBOX").run { open(Folder.READ_ONLY); getMessage(1).isSet(Flags.Flag.SEEN).also { close() } }
            }
        }
        // Besides the server flag, the local mail entity is marked read as well.
        assertTrue(detail.getMailDetailInfo().mailEntity.isReaded)
    }

    /** A mail opened from Junk is marked read in Junk, not the INBOX mail that has the same UID there. */
    @Test
    fun openingAJunkMailMarksThatMailRead() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "In the inbox")
        // Each folder holds exactly one mail, so message 1 of either folder is the one to check.
        MailHost.append(user, "Junk", "Spam here")
        MailHost.storeAccount(user)
        val main: MainActivity = MailHost.startToMailbox()
        val list = main.supportFragmentManager.findFragmentByTag("MainFragment") as app.mail.ops.MailListFragment
        waitFor { list.allMails().isNotEmpty() }
        list.binding.selectMailsLayout.junkMailLayout.performClick()
        waitFor { list.allMails().map { it.mailEntity.subject } == listOf("Spam here") }
        MailHost.openFirstMail(main)
        val seen = { folder: String -> MailHost.imap(user) { store -> store.getFolder(folder).run { open(Folder.READ_ONLY); getMessage(1).isSet(Flags.Flag.SEEN).also { close() } } } }
        // Waits for either flag to be set and then checks that it was Junk; waiting on Junk alone
        // would time out instead of showing which folder was wrongly marked.
        waitFor { seen("Junk") || seen("INBOX") }
        assertEquals(true to false, seen("Junk") to seen("INBOX"))
    }

    /** An inline application part named as a GBK encoded word is saved, and the body's cid: link to that name opens the saved file. */
    @Test
    fun aGbkNamedInlineFileIsLinkedFromTheBody() {
        val user = MailHost.freshMailbox()
        // The name is Base64 of its GBK bytes, so the part's name becomes an RFC 2047 encoded word
        // that the app must decode.
        val name = Base64.getEncoder().encodeToString("附件.pdf".toByteArray(charset("GBK")))
        val smtp = Properties().apply { put("mail.smtp.host", MailHost.HOST); put("mail.smtp.port", "${MailHost.SMTP_PORT}") }
        val msg = MimeMessage(Session.getInstance(smtp)).apply {
            setFrom("Sender <sender@game.com>"); setRecipients(Message.RecipientType.TO, user); subject = "Inline file"
            val body = MimeBodyPart().apply { setContent("<a href=\"cid:附件.pdf\">附件.pdf</a>", "text/html; charset=utf-8") }
            val file = MimeBodyPart().apply {
                // The file's name is given only in the Content-Type name parameter, with no
                // Content-Disposition filename.
                dataHandler = DataHandler(ByteArrayDataSource("%PDF-1.4".toByteArray(), "application/pdf; name=\"=?gbk?B?$name?=\""))
                setHeader("Content-Transfer-Encoding", "base64")
            }
            setContent(MimeMultipart("related", body, file))
        }
        // The mail travels over SMTP, so the next line waits for delivery before the account is
        // stored.
        Transport.send(msg)
        waitFor { MailHost.count(user, "INBOX") > 0 }
        MailHost.storeAccount(user)
        val detail = MailHost.openFirstMail(MailHost.startToMailbox())
        val web = shadowOf(detail.requireView().findViewById<android.webkit.WebView>(R.id.activity_web_view_9))
        waitFor { web.lastLoadDataWithBaseURL?.data?.contains("附件.pdf\">") == true }
        // Takes the saved file's path from the href that replaced the cid: link; a null path makes
        // the assertion below fail instead of throwing.
        val path = Regex("href=\"file://([^\"]+)\"").find(web.lastLoadDataWithBaseURL.data)?.groupValues?.get(1)
        assertEquals("附件.pdf" to "%PDF-1.4", path?.let { File(it).name to File(it).readText() })
    }
}
