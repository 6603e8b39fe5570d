package com.game.mail.models.attachment.preview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.mail.detail2.AttachmentPreviewOpener
import app.mail.observers.AttachmentPreviewFragment
import app.mail.observers.ImagePreviewFragment
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AttachmentEntity
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.openFirstMail
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
class AttachmentPreviewActivityTest {

    /** A mail with the attachment [name] reaches the mailbox; its preview opens from the detail screen. */
    private fun preview(name: String, bytes: ByteArray): Pair<AttachmentPreviewActivity, AttachmentEntity> {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "With file", attachment = name to bytes)
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        val detail = MailHost.openFirstMail(main)
        waitFor { detail.getMailDetailInfo().attachments.isNotEmpty() }
        val attachment = detail.getMailDetailInfo().attachments.single()
        AttachmentPreviewOpener(detail).invoke(0, attachment)
        return Robolectric.buildActivity(AttachmentPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get() to attachment
    }

    private fun storedPath(attachment: AttachmentEntity) =
        runBlocking { MailDatabase.instance.getDao().getAttachmentById(attachment.attachmentId) }!!.filePath

    /** Job 4: the detail lists the attachment; its preview downloads the part from the server into a file. */
    @Test
    fun attachmentOfAMailIsListedAndDownloadedForThePreview() {
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val (_, attachment) = preview("notes.bin", bytes)
        waitFor { storedPath(attachment).isNotEmpty() }
        assertArrayEquals(bytes, File(storedPath(attachment)).readBytes())
    }

    /**
     * Job 4, open with another app: a video's preview page downloads it and shows the play icon;
     * tapping it hands the file to the app that plays videos, as a content Uri it can read.
     */
    @Test
    fun videoPreviewOpensTheFileInAnotherApp() {
        val bytes = ByteArray(2048) { (it * 7).toByte() }
        val app = RuntimeEnvironment.getApplication()
        // What a device knows: the type of .mp4 files, and an installed app that plays them.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val player = ComponentName("org.example.player", "org.example.player.PlayActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(player)
        shadowOf(app.packageManager).addIntentFilterForActivity(player, IntentFilter(Intent.ACTION_VIEW, "video/mp4").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val (activity, _) = preview("clip.mp4", bytes)
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<AttachmentPreviewFragment>().firstOrNull() }
        waitFor { page()?.binding?.icon?.visibility == View.VISIBLE }
        page()!!.binding.icon.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "video/mp4", opened.action to opened.type)
        // Left open: closing a provider stream under Robolectric on Java 17 needs java.io opened to it.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(opened.data!!)!!.readBytes())
    }

    /** Job 4: an image's preview page downloads it and shows it in the zoomable view. */
    @Test
    fun imagePreviewShowsTheDownloadedImage() {
        val png = ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val (activity, _) = preview("photo.png", png)
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>().firstOrNull() }
        waitFor { page()?.binding?.photo?.drawable != null }
    }
}
