package com.game.mail.service

import android.app.NotificationManager
import android.content.Context
import app.util.KeyValueStore
import com.game.mail.room.entity.MailDetailInfo
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class NotifyMailCoroutineTest {

    private lateinit var service: FetchService

    @Before
    fun start() {
        TestHosts.freshInstall()
        service = Robolectric.buildService(FetchService::class.java).create().get()
    }

    /** "HH:mm" of now moved by [minutes]. */
    private fun at(minutes: Int): String {
        val c = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }
        return String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
    }

    /** Whether a new mail is announced with this stored window. */
    private fun notifies(range: String, open: Boolean = true): Boolean {
        KeyValueStore.instance.putBoolean("NOTIFICATION_OPEN", open)
        KeyValueStore.instance.putString("NOTIFICATION_TIME", range, true)
        val notices = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notices.cancelAll()
        NotifyMailCoroutine(MailDetailInfo(), service, emptyList())()
        return shadowOf(notices).size() > 0
    }

    @Test
    fun timeWindowEdges() {
        assertEquals(true, notifies("${at(-60)}-${at(60)}"))
        assertEquals(false, notifies("${at(60)}-${at(120)}"))
        // A window over midnight: from later today until earlier tomorrow leaves now out,
        // and one that wraps round the current time takes it in.
        assertEquals(false, notifies("${at(120)}-${at(-120)}"))
        assertEquals(true, notifies("${at(-1)}-${at(-120)}"))
        // Equal ends mean all day.
        assertEquals(true, notifies("${at(0)}-${at(0)}"))
    }

    @Test
    fun switchedOffNotifiesNothing() {
        assertEquals(false, notifies("00:00-00:00", open = false))
    }
}
