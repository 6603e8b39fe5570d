/*
 * Two accounts are logged in, "keep" and then "drop". The detail screen is reached through the
 * account settings' delete row. Its remove dialog is first cancelled, and the row must then still
 * exist. Then it is confirmed, and the test waits until "keep" is current before checking that the
 * "drop" row is gone.
 */
package com.game.mail.models.account.detail

import android.widget.TextView
import app.res.AccountManager
import com.game.mail.R
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.Accounts
import testhosts.settle
import testhosts.settleUntil

// Job 6 (remove): the current account removed from the device through its detail screen (from the
// account settings); the other stored account becomes current, and the removed one can log in again.
@RunWith(RobolectricTestRunner::class)
class RemoveAccountJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun currentAccountIsRemovedAndTheOtherBecomesCurrent() {
        val other = Accounts.loggedIn("keep")
        val removed = Accounts.loggedIn("drop")
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.deleteAccountText.performClick()
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        detail.binding.layoutRemoveAccount.performClick()
        // After cancelling, a plain settle is enough; the row for "drop" must still be stored.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.plan_two_button).performClick() // cancel
        settle()
        val dao = MailDatabase.instance.getDao()
        assertNotNull(dao.getAccountViewByAccount(removed))
        detail.binding.layoutRemoveAccount.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.plan_one_button).performClick() // delete
        // The test waits on the current account turning to "keep" instead of settling a fixed
        // time, so the checks below run after the switch.
        settleUntil { AccountManager.currentAccountView.accountEntity.account == other }
        assertNull(dao.getAccountViewByAccount(removed))
        assertEquals(other, AccountManager.currentAccountView.accountEntity.account)

        // Logging in again with "secret123" stores the row anew: the removal only cleared this
        // device.
        Accounts.logIn(removed, "secret123")
        assertNotNull(dao.getAccountViewByAccount(removed))
    }
}
