/*
 * Sends other apps' share intents to WelcomeActivity and follows the intent it starts into the
 * compose screen. The tests check that shared text fills the body and shared streams become
 * attachments. The setup stores an account, so the launcher moves on to compose. Gallery answers
 * the name and size lookups for content addresses, while registered input streams supply their
 * bytes. composerFor carries each share through the launcher into a built compose screen.
 */
package com.game.mail.models.poster

import android.content.Intent
import com.game.mail.models.welcome.WelcomeActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import app.util.KeyValueStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.TestHosts
import testhosts.settle

// Share to the app: another app's share intent reaches the launcher, which hands it to the compose screen.
@RunWith(RobolectricTestRunner::class)
class ShareToPosterTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        // Stored before each test so the launcher finds an account: a splash time of now, the real
        // account key, and an account row whose parent is itself. With these, the share goes on to
        // compose, as the tests assert.
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", "writer@game.com")
        runBlocking {
            MailDatabase.instance.getDao().insertAccount(AccountEntity().apply { account = "writer@game.com"; parentAccount = account })
        }
    }

    @Test
    fun sharedTextOpensComposeFilled() {
        val share = Intent(Intent.ACTION_SEND).setClass(
            org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity::class.java,
        ).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see <this>")
        // The share intent is the launcher's own start intent.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, share).setup().get()
        settle(20)
        val next = shadowOf(welcome).nextStartedActivity
        // The launcher starts the compose screen rather than the mailbox.
        assertEquals(PosterActivity::class.java.name, next.component!!.className)
        val poster = Robolectric.buildActivity(PosterActivity::class.java, next).setup().get()
        settle(20)
        // The text is HTML-escaped into the editor, with < and > becoming &lt; and &gt;; endsWith
        // allows other content before it.
        assertTrue(poster.binding.richEditor.html.endsWith("see &lt;this&gt;"))
        // The launcher finishes once it has handed the share on.
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun sharedImagesBecomeAttachments() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Gallery, registered under gallery, answers the name and size lookups for both addresses.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        val shots = arrayListOf<android.os.Parcelable>(android.net.Uri.parse("content://gallery/a.png"), android.net.Uri.parse("content://gallery/b.png"))
        // The gallery's file streams (a descriptor of the provider's own cannot be closed on this JVM).
        for (shot in shots) shadowOf(app.contentResolver).registerInputStream(shot as android.net.Uri, "pixels of ${shot.lastPathSegment}".byteInputStream())
        // SEND_MULTIPLE carries both addresses as a list in EXTRA_STREAM.
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setClass(app, WelcomeActivity::class.java)
            .setType("image/png").putParcelableArrayListExtra(Intent.EXTRA_STREAM, shots)
        val poster = composerFor(share)
        val attached = poster.binding.attachmentCardView.data
        // Compared as sets, so attachment order is not checked.
        assertEquals(setOf("a.png", "b.png"), attached.map { it.fileName }.toSet())
        // Each is copied out of the sharing app into the app's own files.
        assertEquals(setOf("pixels of a.png", "pixels of b.png"), attached.map { java.io.File(it.filePath).readText() }.toSet())
    }

    @Test
    fun sharedTextFileBecomesAnAttachment() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        val note = android.net.Uri.parse("content://gallery/note.txt")
        shadowOf(app.contentResolver).registerInputStream(note, "a note".byteInputStream())
        // A text file shared by its content address, with no text of its own.
        val share = Intent(Intent.ACTION_SEND).setClass(app, WelcomeActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_STREAM, note)
        // The shared stream becomes an attachment named by the address's last segment.
        val poster = composerFor(share)
        assertEquals(listOf("note.txt"), poster.binding.attachmentCardView.data.map { it.fileName })
    }

    /** The compose screen the launcher opens for [share]. */
    private fun composerFor(share: Intent): PosterActivity {
        // Each build is followed by settle(20) before the next step reads from it.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, share).setup().get()
        settle(20)
        val poster = Robolectric.buildActivity(PosterActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        settle(20)
        return poster
    }

    /** Another app's photo gallery that shares its pictures by content address: their names and sizes (and the device's picture store's id and date). */
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.MediaStore.Images.ImageColumns.DISPLAY_NAME, android.provider.MediaStore.Images.ImageColumns.SIZE, "_id", "date_added"))
                .apply { addRow(arrayOf(uri.lastPathSegment, 15L, 1L, 0L)) }
        /**
         * Every address reports image/png.
         */
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
