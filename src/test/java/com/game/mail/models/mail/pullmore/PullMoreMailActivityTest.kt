package com.game.mail.models.mail.pullmore

import android.widget.TextView
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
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
import testhosts.TestHosts
import testhosts.settle

@RunWith(RobolectricTestRunner::class)
class PullMoreMailActivityTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
    }

    /** The pull-for-more screen as the account settings open it. */
    private fun openFromSettings(): PullMoreMailActivity {
        ApiAccounts.loadLanguage()
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.inviteLayout.performClick()
        return Robolectric.buildActivity(PullMoreMailActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    /** The server's long-mail switch of [address], as a new login reads it. */
    private fun serverSwitch(address: String) = runBlocking {
        MailApiClient.instance.loginByEmail(address, "Passw0rd!", "captcha-${System.nanoTime()}", "").common.data.user_info.basic_info.long_switch
    }

    /** Job 1, pull for more: a VIP mailbox applies for keeping older mail; the server switches it on and the screen shows it applied. */
    @Test
    fun vipMailboxAppliesForOlderMail() {
        val address = ApiAccounts.signInVip("keep" + System.nanoTime() % 100000).accountEntity.account
        val screen = openFromSettings()
        screen.binding.actionText.performClick()
        val applied = screen.appViewModel.language.value!!.applyedTipStr
        repeat(10) { if (screen.binding.titleText.text != applied) settle(40) }
        assertEquals(applied, screen.binding.titleText.text.toString())
        assertEquals(1, serverSwitch(address))
    }

    /**
     * A VIP gate: a free mailbox is offered the VIP upgrade instead, which opens the
     * upgrade screen; the server's switch stays off.
     */
    @Test
    fun freeMailboxIsOfferedTheUpgrade() {
        val address = ApiAccounts.signIn("free" + System.nanoTime() % 100000).accountEntity.account
        val screen = openFromSettings()
        screen.binding.actionText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, serverSwitch(address))
        assertEquals(AppStrings.PermissionStrings.applyUpdateVipTipStr, dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(EmptyFragmentActivity::class.java.name, next.component!!.className)
        assertEquals("RegisterVipAccountFragment", next.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        assertTrue(next.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getBoolean("isUpgrade"))
    }
}
