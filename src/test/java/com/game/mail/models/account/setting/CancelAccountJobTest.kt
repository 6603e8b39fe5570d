/*
 * Both tests pass through askForTheCode and then type the SMS code the test server last sent to
 * the bound phone. In the first test the cancellation goes through. The stored row must disappear,
 * and a fresh login must fail with error code 70208. In the second test the password is reset
 * through the API before the code is typed. That request is refused, and the test checks that the
 * account's row, its mail ids and the contact saved from a delivered mail are gone.
 */
package com.game.mail.models.account.setting

import android.widget.TextView
import app.account.coroutines.AccountViewModel
import app.login.LoginResult
import app.mail.auth.CompletePhoneFragment
import app.mail.auth.PhoneCodeFragment
import app.mail.ops.MailListFragment
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.Accounts
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil
import testhosts.waitFor

// Job 6 (cancel): the account settings' cancellation, confirmed with the bound phone's SMS code,
// cancels the account on the service (a later login is refused as cancelled) and removes it here.
@RunWith(RobolectricTestRunner::class)
class CancelAccountJobTest {

    @Before
    fun freshInstall() = Accounts.freshInstall()

    /** The account settings' cancellation up to the SMS code sent to [phone]; returns the code screen's activity. */
    private fun askForTheCode(phone: String): EmptyFragmentActivity {
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.cancellationText.performClick()
        // plan_one_button confirms the dialog. The intent it starts opens EmptyFragmentActivity,
        // which shows CompletePhoneFragment first.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.plan_one_button).performClick() // cancel the account
        val screen = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The typed number must be the bound phone. Its next step makes the server send the code
        // that lastSmsCode reads.
        screen.screen<CompletePhoneFragment>().binding.run {
            phoneInput.setText(phone)
            nextStepText.performClick()
        }
        settle()
        return screen
    }

    @Test
    fun accountIsCancelledOnTheServiceAndRemovedHere() {
        val phone = Accounts.newPhone()
        val address = Accounts.loggedIn("cancel", phone)
        val screen = askForTheCode(phone)
        // No button is pressed: entering the whole code in verifyCodeView is enough for the
        // removal that settleUntil waits for.
        screen.screen<PhoneCodeFragment>().binding.verifyCodeView.setText(TestHosts.server!!.lastSmsCode(phone))
        val dao = MailDatabase.instance.getDao()
        settleUntil { dao.getAccountViewByAccount(address) == null }
        assertNull(dao.getAccountViewByAccount(address))

        var result: LoginResult? = null
        // The login's LiveData is observed forever and its single result captured. settleUntil
        // runs the loopers until it arrives.
        AccountViewModel().loginGameMail(address, "secret123", "test:again").observeForever { result = it as LoginResult }
        settleUntil { result != null }
        // The refusal is matched by the exact error code the result carries under
        // KEY_NET_ERROR_CODE.
        assertEquals(70208, result!!.data["KEY_NET_ERROR_CODE"])
    }

    @Test
    fun cancellationRefusedAsSignedOutStillClearsTheRemovedAccountsMail() {
        val phone = Accounts.newPhone()
        val address = Accounts.loggedIn("refused", phone)
        val dao = MailDatabase.instance.getDao()
        // The delivery uses the password stored with the account row, and its outside sender is
        // what creates the contact row checked below.
        MailHost.deliver(address, "Kept until cancel", from = "carol@elsewhere.example",
            password = dao.getAccountViewByAccount(address)!!.accountEntity.password)
        val list = MailHost.startToMailbox().screen<MailListFragment>("MainFragment")
        waitFor { list.allMails().any { it.mailEntity.subject == "Kept until cancel" } }
        // Both the mail and the contact must exist before cancelling. Otherwise the empty checks
        // at the end would prove nothing.
        waitFor { dao.getContractByAddress("carol@elsewhere.example", address) != null }

        val screen = askForTheCode(phone)
        // This code is kept before the reset, because the reset sends the same phone a new one
        // (checked below). The cancel screen is then given this older code.
        val code = TestHosts.server!!.lastSmsCode(phone)!!
        // A minute later the password is reset on another device, which signs this device's session out.
        TestHosts.server!!.advanceClock(60)
        try {
            runBlocking {
                // check throws if a step returns an error code, which fails the test. The finally
                // block moves the server clock back by the same 60 even then.
                check(MailApiClient.instance.resetPasswordStep2(address, "+86", phone).error_code == null)
                check(TestHosts.server!!.lastSmsCode(phone) != code)
                check(MailApiClient.instance.resetPasswordByMobile(address, "+86", phone, TestHosts.server!!.lastSmsCode(phone)!!, "newpass456").error_code == null)
            }
        } finally {
            TestHosts.server!!.advanceClock(-60)
        }
        screen.screen<PhoneCodeFragment>().binding.verifyCodeView.setText(code)
        // Refused as signed out (403): the account is removed here and the app goes back to the login.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity reads the app's next started intent without taking it. The wait
        // ends once that intent carries INTENT_KEY_RE_LOGIN set to true.
        waitFor { app.peekNextStartedActivity()?.getBooleanExtra("INTENT_KEY_RE_LOGIN", false) == true }
        assertNull(dao.getAccountViewByAccount(address))
        // The removed account's mail ids come back as an empty list, not null.
        assertEquals(emptyList<Long>(), runBlocking { dao.getMailIdsByAccount(address) })
        assertNull(dao.getContractByAddress("carol@elsewhere.example", address))
    }
}
