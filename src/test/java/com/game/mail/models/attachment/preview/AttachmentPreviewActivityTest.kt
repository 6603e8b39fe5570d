package com.game.mail.models.attachment.preview

import app.mail.detail2.AttachmentPreviewOpener
import com.game.mail.room.MailDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.openFirstMail

@RunWith(RobolectricTestRunner::class)
class AttachmentPreviewActivityTest {

    /** Job 4: the detail lists the attachment; its preview downloads the part from the server into a file. */
    @Test
    fun attachmentOfAMailIsListedAndDownloadedForThePreview() {
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "With file", attachment = "notes.bin" to bytes)
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        val detail = MailHost.openFirstMail(main)
        MailHost.waitFor { detail.getMailDetailInfo().attachments.isNotEmpty() }
        val attachment = detail.getMailDetailInfo().attachments.single()
        AttachmentPreviewOpener(detail).invoke(0, attachment)
        Robolectric.buildActivity(AttachmentPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val stored = { runBlocking { MailDatabase.instance.getDao().getAttachmentById(attachment.attachmentId) }!!.filePath }
        MailHost.waitFor { stored().isNotEmpty() }
        assertArrayEquals(bytes, File(stored()).readBytes())
    }
}
