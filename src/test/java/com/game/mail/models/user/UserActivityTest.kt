/*
 * Checks UserActivity's account carousel against accounts stored directly or signed in through the
 * test mail host. The setup inserts two accounts and an unread inbox mail for the second. It makes
 * the first account current both in AccountManager and under ACCOUNT_KEY. Tests check the listed
 * accounts and the unread count, the common settings link, and that clicking an account makes it
 * current. They also check that after a switch the carousel opens centred on the current account's
 * card, with its name, address and switch button wholly inside the window.
 */
package com.game.mail.models.user

import android.graphics.Rect
import app.mail.ops.MailListFragment
import app.res.AccountManager
import app.util.KeyValueStore
import com.game.mail.models.setting.SettingActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailEntity
import com.leochuan.ViewPagerLayoutManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testhosts.Accounts
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserActivityTest {

    /**
     * apply sets account first, so parentAccount = account copies the address just set.
     */
    private val first = AccountEntity().apply { account = "first@game.com"; parentAccount = account }
    private val second = AccountEntity().apply { account = "second@game.com"; parentAccount = account }

    @Before
    fun start() {
        TestHosts.freshInstall()
        val dao = MailDatabase.instance.getDao()
        runBlocking {
            dao.insertAccount(first)
            dao.insertAccount(second)
        }
        // The only mail is an unread inbox mail of the second account, so that account's
        // unReadCount is expected to be 1.
        dao.insertMails(MailEntity().apply { account = "second@game.com"; folderName = "INBOX"; isReaded = false })
        // Both the in-memory current account and the stored key are set, so the screen starts with
        // first as current whichever of the two it reads.
        AccountManager.currentAccountView = AccountView(first)
        KeyValueStore.instance.putString("ACCOUNT_KEY", first.account, true)
    }

    @Test
    fun carouselShowsAccountsAndOpensCommonSettings() {
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle(20)
        // Sorted, because only which accounts are listed is checked, not their order.
        assertEquals(listOf("first@game.com", "second@game.com"), user.accountViews.map { it.accountEntity.account }.sorted())
        assertEquals(1, user.accountViews.first { it.accountEntity.account == "second@game.com" }.unReadCount)
        user.binding.commonSetText.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
    }

    @Test
    fun opensCentredOnTheCurrentAccountsCard() {
        // This test uses real sign-ins, so it starts again from Accounts.freshInstall before
        // making them.
        Accounts.freshInstall()
        val current = Accounts.loggedIn("one")
        // After this second sign-in, the test switches back to the first account.
        Accounts.loggedIn("two")
        val main = MailHost.startToMailbox()
        val mailbox = main.screen<MailListFragment>("MainFragment")
        // Switched back to the first account, whose card is not the carousel's last one.
        mailbox.binding.headLayout.avatarIcon.performClick()
        val switching = Robolectric.buildActivity(UserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle(20)
        switching.onAccountClicked(switching.accountViews.first { it.accountEntity.account == current })
        waitFor { switching.isFinishing }
        mailbox.binding.headLayout.avatarIcon.performClick()
        val user = Robolectric.buildActivity(UserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle(20)
        // The carousel's centre is the current account (position 0 is "add account").
        val centre = (user.binding.accountList.layoutManager as ViewPagerLayoutManager).currentPosition
        // Subtracting 1 maps a carousel position to accountViews, for example centre 1 is
        // accountViews[0].
        assertEquals(current, user.accountViews[centre - 1].accountEntity.account)
        assertEquals(current, user.binding.currentAccountAddress.text.toString())
        // Its name, address and VIP button lie wholly inside the window.
        for (view in listOf(user.binding.currentAccountName, user.binding.currentAccountAddress, user.binding.flSwitchModel)) {
            val shown = Rect()
            // getGlobalVisibleRect gives the part of the view inside the window; equal heights
            // mean no part is cut off vertically.
            assertTrue(view.isShown && view.height > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.height)
        }
    }

    @Test
    fun choosingAnotherAccountMakesItCurrent() {
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle(20)
        // Choosing second, not the first account set current in start, makes the switch a real
        // change.
        user.onAccountClicked(user.accountViews.first { it.accountEntity.account == "second@game.com" })
        settle(20)
        assertEquals("second@game.com", AccountManager.currentAccountView.accountEntity.account)
    }
}
