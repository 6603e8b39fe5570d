package com.game.mail.models.im.detail

import app.mail.items.ImListFragment
import app.mail.ops.MailListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.shownInWindow
import testhosts.waitFor

// The conversation view: a contact's thread opened from the conversation list, and a reply sent from it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImDetailActivityTest {

    @Test
    fun replyFromTheThreadReachesTheContact() {
        val user = MailHost.freshMailbox()
        val friend = MailHost.newUser()
        MailHost.deliver(user, "Lunch", "At noon?", from = friend)
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        main.screen<MailListFragment>("MainFragment").binding.headLayout.leftIcon.performClick()
        settle(20)
        val im = main.screen<ImListFragment>("ImListFragment")
        waitFor { im.conversations.any { it.contractEntity.mailAddress == friend } }
        settle(5)
        val row = im.binding.listView.findViewHolderForAdapterPosition(im.conversations.indexOfFirst { it.contractEntity.mailAddress == friend })!!.itemView
        shownInWindow(row).performClick()
        val thread = Robolectric.buildActivity(ImDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { thread.binding.headerView.address == friend }
        thread.binding.etContent.setText("Yes, see you")
        thread.binding.sendButtonText.performClick()
        waitFor { MailHost.count(friend, "INBOX") > 0 }
        val body = MailHost.imap(friend) { store ->
            store.getFolder("INBOX").apply { open(javax.mail.Folder.READ_ONLY) }.messages.single().content.toString()
        }
        assertTrue(body, body.contains("Yes, see you"))
    }
}
