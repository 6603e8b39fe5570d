/*
 * Exercises the VIP branch of registration, reached from the entry screen's subtitleText, in three
 * tests. The first places an order up to the pay screen, the second rejects a blank name at the
 * form, and the third tries a receive code while the server's mail config route fails. Every test
 * starts from a fresh install with the language loaded, because the checks compare against texts
 * from that pack.
 */
package app.account

import android.text.Spanned
import app.mail.register.ReceiveMailFragment
import app.pay.MailPayFragment
import app.res.AccountManager
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.RegisterScreens
import testhosts.RegisterScreens.before
import testhosts.RegisterScreens.enterPassword
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 2: a VIP mailbox from the register screen: name, password, the order placed on the server;
// the store (billing stand-in) answers unpaid, so no account is created, VIP or otherwise.
@RunWith(RobolectricTestRunner::class)
class RegisterVipJobTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    @Test
    fun vipOrderIsPlacedButUnpaidCreatesNoAccount() {
        // A name taken from the clock keeps each run's address unused on the server.
        val name = "vip" + System.nanoTime().toString().takeLast(9)
        val app = RegisterScreens.open()
        app.before().binding.subtitleText.performClick()
        settle()
        app.screen<RegisterAccountVipFragment>("RegisterVipAccountFragment").binding.run {
            nicknameInput.setText(name)
            descriptionText.performClick()
        }
        settle()
        app.enterPassword("secret123")
        val pay = app.screen<MailPayFragment>()
        // The pay screen receives the typed name completed with the mail domain.
        assertEquals("$name@game.com", pay.address)
        pay.binding.payTimeText.performClick()
        settle()

        val server = TestHosts.server!!
        // The order is recorded on the server for that address even though no payment follows.
        assertNotNull(server.lastTradeNo("$name@game.com"))
        // Unpaid: the address is still free on the server, and nothing can log in with it.
        val duplicate = runBlocking { MailApiClient.instance.checkDuplicateMail("$name@game.com") }
        // No error code from the duplicate check means the address is still free on the server.
        assertNull(duplicate.error_code)
    }

    @Test
    fun blankNameShowsThePrefixError() {
        val app = RegisterScreens.open()
        app.before().binding.subtitleText.performClick()
        settle()
        val vip = app.screen<RegisterAccountVipFragment>("RegisterVipAccountFragment")
        vip.binding.nicknameInput.setText("   ")
        vip.binding.descriptionText.performClick()
        // Read right after the click with no settle(), so the error text must be set
        // synchronously.
        assertEquals(app.appViewModel.language.value?.mailPreLimitError, vip.binding.tvError.text.toString())
    }

    @Test
    fun receiveCodeWithTheConfigFailingEndsTheLoadingAndShowsTheError() {
        val code = "R${System.nanoTime()}"
        val server = TestHosts.server!!
        server.addReceiveCode(code, 1, 0, "", 1)
        AccountManager.paymentList = null // a new process: no plans loaded yet
        // Status 500 on the config route; the finally block turns it back off with 0 so later
        // tests see the route working.
        server.failRoute("v1/mail/config", 500)
        try {
            val app = RegisterScreens.open()
            app.before().binding.subtitleText.performClick()
            settle()
            val upgrade = app.screen<RegisterAccountVipFragment>("RegisterVipAccountFragment").binding.tvUpgrade
            (upgrade.text as Spanned).getSpans(0, upgrade.text.length, FragmentLinkSpan::class.java).single().onClick(upgrade) // "have a receive code"
            settle()
            app.screen<ReceiveMailFragment>("ReceiveMailFragment").binding.run {
                etCode.setText(code)
                timeText.performClick()
            }
            settle()
            val vip = app.screen<RegisterAccountVipFragment>()
            // The accepted code brings the VIP form back, and the form keeps that code as
            // inviteCode.
            assertEquals(code, vip.inviteCode)
            vip.binding.nicknameInput.setText("vip" + System.nanoTime().toString().takeLast(9))
            vip.binding.descriptionText.performClick()
            settleUntil { ShadowToast.getTextOfLatestToast() != null }
            // Once the failure toast is up, the loading dialog must no longer be showing.
            assertFalse("the loading still shows", vip.loadingDialog!!.isShowing)
            assertEquals(BaseResponse.getErrorCodeMessage(500), ShadowToast.getTextOfLatestToast())
        } finally {
            server.failRoute("v1/mail/config", 0)
        }
    }
}
