package app.pay

import android.os.Looper
import app.res.AccountManager
import com.android.billingclient.api.BillingStandIn
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.room.entity.AccountView
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.TestHosts

/** VIP payment (issue 11 job 2): plans from the server, the order placed there, the store's answer shown. */
@RunWith(RobolectricTestRunner::class)
class MailPayFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        BillingStandIn.reset()
        ApiAccounts.loadLanguage()
    }

    private fun settle() = repeat(40) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun vipIdOnServer(view: AccountView) = runBlocking {
        MailApiClient.instance.syncUser(view.mailAccountEntity!!.token).common.data.user_info.basic_info.vip_id
    }

    /** User → VIP for the signed-in free account, up to its pay screen (state 3). */
    private fun openPayScreen(view: AccountView): MailPayFragment {
        // User → VIP: a free account goes to the VIP mailbox screen in upgrade mode.
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle()
        user.onAccountClicked(AccountManager.currentAccountView)
        val vipIntent = shadowOf(user).nextStartedActivity
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, vipIntent).setup().get()
        settle()
        val vip = host.supportFragmentManager.findFragmentByTag("RegisterVipAccountFragment") as app.account.RegisterAccountVipFragment
        vip.onNextClick(view.accountEntity.account)
        settle()
        val pay = host.supportFragmentManager.fragments.filterIsInstance<MailPayFragment>().single()
        assertEquals(3, pay.state)
        return pay
    }

    @Test
    fun freeAccountsPurchaseEndsUnpaid() {
        val view = ApiAccounts.signIn("payer${System.nanoTime() % 100000}")
        val pay = openPayScreen(view)
        pay.binding.payTimeText.performClick()
        settle()
        // The order is on the server, the store could not sell it, the error is shown.
        assertNotNull(TestHosts.server!!.lastTradeNo(view.accountEntity.account))
        assertEquals("无法连接Google服务(-1)", ShadowToast.getTextOfLatestToast())
        assertEquals(0, vipIdOnServer(view))
    }
}
