package app.mail.callbacks

import android.app.Activity
import android.content.Intent
import com.game.mail.models.mail.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** VIP expiry from the server's vip_expire_at: the mailbox's user sync opens the renewal screen. */
@RunWith(RobolectricTestRunner::class)
class SyncResultObserverTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /** Opens the mailbox (its user sync) and returns the pay screen's arguments it started, if any. */
    private fun renewalArgs(): android.os.Bundle? {
        val mailbox: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(40)
        val started = generateSequence { shadowOf(mailbox).nextStartedActivity }.toList()
        return started.firstOrNull { it: Intent -> it.getStringExtra("INTENT_KEY_FRAGMENT_TAG") == "MailPayFragment" }
            ?.getBundleExtra("INTENT_KEY_ARGUMENT")
    }

    @Test
    fun expiringVipIsPromptedOnceADayAndExpiredOnEverySync() {
        // Plan 1 runs 360 days: bought 355 days ago, under 5 whole days are left.
        ApiAccounts.buyVip(ApiAccounts.signIn("soon${System.nanoTime() % 100000}"), 1, daysAgo = 355)
        val expiring = renewalArgs()!!
        assertEquals(2, expiring.getInt("state"))
        assertEquals(4, expiring.getInt("day"))
        assertNull(renewalArgs())

        // Bought 361 days ago: expired a day ago, the expired screen on each sync.
        ApiAccounts.buyVip(ApiAccounts.signIn("gone${System.nanoTime() % 100000}"), 1, daysAgo = 361)
        repeat(2) {
            val expired = renewalArgs()!!
            assertEquals(1, expired.getInt("state"))
            assertEquals(1, expired.getInt("day"))
        }
    }
}
