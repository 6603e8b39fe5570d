/*
 * The whole change runs inside one EmptyFragmentActivity, whose fragment is replaced after each
 * step. CompletePhoneFragment takes the old number and PhoneCodeFragment takes its code.
 * BindPhoneFragment then takes the new number, and app.account.PhoneCodeFragment takes the new
 * code. Each code is read from the test server's lastSmsCode for that number. A settle between
 * steps lets the next fragment appear before it is looked up.
 */
package com.game.mail.models.account.setting

import app.account.BindPhoneFragment
import app.mail.auth.CompletePhoneFragment
import app.mail.auth.PhoneCodeFragment
import app.res.AccountManager
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.Accounts
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 5 (phone): the phone row of the account settings changes the bound phone: the old number's SMS
// code, then the new number and its code; the service takes it and the stored account keeps it.
@RunWith(RobolectricTestRunner::class)
class ChangePhoneJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    @Test
    fun phoneIsChangedAfterBothNumbersAreConfirmed() {
        val old = Accounts.newPhone()
        val address = Accounts.loggedIn("phone", old)
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        // The settings' sectionTitle click starts the screen for changing the phone.
        settings.binding.sectionTitle.performClick()
        val screen = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        screen.screen<CompletePhoneFragment>().binding.run {
            phoneInput.setText(old)
            nextStepText.performClick()
        }
        settle()
        screen.screen<PhoneCodeFragment>().binding.verifyCodeView.setText(TestHosts.server!!.lastSmsCode(old))
        settle()
        val new = Accounts.newPhone()
        // Found by its tag "BindingPhoneFragment".
        screen.screen<BindPhoneFragment>("BindingPhoneFragment").binding.run {
            // titleText holds the country code and is set here directly, not through a picker.
            titleText.text = "+86"
            phoneInput.setText(new)
            getPhoneCodeTipText.performClick()
        }
        settle()
        // This is app.account.PhoneCodeFragment, a different class from the app.mail.auth one used
        // for the old number.
        screen.screen<app.account.PhoneCodeFragment>().binding.verifyCodeView.setText(TestHosts.server!!.lastSmsCode(new))
        // The test waits until the current account holds the new number, then checks that the
        // stored row holds it too.
        settleUntil { AccountManager.currentAccountView.mailAccountEntity?.mobile == new }
        assertEquals(new, MailDatabase.instance.getDao().getAccountViewByAccount(address)!!.mailAccountEntity!!.mobile)
    }
}
