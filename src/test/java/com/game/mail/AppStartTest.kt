package com.game.mail

// Draft for when WelcomeActivity compiles: the start job's test and the README's start command.
// The launcher from the manifest starts; with no stored account and the splash already shown
// today it routes to registration; the screen's texts are printed and a PNG written.
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.util.KeyValueStore
import com.game.mail.models.register.RegisterFragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherWithoutAccountsOpensRegistration() {
        val app = RuntimeEnvironment.getApplication()
        // The system creates the manifest's providers at a start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.game.mail.androidx-startup")
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val welcome = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(RegisterFragmentActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(RegisterFragmentActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        report(screen)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        texts(root).forEach { println("screen: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("start.png", "target/start.png")).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
