package com.game.mail.models.poster

import android.content.Intent
import android.os.Looper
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

// Share to the app: another app's share intent reaches the launcher, which hands it to the compose screen.
@RunWith(RobolectricTestRunner::class)
class ShareToPosterTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("SPLASH_TIME", System.currentTimeMillis())
        KeyValueStore.instance.putString("REAL_ACCOUNT_KEY", "writer@game.com")
        runBlocking {
            MailDatabase.instance.getDao().insertAccount(AccountEntity().apply { account = "writer@game.com"; parentAccount = account })
        }
    }

    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sharedTextOpensComposeFilled() {
        val share = Intent(Intent.ACTION_SEND).setClass(
            org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity::class.java,
        ).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see <this>")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, share).setup().get()
        settle()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(PosterActivity::class.java.name, next.component!!.className)
        val poster = Robolectric.buildActivity(PosterActivity::class.java, next).setup().get()
        settle()
        assertTrue(poster.binding.richEditor.html.endsWith("see &lt;this&gt;"))
        assertTrue(welcome.isFinishing)
    }
}
