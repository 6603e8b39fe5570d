/*
 * Tests the conversation list and the thread view. openThread delivers a mail from a friend,
 * switches the mailbox to the conversation list, taps that friend's row and replays the recorded
 * intent into ImDetailActivity, waiting until the header shows the friend. Thread tests cover a
 * reply reaching the friend over IMAP, an attachment tile opening its preview, and a picked file
 * without a MIME type being attached. List tests cover the choice surviving a recreate and a
 * pull-to-refresh that ends. All run on a phone-sized configuration with native graphics.
 */
package com.game.mail.models.im.detail

import app.mail.items.ImListFragment
import app.mail.ops.MailListFragment
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.game.mail.R
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.mail.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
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

    /** Opens [friend]'s thread from the conversation list, a mail from them delivered first. */
    private fun openThread(friend: String, attachment: Pair<String, ByteArray>? = null): ImDetailActivity {
        val user = MailHost.freshMailbox()
        // A null attachment delivers a plain mail; a pair delivers a file with that name and those
        // bytes.
        MailHost.deliver(user, "Lunch", "At noon?", attachment, from = friend)
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        main.screen<MailListFragment>("MainFragment").binding.headLayout.leftIcon.performClick()
        settle(20)
        val im = main.screen<ImListFragment>("ImListFragment")
        waitFor { im.conversations.any { it.contractEntity.mailAddress == friend } }
        // A few more settle passes let the list lay out, so the holder for the friend's row
        // exists.
        settle(5)
        // The index in conversations is used as the adapter position, so the two orders must match
        // for the right row to be tapped.
        val row = im.binding.listView.findViewHolderForAdapterPosition(im.conversations.indexOfFirst { it.contractEntity.mailAddress == friend })!!.itemView
        shownInWindow(row).performClick()
        val thread = Robolectric.buildActivity(ImDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The header showing the friend's address marks the thread as loaded for that contact.
        waitFor { thread.binding.headerView.address == friend }
        return thread
    }

    @Test
    fun replyFromTheThreadReachesTheContact() {
        // The friend is a real mailbox on the test host, so the reply can be read from its INBOX.
        val friend = MailHost.newUser()
        val thread = openThread(friend)
        thread.binding.etContent.setText("Yes, see you")
        thread.binding.sendButtonText.performClick()
        // Waits until the reply has been delivered before reading the friend's mailbox.
        waitFor { MailHost.count(friend, "INBOX") > 0 }
        // Opens the INBOX read-only over IMAP; single() fails unless exactly one message arrived.
        val body = MailHost.imap(friend) { store ->
            store.getFolder("INBOX").apply { open(javax.mail.Folder.READ_ONLY) }.messages.single().content.toString()
        }
        assertTrue(body, body.contains("Yes, see you"))
    }

    @Test
    fun attachmentTileOpensItsPreview() {
        val thread = openThread(MailHost.newUser(), "report.txt" to "figures".toByteArray())
        // The lambda looks the tile list up again on each call, because it may not exist yet or
        // may be replaced while the thread loads.
        val tiles = { thread.binding.firstList.findViewById<RecyclerView>(R.id.ry_detail_attachment) }
        waitFor { tiles()?.findViewHolderForAdapterPosition(0) != null }
        shownInWindow(tiles()!!.findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        val preview = Robolectric.buildActivity(AttachmentPreviewActivity::class.java, shadowOf(thread).nextStartedActivity).setup().get()
        // The pager's current page must be the tapped file, not just any page of the preview.
        assertEquals("report.txt", preview.attachments[preview.binding.attachmentPager.currentItem].fileName)
    }

    /** A fresh mailbox with the conversation list chosen through the header's left icon. */
    private fun openConversationList(): MainActivity {
        MailHost.storeAccount(MailHost.freshMailbox())
        val main = MailHost.startToMailbox()
        main.screen<MailListFragment>("MainFragment").binding.headLayout.leftIcon.performClick()
        settle(20)
        return main
    }

    /** The conversation list chosen, the mailbox recreated (a rotation) shows the conversation list again. */
    @Test
    fun recreatedMailboxKeepsTheConversationList() {
        val main = openConversationList()
        // Saving instance state into a Bundle and setting up a new MainActivity with it reproduces
        // a rotation.
        val state = Bundle().also { getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        settle(20)
        // The restored container must hold ImListFragment, not the default mailbox list.
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is ImListFragment)
    }

    /** Pulling the conversation list down refreshes it, and the refresh ends once the list is loaded. */
    @Test
    fun pullToRefreshEndsOnTheConversationList() {
        val main = openConversationList()
        val refresh = main.screen<ImListFragment>("ImListFragment").binding.refreshLayout
        // autoRefresh starts a refresh as if the list had been pulled down.
        refresh.autoRefresh()
        // Each step moves the main looper's clock forward 100 ms, so delayed refresh callbacks get
        // to run while the test polls.
        val step = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // The state must first reach Refreshing; waiting only for None could pass before the
        // refresh had even started.
        waitFor { step(); refresh.state == RefreshState.Refreshing }
        waitFor { step(); refresh.state == RefreshState.None }
    }

    /** A file picked from a provider that gives no MIME type joins the picked attachments. */
    @Test
    fun pickedFileWithoutTypeIsAttached() {
        val thread = openThread(MailHost.newUser())
        Robolectric.setupContentProvider(Files::class.java, "files")
        val file = android.net.Uri.parse("content://files/plan.txt")
        // The stream holds "plan", 4 bytes, which matches the size that Files reports.
        shadowOf(thread.contentResolver).registerInputStream(file, "plan".byteInputStream())
        // Hands the URI to the screen as if a picker had returned it.
        thread.imagePickerResult(file)
        // Passes only when the attachments hold exactly the one file named "plan.txt", the name
        // taken from the provider's display-name column.
        waitFor { thread.attachments.map { it.fileName } == listOf("plan.txt") }
    }

    /** Another app's files: a name and size, and a MIME type column left empty. */
    class Files : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row: the URI's last path segment as the name (for example "plan.txt"), size
         * 4, and a null MIME type.
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE, android.provider.MediaStore.MediaColumns.MIME_TYPE))
                .apply { addRow(arrayOf(uri.lastPathSegment, 4L, null)) }
        /**
         * getType also returns null, so the MIME type is missing from both places the app could
         * read it.
         */
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
