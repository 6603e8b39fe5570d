package app.pay

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.res.AppStrings
import com.android.billingclient.api.BillingStandIn
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The promo code of a new VIP mailbox's pay screen (issue 11 job 3): checked by the server, sent with the order. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {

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

    @Test
    fun unknownCodeIsRefusedAndAValidOneGoesWithTheOrder() {
        TestHosts.server!!.addPromoCode("SPRING20", 0.8)
        val address = "newvip${System.nanoTime() % 100000}@game.com"
        // The register-VIP step hands on to the pay screen in state 0 (MailPayFragment.FACTORY).
        val intent = EmptyFragmentActivity.createIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), "MailPayFragment",
            MailPayFragment.FACTORY.build(address, "Passw0rd!", 0, 0)
        )
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        settle()
        val pay = host.supportFragmentManager.fragments.filterIsInstance<MailPayFragment>().single()
        pay.binding.toolbar.subTitleText!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.input_code_edit)
        val submit = dialog.findViewById<TextView>(R.id.hint_text)

        input.setText("NOPE")
        submit.performClick()
        settle()
        val error = dialog.findViewById<TextView>(R.id.tv_code_error)
        assertTrue(dialog.isShowing)
        assertEquals(AppStrings.PermissionStrings.getPromoCodeDoesNotExistStr(), error.text.toString())

        input.setText("SPRING20")
        submit.performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals("SPRING20", pay.binding.tvPromoCode.text.toString())

        pay.binding.payTimeText.performClick()
        settle()
        val server = TestHosts.server!!
        assertEquals("SPRING20", server.orderPromoCode(server.lastTradeNo(address)))
    }
}
