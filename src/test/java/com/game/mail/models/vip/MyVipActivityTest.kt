/*
 * Checks the My VIP page reached from the user screen. A test account is registered and given a
 * VIP plan on the server through ApiAccounts. The user screen's account click must then start
 * MyVipActivity, which is built from that same intent. Each test compares the expiry label and the
 * visibility of the upgrade view with what the bought plan should give.
 */
package com.game.mail.models.vip

import android.view.View
import app.res.AccountManager
import app.res.AppStrings
import com.game.mail.models.user.UserActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** My VIP page: User → VIP for a VIP account shows the plan's expiry as the server says it. */
@RunWith(RobolectricTestRunner::class)
class MyVipActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    private fun openMyVip(): MyVipActivity {
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle(40)
        user.onAccountClicked(AccountManager.currentAccountView)
        val next = shadowOf(user).nextStartedActivity
        assertEquals(MyVipActivity::class.java.name, next.component!!.className)
        // Building the activity from the captured intent keeps any extras the user screen put in
        // it, as a real launch would.
        return Robolectric.buildActivity(MyVipActivity::class.java, next).setup().get().also { settle(40) }
    }

    @Test
    fun vipAccountSeesItsExpiryAndTheUpgrade() {
        val view = ApiAccounts.signIn("vip${System.nanoTime() % 100000}")
        ApiAccounts.buyVip(view, 1)
        val page = openMyVip()
        // The expected label is the timeout prefix followed by the expiry millis that buyVip
        // stored from the server's sync. Those millis are formatted as year-month-day in the
        // device locale, so the page must format them the same way.
        val expiry = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(view.mailAccountEntity!!.vipExpireAt))
        assertEquals(AppStrings.PermissionStrings.getVipTimeoutStr() + expiry, page.binding.tvVipTimeout.text.toString())
        // Plans above the current one exist: the upgrade stays offered.
        assertEquals(View.VISIBLE, page.binding.textView4.visibility)
    }

    @Test
    fun permanentPlanHasNoExpiryNorUpgrade() {
        // The test expects plan 3 to read as permanent: the label ends in the permanent-use text
        // and no upgrade is offered.
        ApiAccounts.buyVip(ApiAccounts.signIn("forever${System.nanoTime() % 100000}"), 3)
        val page = openMyVip()
        assertEquals(AppStrings.PermissionStrings.getVipTimeoutStr() + AppStrings.PermissionStrings.getPermanentUseStr(),
            page.binding.tvVipTimeout.text.toString())
        assertEquals(View.GONE, page.binding.textView4.visibility)
    }
}
