/*
 * Sets the quiet weekdays and time range from their dialogs, then checks what the key-value store
 * and the screen hold. It then checks that the new-mail notice posts nothing today. Today's
 * weekday is switched off first, so the final notice runs on a day it must skip.
 */
package com.game.mail.models.notification.datetime

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.KeyValueStore
import com.game.mail.R
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.service.FetchService
import com.game.mail.service.NotifyMailCoroutine
import com.weigan.loopview.LoopView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testhosts.TestHosts
import testhosts.shownInWindow

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationDatetimeActivityTest {

    @Before
    fun start() = TestHosts.freshInstall()

    @Test
    fun weekdaysAndTimeRangeAreStoredAndReadByTheNotice() {
        val screen = Robolectric.buildActivity(NotificationDatetimeActivity::class.java).setup().get()
        // Today's weekday off: Monday is bit 0.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        shownInWindow(screen.binding.clDate).performClick()
        val week = ShadowDialog.getLatestDialog()
        val rows = week.findViewById<RecyclerView>(R.id.rv)
        // The dialog's list has no view holders until it is measured and laid out; without this,
        // the lookup by position would give null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        rows.findViewHolderForAdapterPosition(today)!!.itemView.performClick()
        week.findViewById<TextView>(R.id.btnSet).performClick()
        // 127 sets all seven bits and is also the default when nothing is stored. Clearing today's
        // bit on a Wednesday, index 2, leaves 127 - 4 = 123.
        assertEquals(127 - (1 shl today), KeyValueStore.instance.getInt("NOTIFICATION_WEEK", 127))

        shownInWindow(screen.binding.clTime).performClick()
        val range = ShadowDialog.getLatestDialog()
        // The reset button stores positions 22 and 6 on the start and end wheels as 22:00-06:00, a
        // range that runs past midnight.
        range.findViewById<LoopView>(R.id.tv_sb_small).setInitPosition(22)
        range.findViewById<LoopView>(R.id.tv_eb_small).setInitPosition(6)
        range.findViewById<TextView>(R.id.tv_reset).performClick()
        assertEquals("22:00-06:00", KeyValueStore.instance.getString("NOTIFICATION_TIME"))
        assertEquals("22:00-06:00", screen.binding.mailSoundText.text.toString())

        // The new-mail notice stays silent on a day switched off.
        val service = Robolectric.buildService(FetchService::class.java).create().get()
        // Invokes the notice directly with an empty mail and no other mails, outside any fetch.
        NotifyMailCoroutine(MailDetailInfo(), service, emptyList())()
        val notices = screen.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Zero posted notifications shows that the switched-off day kept the notice silent.
        assertEquals(0, shadowOf(notices).size())
    }
}
