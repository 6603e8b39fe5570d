package com.game.mail.models.account.setting

import android.widget.TextView
import app.account.coroutines.AccountViewModel
import app.login.LoginResult
import app.mail.auth.CompletePhoneFragment
import app.mail.auth.PhoneCodeFragment
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.Accounts
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 6 (cancel): the account settings' cancellation, confirmed with the bound phone's SMS code,
// cancels the account on the service (a later login is refused as cancelled) and removes it here.
@RunWith(RobolectricTestRunner::class)
class CancelAccountJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun accountIsCancelledOnTheServiceAndRemovedHere() {
        val phone = Accounts.newPhone()
        val address = Accounts.loggedIn("cancel", phone)
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.cancellationText.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.plan_one_button).performClick() // cancel the account
        val screen = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        screen.screen<CompletePhoneFragment>().binding.run {
            phoneInput.setText(phone)
            nextStepText.performClick()
        }
        settle()
        screen.screen<PhoneCodeFragment>().binding.verifyCodeView.setText(TestHosts.server!!.lastSmsCode(phone))
        val dao = MailDatabase.instance.getDao()
        settleUntil { dao.getAccountViewByAccount(address) == null }
        assertNull(dao.getAccountViewByAccount(address))

        var result: LoginResult? = null
        AccountViewModel().loginGameMail(address, "secret123", "test:again").observeForever { result = it as LoginResult }
        settleUntil { result != null }
        assertEquals(70208, result!!.data["KEY_NET_ERROR_CODE"])
    }
}
