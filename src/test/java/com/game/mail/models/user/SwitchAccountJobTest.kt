package com.game.mail.models.user

import app.res.AccountManager
import app.util.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhosts.Accounts
import testhosts.settle
import testhosts.settleUntil

// Job 7: two own accounts stored; the other one, chosen in the user screen (what its switch button
// does with the carousel's centre account), is synced with the service and becomes current everywhere
// (the stored key read at the next start). The carousel's swipe is not driven here.
@RunWith(RobolectricTestRunner::class)
class SwitchAccountJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun switchingToTheOtherAccountMakesItCurrent() {
        val first = Accounts.loggedIn("first")
        Accounts.loggedIn("second")
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle()
        user.onAccountClicked(user.accountViews.first { it.accountEntity.account == first })
        settleUntil { user.isFinishing } // switched: the screen closes
        assertEquals(first, AccountManager.currentAccountView.accountEntity.account)
        assertEquals(first, KeyValueStore.instance.getString("REAL_ACCOUNT_KEY", ""))
    }
}
