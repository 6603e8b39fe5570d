/*
 * Drives FetchService against the local mail host: an account is stored, the main screen started,
 * the service started and a mail delivered. The tests then watch the notification manager's shadow
 * and the RefreshEvent bus. The third test skips the IDLE path and invokes NotifyMailCoroutine
 * directly, changing the stored NOTIFICATION_TIME window and NOTIFICATION_OPEN flag between calls.
 */
package com.game.mail.service

import android.app.NotificationManager
import android.content.Context
import app.event.EventBus
import app.util.KeyValueStore
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.settle
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
class FetchServiceTest {
    /**
     * A getter rather than a stored list, so each read inside waitFor sees notifications posted
     * since the last read.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Job 7: while the app runs, IMAP IDLE hears a new mail and the notification names its subject. */
    @Test
    fun newMailWhileRunningRaisesTheNotification() {
        val user = MailHost.freshMailbox()
        MailHost.storeAccount(user)
        // Equal ends, which NotifyMailCoroutineTest asserts count as all day, so the clock cannot
        // hold the notice back.
        KeyValueStore.instance.putString("NOTIFICATION_TIME", "00:00-00:00")
        MailHost.startToMailbox()
        Robolectric.buildService(FetchService::class.java).create().startCommand(0, 1)
        // The pause lets the service's listener start before the mail is delivered; waitFor then
        // polls until the result appears.
        Thread.sleep(1500)
        MailHost.deliver(user, "Fresh news")
        waitFor { notifications.isNotEmpty() }
        assertEquals("Fresh news", shadowOf(notifications.single()).contentText)
    }

    /** A second start replaces the IDLE thread: a new mail is then saved, and its refresh posted, once. */
    @Test
    fun aSecondStartHandlesANewMailOnce() {
        val user = MailHost.freshMailbox()
        MailHost.storeAccount(user)
        KeyValueStore.instance.putString("NOTIFICATION_TIME", "00:00-00:00")
        val main = MailHost.startToMailbox()
        var refreshes = 0
        EventBus.get("RefreshEvent").observe(main) { refreshes++ }
        // Two start commands, with ids 1 and 2, go to one service instance.
        Robolectric.buildService(FetchService::class.java).create().startCommand(0, 1).startCommand(0, 2)
        Thread.sleep(1500)
        MailHost.deliver(user, "Fresh news")
        waitFor { notifications.isNotEmpty() && refreshes > 0 }
        settle(30)
        val stored = runBlocking { MailDatabase.instance.getDao().getMailDetailsInFolder("INBOX") }
        // Pairing the refresh count with the stored subjects makes one assertion fail if either
        // the refresh or the saved row is doubled.
        assertEquals(1 to listOf("Fresh news"), refreshes to stored.map { it.mailEntity.subject })
    }

    /** Quiet hours: outside the set time, or with notices off, no notification; inside it one. */
    @Test
    fun quietHoursAndTheSwitchDecide() {
        MailHost.freshMailbox()
        val service = Robolectric.buildService(FetchService::class.java).create().get()
        val mail = MailDetailInfo().apply { mailEntity = MailEntity().apply { subject = "Quiet" } }
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Builds a whole-hour window relative to the current hour, wrapped mod 24: at 23:xx, at(1,
        // 2) gives "00:00-01:00" and at(-1, 1) gives "22:00-00:00".
        fun at(from: Int, to: Int) = "%02d:00-%02d:00".format((hour + from + 24) % 24, (hour + to + 24) % 24)
        // The window starts an hour from now, so the current time lies outside it and no notice
        // may be posted.
        KeyValueStore.instance.putString("NOTIFICATION_TIME", at(1, 2))
        NotifyMailCoroutine(mail, service, emptyList<String>())()
        assertEquals(0, notifications.size)
        // This window spans the current hour, so only the switch below decides the outcome.
        KeyValueStore.instance.putString("NOTIFICATION_TIME", at(-1, 1))
        KeyValueStore.instance.putBoolean("NOTIFICATION_OPEN", false)
        NotifyMailCoroutine(mail, service, emptyList<String>())()
        assertEquals(0, notifications.size)
        KeyValueStore.instance.putBoolean("NOTIFICATION_OPEN", true)
        NotifyMailCoroutine(mail, service, emptyList<String>())()
        assertEquals(1, notifications.size)
    }
}
