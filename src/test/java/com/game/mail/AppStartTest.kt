package com.game.mail

// The start job: the manifest's launcher runs as a user meets it and routes to the first screen.
// launcherWithoutAccountsOpensRegistration is also the README's start command: it prints the texts
// on the screen it reaches and writes a PNG of it (-Dstart.png, -Dstart.language).
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.mail.ops.MailListFragment
import app.util.KeyValueStore
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.models.welcome.WelcomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.shownInWindow
import testhosts.texts
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {

    @Before
    fun systemStart() {
        TestHosts.freshInstall()
        // The first commit's complete language pack is Chinese; English has a few dozen texts.
        KeyValueStore.instance.putString("language", System.getProperty("start.language", "zh"))
    }

    /** Starts the manifest's launcher and returns it once its work has settled. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        settle(20)
        return activity
    }

    @Test
    fun launcherWithoutAccountsOpensRegistration() {
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        val welcome = launch()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(RegisterFragmentActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(RegisterFragmentActivity::class.java, next).setup().get()
        settle(20)
        report(screen, "target/start.png")
        // The privacy consent comes first, until it is agreed once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun launcherWithAccountOpensTheMailbox() {
        // One account of the test mail host, with two mails delivered to its inbox.
        val user = MailHost.newUser()
        MailHost.deliver(user, "First mail")
        MailHost.deliver(user, "Second mail")
        MailHost.storeAccount(user)
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(TaskBottomActivity::class.java.name, next.component!!.className)
        val task = Robolectric.buildActivity(TaskBottomActivity::class.java, next).setup().get()
        settle(20)
        val main = shadowOf(task).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val mailbox = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val list = mailbox.screen<MailListFragment>("MainFragment")
        waitFor { list.allMails().size == 2 }
        report(mailbox, "target/start-mailbox.png")
        // Both mails' rows and the header's avatar (the user screen) lie inside the window.
        val rows = (0 until list.binding.mailList.childCount).map { list.binding.mailList.getChildAt(it) }
        assertEquals(2, rows.count { row -> texts(row).any { it.endsWith(" mail") } })
        rows.forEach { shownInWindow(it, tapped = false) }
        shownInWindow(list.binding.headLayout.avatarIcon)
        shownInWindow(list.binding.filterImage)
        // The button at the list's foot writes a mail.
        shownInWindow(list.binding.backImage).performClick()
        assertEquals(PosterActivity::class.java.name, shadowOf(mailbox).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashPlaysOnceACalendarDay() {
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        KeyValueStore.instance.putLong("SPLASH_TIME", yesterday)
        val welcome = launch() as WelcomeActivity
        assertTrue(welcome.showVideo)
        assertNull(shadowOf(welcome).nextStartedActivity)
        // The video's end records today and routes on.
        shadowOf(welcome.dataBinding.vv).onCompletionListener.onCompletion(null)
        settle(20)
        assertTrue(KeyValueStore.instance.getLong("SPLASH_TIME") > yesterday)
        assertEquals(RegisterFragmentActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // A second start on the same day goes straight through.
        assertFalse((launch() as WelcomeActivity).showVideo)
    }

    /** Prints the texts of the screen and of a dialog on it, and draws both into one PNG. */
    private fun report(activity: Activity, defaultPng: String) {
        val root = activity.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        texts(root).forEach { println("screen: $it") }
        dialog?.let { texts(it).forEach { text -> println("dialog: $text") } }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            canvas.drawARGB(0x99, 0, 0, 0)
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        File(System.getProperty("start.png", defaultPng)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
