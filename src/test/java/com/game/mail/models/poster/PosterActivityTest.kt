/*
 * Drives the compose screen against the mail host through several paths: attaching files through
 * the attach sheet, refusing storage permission, sending, failing and retrying, saving a draft on
 * back, rejecting a bad address and replying. Each test gets two fresh mail host users, with the
 * writer signed in. send and compose build the screen from its own intent, and activities a screen
 * starts are rebuilt from the intents its shadow recorded. Outcomes are checked on the server's
 * mailboxes through MailHost.messages.
 */
package com.game.mail.models.poster

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.mail.ops.MailListFragment
import app.res.AppStrings
import app.ui.click.GalleryDialog
import app.ui.click.SelectAttachmentDialog
import app.res.AccountManager
import com.game.mail.models.sending.SendingActivity
import com.game.mail.models.sending.SendingItemClickFunction
import javax.mail.internet.MimeMultipart
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.openFirstMail
import testhosts.screen
import testhosts.settle
import testhosts.shownInWindow
import testhosts.waitFor

// Compose, send and drafts: the compose screen as the mailbox's compose button opens it, against the mail server.
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner::class)
class PosterActivityTest {
    /**
     * Sender and recipient, new on the mail host for each test; only writer is signed in.
     */
    private lateinit var writer: String
    private lateinit var reader: String

    @Before
    fun start() {
        TestHosts.freshInstall()
        writer = MailHost.newUser()
        reader = MailHost.newUser()
        MailHost.signIn(writer)
    }

    /**
     * Fills a fresh compose screen with a recipient, a subject and a one-line body, then taps
     * send. Callers read isFinishing on the returned screen to tell whether the send was accepted.
     */
    private fun send(to: String, subject: String): PosterActivity = compose().apply {
        // The recipient goes into the contact view's text field, found by its numeric id, with the
        // same trailing space the invalid-address test types.
        binding.contactView.findViewById<android.widget.EditText>(2131296623).setText("$to ")
        // The content field holds the subject, which the tests read back as the mail's subject.
        binding.contentEditText.setText(subject)
        binding.richEditor.setHtml("First line")
        settle(20)
        binding.tvSend.performClick()
        settle(20)
    }

    private fun compose(): PosterActivity {
        // Built from PosterActivity's own intent with no reply data, so the screen opens empty.
        val intent = PosterActivity.createIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(PosterActivity::class.java, intent).setup().get().also { settle(20) }
    }

    /** The attach icon's sheet, the storage permission granted (the language pack loaded as the start loads it). */
    private fun attachSheet(poster: PosterActivity): GalleryDialog {
        ApiAccounts.loadLanguage()
        // Granted before the tap so the sheet opens at once instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shownInWindow(poster.binding.imageView).performClick()
        settle(5)
        // The cast fails the test if no sheet was shown under this tag.
        return poster.supportFragmentManager.findFragmentByTag("GalleryDialogFragment") as GalleryDialog
    }

    @Test
    fun attachSheetAttachesAnyFile() {
        // Another app's file, by content address (the share test's provider: its name and size).
        Robolectric.setupContentProvider(ShareToPosterTest.Gallery::class.java, "gallery")
        // And a picture on the device, which the sheet shows first.
        Robolectric.setupContentProvider(ShareToPosterTest.Gallery::class.java, android.provider.MediaStore.AUTHORITY)
        // Gallery names the file by the address's last segment, notes.pdf, and the registered
        // stream supplies its bytes.
        val file = Uri.parse("content://gallery/notes.pdf")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(file, "notes".byteInputStream())
        val poster = compose()
        val sheet = attachSheet(poster)
        // The !! fails unless the sheet lists the media store's one picture at position 0.
        shownInWindow(sheet.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView, tapped = false)
        shownInWindow(sheet.binding.secondImageView).performClick()
        val pick = shadowOf(poster).nextStartedActivityForResult
        // The file button asks for content of any type.
        assertEquals("*/*", pick.intent.type)
        // Delivers the pick's answer as if the picker had returned the file's address.
        shadowOf(poster).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        settle(20)
        assertEquals(listOf("notes.pdf"), poster.binding.attachmentCardView.data.map { it.fileName })
    }

    @Test
    fun attachSheetAddsADocumentOfTheLocalAttachments() {
        // The mail host delivers a mail carrying report.txt to the writer.
        MailHost.deliver(writer, "Report", attachment = "report.txt" to "figures".toByteArray())
        // Opening the mail keeps its attachment among the local ones.
        MailHost.openFirstMail(MailHost.startToMailbox())
        val poster = compose()
        val sheet = attachSheet(poster)
        shownInWindow(sheet.binding.thirdImageView).performClick()
        // The document button opens the local attachment picker as a child of the sheet.
        settle(5)
        val picker = sheet.childFragmentManager.findFragmentByTag("SelectAttachmentDialogFragment") as SelectAttachmentDialog
        val docs = picker.documentFragment.value
        // The document rows load after the picker opens, so the test waits for a row of item type
        // 2 and then taps the select mark of the first such row.
        waitFor { docs.adapter.items.any { it.itemType == 2 } }
        val row = docs.binding.listView.findViewHolderForAdapterPosition(docs.adapter.items.indexOfFirst { it.itemType == 2 })!!
        shownInWindow(row.itemView.findViewById(R.id.imgSelected)).performClick()
        // The add button hands the selected document to the compose screen's attachment list.
        shownInWindow(picker.binding.addText).performClick()
        waitFor { poster.binding.attachmentCardView.data.isNotEmpty() }
        // The attached copy must hold the bytes the mail carried.
        assertEquals("figures", poster.binding.attachmentCardView.data.single { it.fileName == "report.txt" }.let { java.io.File(it.filePath).readText() })
    }

    @Test
    fun refusedStoragePermissionShowsTheStorageMessage() {
        val poster = compose()
        ApiAccounts.loadLanguage()
        // Without the grant, the tap only requests the permission; the test then answers that
        // request, using its own code, as denied.
        poster.binding.imageView.performClick()
        val ask = shadowOf(poster).lastRequestedPermission
        poster.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle(5)
        assertEquals(AppStrings.PermissionStrings.readExternalStorageStr, ShadowToast.getTextOfLatestToast())
        // No gallery sheet may open after the refusal.
        assertTrue(poster.supportFragmentManager.fragments.none { it is GalleryDialog })
    }

    @Test
    fun sentMailArrivesWithTheSignature() {
        // Sending finishes the screen, and the reader's inbox then holds exactly this one mail.
        assertTrue(send(reader, "Hello reader").isFinishing)
        val mail = MailHost.messages(reader, "INBOX").single()
        assertEquals("Hello reader", mail.subject)
        assertTrue(mail.from.single().toString().contains(writer))
        val body = mail.content.toString()
        // The body must hold both the typed line and the signature of the signed-in account.
        assertTrue(body, body.contains("First line") && body.contains(AccountManager.currentAccountView.accountEntity.sign))
    }

    @Test
    fun sentMailShowsInTheSentFolder() {
        // The mailbox is started before the send, so its list is already on screen when the folder
        // is switched.
        val main = MailHost.startToMailbox()
        assertTrue(send(reader, "Filed in Sent").isFinishing)
        // The mail host files what a user submits into his Sent folder, as the providers the app targets do: the
        // folder lists the server's copy (a UID), not the local outbox entry.
        val list = main.screen<MailListFragment>("MainFragment")
        // The folder title opens the folder chooser, which lists Sent.
        shownInWindow(list.binding.headLayout.title).performClick()
        shownInWindow(list.binding.selectMailsLayout.sendFolderLayout).performClick()
        waitFor { list.allMails().any { it.mailEntity.subject == "Filed in Sent" && it.mailEntity.uid > 0 } }
        // Choosing the folder closes the chooser over the list, under the folder's title.
        assertFalse(list.binding.selectMailsWrap.isShown)
        // The title shows the Sent folder's name from the loaded language.
        assertEquals(list.appViewModel.language.value!!.sendFolderNameStr, list.binding.headLayout.title.text.toString())
    }

    @Test
    fun failedSendStaysInTheOutboxForARetry() {
        // The password was changed on the server after the login.
        MailHost.setPassword(writer, "changed")
        // This send fails on the changed password; the screen's isFinishing is not checked here.
        send(reader, "Not sent")
        // Gives the background send real time to fail before the remaining posted work is run.
        Thread.sleep(1500)
        settle(20)
        val outbox = Robolectric.buildActivity(SendingActivity::class.java).setup().get()
        settle(20)
        // The outbox must hold exactly the failed mail.
        val failed = outbox.getMailAdapter().items.single()
        assertEquals("Not sent", failed.mailEntity.subject)
        // Invoked directly, as a tap on that row would be; it starts the compose screen with the
        // mail.
        SendingItemClickFunction(outbox).invoke(failed)
        // The retry reopens it in the compose screen, and with the password right again it goes out.
        MailHost.setPassword(writer, MailHost.PASSWORD)
        val retry = Robolectric.buildActivity(PosterActivity::class.java, shadowOf(outbox).nextStartedActivity).setup().get()
        settle(20)
        // The retry screen's content field carries the failed mail's subject.
        assertEquals("Not sent", retry.binding.contentEditText.text.toString())
        retry.binding.tvSend.performClick()
        settle(20)
        // The reader's inbox then holds only this mail, so the failed attempt delivered nothing.
        assertEquals("Not sent", MailHost.messages(reader, "INBOX").single().subject)
    }

    @Test
    fun draftSavedOnBackReachesTheServerDrafts() {
        val poster = compose()
        poster.binding.contentEditText.setText("Unfinished")
        // Going back with unsaved content opens a dialog listing the choices.
        poster.onBackPressed()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list)
        choices.measure(0, 0)
        choices.layout(0, 0, 1000, 1000)
        // The first choice saves the draft, which the server's Drafts folder then holds alone.
        choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(20)
        val draft = MailHost.messages(writer, "Drafts").single()
        assertEquals("Unfinished", draft.subject)
        // The signature is added when the mail is sent, not to the draft.
        assertFalse(draft.content.toString().contains("Sent by $writer"))
    }

    @Test
    fun invalidAddressIsRefusedBeforeSending() {
        val poster = compose()
        // An address with a second @ sign, typed with the trailing space as in send.
        poster.binding.contactView.findViewById<android.widget.EditText>(2131296623).setText("reader@game@com ")
        settle(20)
        // The address is not taken as a receiver and send stays disabled, so nothing can go out.
        assertTrue(poster.binding.contactView.receivers.isEmpty())
        assertFalse(poster.binding.tvSend.isEnabled)
    }

    @Test
    fun replyGoesToTheSenderWithTheQuote() {
        val received = MailDetailInfo().apply {
            mailEntity = MailEntity().apply { subject = "Question"; content = "Are you there?" }
            // One contract of type 1 holding reader's address, which the compose screen turns into
            // the only receiver.
            contracts.add(ContractView().apply { type = 1; contractEntity = ContractEntity().apply { mailAddress = reader } })
        }
        // reply = true with the received mail makes the compose screen a reply to it.
        val intent = PosterActivity.createIntent(RuntimeEnvironment.getApplication(), reply = true, data = received)
        val poster = Robolectric.buildActivity(PosterActivity::class.java, intent).setup().get()
        settle(20)
        assertEquals(listOf(reader), poster.binding.contactView.receivers)
        poster.binding.tvSend.performClick()
        settle(20)
        val body = MailHost.messages(reader, "INBOX").single().content.toString()
        // The sent body must quote the received mail's content.
        assertTrue(body, body.contains("Are you there?"))
    }
}
