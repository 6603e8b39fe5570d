package com.game.mail.models.user

import app.mail.ops.MailListFragment
import app.res.AccountManager
import app.util.ActivityStack
import app.util.KeyValueStore
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.Accounts
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil
import testhosts.waitFor

// Job 7: two own accounts stored, one mail in each; the other one, chosen in the user screen opened from
// the mailbox (what its switch button does with the carousel's centre account), is synced with the service
// and becomes current everywhere (the stored key read at the next start), and the open mailbox turns to
// its address and its mail; started again from the launcher, the app stays on it with both accounts kept.
// The carousel's swipe is not driven here.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SwitchAccountJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun switchingToTheOtherAccountMakesItCurrentInTheMailbox() {
        val first = Accounts.loggedIn("first")
        val second = Accounts.loggedIn("second")
        deliver(first, "For the first")
        deliver(second, "For the second")
        val main = MailHost.startToMailbox()
        val list = main.screen<MailListFragment>("MainFragment")
        fun subjects() = list.allMails().map { it.mailEntity.subject }
        waitFor { "For the second" in subjects() }
        list.binding.headLayout.avatarIcon.performClick()
        val user = Robolectric.buildActivity(UserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        user.onAccountClicked(user.accountViews.first { it.accountEntity.account == first })
        settleUntil { user.isFinishing } // switched: the screen closes
        assertEquals(first, AccountManager.currentAccountView.accountEntity.account)
        assertEquals(first, KeyValueStore.instance.getString("REAL_ACCOUNT_KEY", ""))
        waitFor { "For the first" in subjects() }
        assertFalse("For the second" in subjects())
        assertEquals(first, list.binding.headLayout.subTitle.text.toString())
        val stored = runBlocking { MailDatabase.instance.getDao().getMailDetailsInFolder("INBOX", first) }
        assertEquals(listOf("For the first"), stored.map { it.mailEntity.subject })
        // Started again from the launcher, every earlier screen gone: the first account still, its new mail fetched, both stored.
        deliver(first, "Again for the first")
        ActivityStack.activities.toList().forEach { getInstrumentation().run { callActivityOnPause(it); callActivityOnStop(it); callActivityOnDestroy(it) } }
        val again = MailHost.startToMailbox().screen<MailListFragment>("MainFragment")
        waitFor { again.allMails().map { it.mailEntity.subject }.containsAll(listOf("For the first", "Again for the first")) }
        assertEquals(first, again.binding.headLayout.subTitle.text.toString())
        assertEquals(first, KeyValueStore.instance.getString("REAL_ACCOUNT_KEY", ""))
        assertEquals(first, AccountManager.currentAccountView.accountEntity.account)
        assertEquals(setOf(first, second), runBlocking { MailDatabase.instance.getDao().getAllAccountViews() }.map { it.accountEntity.account }.toSet())
    }

    /** A mail to [to], waited for in its inbox with the mailbox password the login stored. */
    private fun deliver(to: String, subject: String) =
        MailHost.deliver(to, subject, password = MailDatabase.instance.getDao().getAccountViewByAccount(to)!!.accountEntity.password)
}
