package app.pay

import android.widget.EditText
import android.widget.TextView
import app.res.AccountManager
import app.res.AppStrings
import com.android.billingclient.api.BillingStandIn
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts
import testhosts.shownInWindow

/** VIP payment: plans from the server, the order placed there (with a promo code), the store's answer shown. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MailPayFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        BillingStandIn.reset()
        ApiAccounts.loadLanguage()
    }

    private fun vipIdOnServer(view: AccountView) = runBlocking {
        MailApiClient.instance.syncUser(view.mailAccountEntity!!.token).common.data.user_info.basic_info.vip_id
    }

    /** User → VIP for the signed-in free account, up to its pay screen (state 3); with [name], a new name typed there. */
    private fun openPayScreen(view: AccountView, name: String? = null): MailPayFragment {
        // User → VIP: a free account goes to the VIP mailbox screen in upgrade mode.
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle(40)
        user.onAccountClicked(AccountManager.currentAccountView)
        val vipIntent = shadowOf(user).nextStartedActivity
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, vipIntent).setup().get()
        settle(40)
        val vip = host.supportFragmentManager.findFragmentByTag("RegisterVipAccountFragment") as app.account.RegisterAccountVipFragment
        if (name == null) vip.onNextClick(view.accountEntity.account) else vip.binding.run {
            nicknameInput.setText(name)
            descriptionText.performClick()
        }
        settle(40)
        val pay = host.supportFragmentManager.fragments.filterIsInstance<MailPayFragment>().single()
        assertEquals(3, pay.state)
        return pay
    }

    @Test
    fun freeAccountsPurchaseEndsUnpaid() {
        val view = ApiAccounts.signIn("payer${System.nanoTime() % 100000}")
        val pay = openPayScreen(view)
        pay.binding.payTimeText.performClick()
        settle(40)
        // The order is on the server, the store could not sell it, the error is shown.
        assertNotNull(TestHosts.server!!.lastTradeNo(view.accountEntity.account))
        assertEquals("无法连接Google服务(-1)", ShadowToast.getTextOfLatestToast())
        assertEquals(0, vipIdOnServer(view))
    }

    @Test
    fun upgradeWithANewNamePlacesAnUnpaidOrderForIt() {
        val view = ApiAccounts.signIn("renamer${System.nanoTime() % 100000}")
        val name = "v${System.nanoTime() % 100000}"
        val pay = openPayScreen(view, name)
        assertEquals("$name@game.com", pay.address)
        pay.binding.payTimeText.performClick()
        settle(40)
        // The order names the new address; unpaid, the account keeps its old one and stays free.
        assertNotNull(TestHosts.server!!.lastTradeNo("$name@game.com"))
        val info = runBlocking { MailApiClient.instance.syncUser(view.mailAccountEntity!!.token) }.common.data.user_info
        assertEquals(listOf(view.accountEntity.account), info.mail_boxes.map { it.mail_address })
        assertEquals(0, info.basic_info.vip_id)
    }

    @Test
    fun refusedVerifyRefundsTheStoreOrder() {
        val view = ApiAccounts.signIn("refund${System.nanoTime() % 100000}")
        BillingStandIn.setAvailable(true)
        for (id in 1..3) BillingStandIn.addProduct("""{"productId":"com.game.mail.vip$id","type":"inapp","price":"$$id.99"}""")
        val pay = openPayScreen(view)
        // The store's three plans and the pay button show inside the window.
        assertEquals(3, pay.binding.recyclerView.childCount)
        (0 until 3).forEach { shownInWindow(pay.binding.recyclerView.getChildAt(it)) }
        shownInWindow(pay.binding.payTimeText)
        val server = TestHosts.server!!
        // A first order the user cancelled in the store; the store later delivers its purchase to the next order.
        pay.binding.payTimeText.performClick()
        settle(40)
        val stale = server.lastTradeNo(view.accountEntity.account)
        val token = server.markOrderPaid(stale)
        val sku = pay.payment!!.google_pay!!.productIdentifier
        BillingStandIn.setNextPurchase("""{"orderId":"GPA.1","productId":"$sku","purchaseToken":"$token","purchaseState":1}""")
        pay.binding.payTimeText.performClick()
        settle(40)
        // The server refuses the verify (the purchase is not the new order's): the purchase is refunded, the account stays free.
        assertEquals(AppStrings.PermissionStrings.getMAIL_GOOGLE_PAY_FAILURE_AND_REFUND(), ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { MailDatabase.instance.getDao().getAllGoogleOrders() }.isEmpty())
        assertEquals(0, vipIdOnServer(view))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun unknownCodeIsRefusedAndAValidOneGoesWithTheOrder() {
        TestHosts.server!!.addPromoCode("SPRING20", 0.8)
        val address = "newvip${System.nanoTime() % 100000}@game.com"
        // The register-VIP step hands on to the pay screen in state 0 (MailPayFragment.FACTORY).
        val intent = EmptyFragmentActivity.createIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), "MailPayFragment",
            MailPayFragment.FACTORY.build(address, "Passw0rd!", 0, 0)
        )
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        settle(40)
        val pay = host.supportFragmentManager.fragments.filterIsInstance<MailPayFragment>().single()
        shownInWindow(pay.binding.toolbar.subTitleText!!)
        pay.binding.toolbar.subTitleText!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.input_code_edit)
        val submit = dialog.findViewById<TextView>(R.id.hint_text)

        input.setText("NOPE")
        submit.performClick()
        settle(40)
        val error = dialog.findViewById<TextView>(R.id.tv_code_error)
        assertTrue(dialog.isShowing)
        assertEquals(AppStrings.PermissionStrings.getPromoCodeDoesNotExistStr(), error.text.toString())

        input.setText("SPRING20")
        submit.performClick()
        settle(40)
        assertFalse(dialog.isShowing)
        assertEquals("SPRING20", pay.binding.tvPromoCode.text.toString())

        pay.binding.payTimeText.performClick()
        settle(40)
        val server = TestHosts.server!!
        assertEquals("SPRING20", server.orderPromoCode(server.lastTradeNo(address)))
    }
}
