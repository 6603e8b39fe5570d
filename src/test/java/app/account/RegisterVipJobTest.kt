package app.account

import app.pay.MailPayFragment
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.ApiAccounts
import testhosts.RegisterScreens
import testhosts.RegisterScreens.before
import testhosts.RegisterScreens.enterPassword
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle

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
        assertEquals("$name@game.com", pay.address)
        pay.binding.payTimeText.performClick()
        settle()

        val server = TestHosts.server!!
        assertNotNull(server.lastTradeNo("$name@game.com"))
        // Unpaid: the address is still free on the server, and nothing can log in with it.
        val duplicate = runBlocking { MailApiClient.instance.checkDuplicateMail("$name@game.com") }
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
        assertEquals(app.appViewModel.language.value?.mailPreLimitError, vip.binding.tvError.text.toString())
    }
}
