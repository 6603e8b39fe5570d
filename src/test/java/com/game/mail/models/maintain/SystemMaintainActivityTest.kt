/*
 * Checks that a maintenance answer from the API during the app's start leads to a maintenance
 * screen showing the maintenance time. The setup stores one account and switches the test host
 * into maintenance. The test then polls the application for the intent that carries the maintain
 * flag and replays it into TaskBottomActivity. It follows that activity's forward to
 * SystemMaintainActivity and checks the screen it builds.
 */
package com.game.mail.models.maintain

import android.os.Looper
import android.widget.TextView
import app.res.AccountManager
import com.game.mail.R
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class SystemMaintainActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        runBlocking { MailDatabase.instance.getDao().insertAccount(AccountEntity().apply { account = "reader@game.com" }) }
        // Cleared so that the start's version check runs rather than being treated as already
        // done.
        AccountManager.versionChecked = false
        TestHosts.maintenance("2030-01-01 08:00")
    }

    /**
     * Switches maintenance off after every test so that later tests meet a working API.
     */
    @After
    fun end() = TestHosts.maintenance(null)

    @Test
    fun a503FromTheApiOpensTheMaintenanceScreen() {
        // The start's version check meets the 503 and routes through TaskBottomActivity.
        Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        var routed: android.content.Intent? = null
        // Polls for up to 40 rounds of 50 ms, about two seconds, because the check answers on
        // another thread; idling the main looper runs what that thread posted.
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            // Once an intent with the maintain flag is found it is kept; until then, each popped
            // intent without the flag is dropped.
            routed = routed ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.getBooleanExtra("INTENT_KEY_MAINTAIN", false) }
        }
        val task = Robolectric.buildActivity(TaskBottomActivity::class.java, routed!!).setup().get()
        val next = shadowOf(task).nextStartedActivity
        assertEquals(SystemMaintainActivity::class.java.name, next.component!!.className)
        assertTrue(task.isFinishing)
        val screen = Robolectric.buildActivity(SystemMaintainActivity::class.java, next).setup().get()
        // The screen must show the time text handed to the test host in the setup.
        assertTrue(screen.findViewById<TextView>(R.id.tv_time).text.contains("2030-01-01 08:00"))
    }
}
