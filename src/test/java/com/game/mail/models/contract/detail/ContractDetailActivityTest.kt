package com.game.mail.models.contract.detail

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
        settle(20)
        assertEquals("sender@game.com", contact.binding.titleText.text.toString())
        waitFor { contact.screen<mail.list.AttachmentTabsFragment>().childFragmentManager.fragments.any { it is mail.list.MailListFragment } }
        val files = contact.screen<mail.list.AttachmentTabsFragment>().childFragmentManager.fragments.filterIsInstance<mail.list.MailListFragment>().single()
        waitFor { files.adapter.itemCount > 0 }
        assertEquals(listOf("report.txt"), files.adapter.items.filter { it.itemType == 2 }.map { it.attachmentEntity.fileName })
    }
}
