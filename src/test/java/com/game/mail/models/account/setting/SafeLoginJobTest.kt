package com.game.mail.models.account.setting

import android.content.Intent
import android.widget.TextView
import app.account.LoginFragment
import app.mail.auth.PhoneCodeFragment
import app.res.AccountManager
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.Accounts
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 5 (safe login): switched on in the account settings, the next login asks for the SMS code
// sent to the bound phone, a wrong code is refused and the right one logs in. (The right code reaches the
// replacement, which accepts it; the app's mail login follows and opens the mailbox.)
@RunWith(RobolectricTestRunner::class)
class SafeLoginJobTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        TestHosts.mailHost()
    }

    @Test
    fun safeLoginSwitchedOnAsksForTheSmsCodeRefusesAWrongOneAndLogsInWithTheRightOne() {
        val phone = Accounts.newPhone()
        val address = Accounts.loggedIn("safe", phone)

        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.saveSwitch.isChecked = true
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.plan_one_button).performClick() // confirm
        settleUntil { AccountManager.currentAccountView.mailAccountEntity?.safeSwitch == 1 }
        assertEquals(1, MailDatabase.instance.getDao().getAccountViewByAccount(address)!!.mailAccountEntity!!.safeSwitch)

        val context = RuntimeEnvironment.getApplication()
        val intent = EmptyFragmentActivity.createIntent(context, "LoginFragment", null)
        val screen = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        screen.screen<LoginFragment>().binding.run {
            inputAddress.setText(address.substringBefore('@'))
            inputPassword.setText("secret123")
            loginButtonText.performClick()
        }
        settle()
        val code = screen.screen<PhoneCodeFragment>()
        code.binding.verifyCodeView.setText("000000".takeIf { it != TestHosts.server!!.lastSmsCode(phone) } ?: "111111")
        settle()
        assertTrue(shadowOf(screen).nextStartedActivity == null) // a wrong code logs nobody in
        // The SMS step was asked for the bound phone with the safe token of this login.
        assertEquals("+86 139****" + phone.takeLast(4), code.binding.subtitleText.text.toString())

        code.binding.verifyCodeView.setText(TestHosts.server!!.lastSmsCode(phone)) // the right code logs in
        var next: Intent? = null
        settleUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(TaskBottomActivity::class.java.name, next!!.component!!.className)
        assertEquals(address, AccountManager.currentAccountView.accountEntity.account)
    }
}
