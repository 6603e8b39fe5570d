/*
 * Sends a reply-all and a forward from the detail screen and checks over IMAP what arrives in
 * another user's inbox. sendFrom clicks a detail button and builds PosterActivity from the intent
 * that click started, so the compose screen runs with whatever the detail passed to it. Each test
 * waits on inbox counts with waitFor, because delivery through the mail host happens after the
 * send click returns.
 */
package app.mail.detail2

import com.game.mail.models.poster.PosterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.openFirstMail
import testhosts.settle
import testhosts.waitFor

// Reply all and forward: the detail screen's buttons open the compose screen filled from the mail, and what it sends arrives.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ReplyAllForwardTest {

    private fun sendFrom(detail: MailDetailFragment, button: android.view.View): PosterActivity {
        button.performClick()
        // nextStartedActivity consumes the started intent, so each sendFrom call takes the intent
        // from its own click.
        val poster = Robolectric.buildActivity(PosterActivity::class.java, shadowOf(detail.requireActivity()).nextStartedActivity).setup().get()
        settle(20)
        return poster
    }

    @Test
    fun replyAllReachesEveryone() {
        val user = MailHost.freshMailbox()
        val other = MailHost.newUser()
        // Both users are recipients and the sender is outside the mailbox, so a reply-all has to
        // address both the sender and the other user.
        MailHost.deliver("$user, $other", "Plans", "Meet at noon", from = "sender@game.com")
        waitFor { MailHost.count(user, "INBOX") > 0 }
        MailHost.storeAccount(user)
        val detail = MailHost.openFirstMail(MailHost.startToMailbox())
        val replyAll = sendFrom(detail, detail.binding.replyAll)
        assertTrue(replyAll.binding.contactView.receivers.containsAll(listOf("sender@game.com", other)))
        replyAll.binding.tvSend.performClick()
        // The other user already holds the original mail, so a count above one means the reply has
        // arrived as message 2.
        waitFor { MailHost.count(other, "INBOX") > 1 }
        // endsWith allows a prefix in front of the original subject.
        assertTrue(MailHost.imap(other) { s -> s.getFolder("INBOX").run { open(javax.mail.Folder.READ_ONLY); getMessage(2).subject.also { close() } } }.endsWith("Plans"))
    }

    @Test
    fun forwardCarriesTheAttachment() {
        val user = MailHost.freshMailbox()
        val other = MailHost.newUser()
        MailHost.deliver(user, "Report", attachment = "report.txt" to "figures".toByteArray())
        MailHost.storeAccount(user)
        val detail = MailHost.openFirstMail(MailHost.startToMailbox())
        val forward = sendFrom(detail, detail.binding.forwardImage)
        // Waits until the compose screen's attachment list holds the original mail's file before
        // sending.
        waitFor { forward.binding.attachmentCardView.data.isNotEmpty() }
        // The address is typed with a trailing space into the contact view's input, which is
        // looked up by a fixed resource id.
        forward.binding.contactView.findViewById<android.widget.EditText>(2131296623).setText("$other ")
        settle(20)
        forward.binding.tvSend.performClick()
        waitFor { MailHost.count(other, "INBOX") > 0 }
        val parts = MailHost.imap(other) { s -> s.getFolder("INBOX").run {
            open(javax.mail.Folder.READ_ONLY)
            val m = getMessage(1).content as javax.mail.Multipart
            (0 until m.count).mapNotNull { m.getBodyPart(it).fileName }.also { close() }
        } }
        assertEquals(listOf("report.txt"), parts)
    }
}
