package com.game.mail.models.mail.pullmore

import android.widget.TextView
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.ApiAccounts
import testhosts.ApiAccounts.settle
import testhosts.TestHosts

/** A VIP gate (issue 11 job 5): pulling more mail is VIP-only; a free account is shown the way to VIP. */
@RunWith(RobolectricTestRunner::class)
class PullMoreMailActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    @Test
    fun freeAccountIsOfferedTheUpgrade() {
        ApiAccounts.signIn("free${System.nanoTime() % 100000}")
        val screen = Robolectric.buildActivity(PullMoreMailActivity::class.java).setup().get()
        settle()
        screen.binding.actionText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(AppStrings.PermissionStrings.applyUpdateVipTipStr, dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(EmptyFragmentActivity::class.java.name, next.component!!.className)
        assertEquals("RegisterVipAccountFragment", next.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        assertTrue(next.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getBoolean("isUpgrade"))
    }
}
