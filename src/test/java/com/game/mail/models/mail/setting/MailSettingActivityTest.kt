/*
 * Walks from the mailbox to the mail settings screen and checks where its two rows lead.
 * Robolectric starts no activity for real, so each next screen is built from the intent that the
 * previous activity's shadow recorded. Each row's target is read from the intent its click
 * records.
 */
package com.game.mail.models.mail.setting

import app.mail.ops.MailListFragment
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.shownInWindow

// Mail settings: reached from the mailbox's user sheet, its rows open the new-mail quiet hours and the theme.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MailSettingActivityTest {

    @Test
    fun rowsOpenQuietHoursAndTheme() {
        // A stored account is needed before startToMailbox can reach the mailbox.
        MailHost.storeAccount(MailHost.freshMailbox())
        val main = MailHost.startToMailbox()
        shownInWindow(main.screen<MailListFragment>("MainFragment").binding.headLayout.avatarIcon).performClick()
        val user = Robolectric.buildActivity(UserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Lets the user screen's posted work run before its mail setting row is tapped.
        settle(20)
        user.binding.appMailSetText.performClick()
        val settings = Robolectric.buildActivity(MailSettingActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()
        shownInWindow(settings.binding.headerLayout).performClick()
        // nextStartedActivity takes the recorded intent off the queue, so each assertion reads
        // only the intent of the click just before it.
        assertEquals(NotificationDatetimeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        shownInWindow(settings.binding.contentLayout).performClick()
        assertEquals(ThemeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
