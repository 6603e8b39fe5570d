/*
 * Opens a contact from a mail's sender avatar and checks the contact screen's tabs. Both tests
 * deliver a mail to a fresh mailbox, open it, tap the header image and replay the recorded intent
 * into ContractDetailActivity. The first checks the title and that the files tab lists only the
 * delivered attachment. The second moves the tab pager to page 3 and checks that a plain mail's
 * row hides its attachment mark.
 */
package com.game.mail.models.contract.detail

import android.view.View
import com.game.mail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.openFirstMail
import testhosts.screen
import testhosts.settle
import testhosts.waitFor

// Contact detail: the sender's avatar on a mail opens the contact, whose first tab lists the files that contact sent.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ContractDetailActivityTest {

    @Test
    fun senderAvatarOpensTheContactWithItsFiles() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "Report", attachment = "report.txt" to "figures".toByteArray())
        MailHost.storeAccount(user)
        val detail = MailHost.openFirstMail(MailHost.startToMailbox())
        detail.binding.cardInfo.cardHeaderImage.performClick()
        val contact = Robolectric.buildActivity(ContractDetailActivity::class.java, shadowOf(detail.requireActivity()).nextStartedActivity).setup().get()
        // Gives the contact screen time to load its title and build its tab fragments before they
        // are read.
        settle(20)
        // The title is expected to show the address the delivered mail was sent from.
        assertEquals("sender@game.com", contact.binding.titleText.text.toString())
        // The pager creates its child fragments after the screen is set up, so the test waits
        // until a list fragment exists; the single() below throws on none or on more than one.
        waitFor { contact.screen<mail.list.AttachmentTabsFragment>().childFragmentManager.fragments.any { it is mail.list.MailListFragment } }
        val files = contact.screen<mail.list.AttachmentTabsFragment>().childFragmentManager.fragments.filterIsInstance<mail.list.MailListFragment>().single()
        waitFor { files.adapter.itemCount > 0 }
        // Item type 2 keeps only attachment rows and drops the other row kinds, so exactly the one
        // delivered file is expected.
        assertEquals(listOf("report.txt"), files.adapter.items.filter { it.itemType == 2 }.map { it.attachmentEntity.fileName })
    }

    /** The contact's mails tab shows no attachment mark on a mail without attachments. */
    @Test
    fun contactsMailsTabMarksNoAttachmentOnAPlainMail() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "Hello")
        MailHost.storeAccount(user)
        val detail = MailHost.openFirstMail(MailHost.startToMailbox())
        detail.binding.cardInfo.cardHeaderImage.performClick()
        val contact = Robolectric.buildActivity(ContractDetailActivity::class.java, shadowOf(detail.requireActivity()).nextStartedActivity).setup().get()
        settle(20)
        val tabs = contact.screen<mail.list.AttachmentTabsFragment>()
        // Page index 3 is the fourth tab, the contact's mails, which must be selected before its
        // list fragment exists.
        tabs.binding.viewPager.currentItem = 3
        settle(20)
        // This list is app.mail.list.MailListFragment, a different class from the mail.list one
        // used for the files tab.
        val mails = tabs.childFragmentManager.fragments.filterIsInstance<app.mail.list.MailListFragment>().single()
        // The row at adapter position 1 is the one checked; the test waits until it is bound
        // before reading its views.
        waitFor { mails.binding.listView.findViewHolderForAdapterPosition(1) != null }
        val row = mails.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(R.id.hasAttachment).visibility)
    }
}
