/*
 * Drives a send that fails because the server password was changed after sign-in, then checks
 * three things: the main screen's failure banner, the folder chooser's sending row, and the outbox
 * swipe. The poster screen fills in the recipient and content and taps send, and the main screen
 * shows the language pack's failure text. The sending row then opens SendingActivity, whose list
 * is laid out and swiped left by synthetic touch events. Afterwards the adapter, the stored
 * sending mails for the user and the row's visibility must all show the mail gone.
 */
package com.game.mail.models.sending

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.mail.ops.MailListFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.MailDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.shownInWindow
import testhosts.waitFor

// The send queue: a failed send turns the mailbox's send banner to the failure, and the outbox swipes the mail away.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SendingActivityTest {

    @Test
    fun failedSendShowsOnTheBannerAndIsSwipedOutOfTheOutbox() {
        val user = MailHost.freshMailbox()
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        val mailbox = main.screen<MailListFragment>("MainFragment")
        val row = mailbox.binding.selectMailsLayout.sendingLayout
        assertEquals(View.GONE, row.visibility)
        // The password was changed on the server after the login.
        MailHost.setPassword(user, "changed")
        val poster = Robolectric.buildActivity(PosterActivity::class.java, PosterActivity.createIntent(main)).setup().get()
        poster.binding.contactView.findViewById<android.widget.EditText>(2131296623).setText("nobody@game.com ")
        poster.binding.contentEditText.setText("Stuck")
        settle(20)
        poster.binding.tvSend.performClick()
        // tvCheck becoming visible is the signal waited on; only after it is the state text
        // compared.
        waitFor { main.binding.tvCheck.visibility == View.VISIBLE }
        assertEquals(main.appViewModel.language.value?.mailSendFailedStr, main.binding.tvSendState.text.toString())

        // The folder chooser's outbox row shows the waiting mail and opens the outbox.
        waitFor { row.visibility == View.VISIBLE }
        shownInWindow(mailbox.binding.headLayout.title).performClick()
        shownInWindow(row).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SendingActivity::class.java.name, opened.component!!.className)
        val outbox = Robolectric.buildActivity(SendingActivity::class.java, opened).setup().get()
        waitFor { outbox.getMailAdapter().items.isNotEmpty() }
        val list = outbox.binding.recyclerView
        // EXACTLY specs make the list 1000 by 2000 pixels, so the first row has a real width to
        // drag across.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // A finger drags the row to the left across the list.
        val y = list.getChildAt(0).height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 900f, y, 0))
        // Forty moves from x 880 down to 100 in steps of 20. Each is stamped one millisecond per
        // pixel travelled from 900, so the last move lands at +800 ms and the up at +900.
        for (x in 880 downTo 100 step 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + (900 - x), MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 900, MotionEvent.ACTION_UP, 100f, y, 0))
        // Idles the main looper 2 seconds in 200 ms steps, so any animation and delayed work the
        // swipe posts can run before the checks.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        settle(20)
        assertTrue(outbox.getMailAdapter().items.isEmpty())
        // Asks the DAO directly, so the mail must have left the stored sending queue and not only
        // the adapter.
        assertTrue(kotlinx.coroutines.runBlocking { MailDatabase.instance.getDao().getSendingMailDetails(user) }.isEmpty())
        assertEquals(View.GONE, row.visibility)
    }
}
