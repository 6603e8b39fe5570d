/*
 * Simulates WeChat returning a payment result. The pay fragment is hosted in
 * EmptyFragmentActivity. A PayResp is packed into a bundle and sent through the SDK's
 * MMessageActV2 channel to WXPayEntryActivity, and the activity that Robolectric records as
 * started is then built. The entry activity must finish, and the last toast must be the pay view
 * model's cancelled text.
 */
package com.game.mail.wxapi

import android.os.Bundle
import app.pay.MailPayFragment
import com.android.billingclient.api.BillingStandIn
import com.game.mail.models.empty.EmptyFragmentActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** WeChat's pay result: WeChat starts the entry activity with a cancelled payment; the pay screen shows it. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        BillingStandIn.reset()
        ApiAccounts.loadLanguage()
    }

    @Test
    fun cancelledPaymentIsShownOnThePayScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = EmptyFragmentActivity.createIntent(app, "MailPayFragment",
            MailPayFragment.FACTORY.build("wx${System.nanoTime() % 100000}@game.com", "Passw0rd!", 0, 0))
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        settle(40)
        // single() fails the test unless exactly one MailPayFragment is attached.
        val pay = host.supportFragmentManager.fragments.filterIsInstance<MailPayFragment>().single()

        // WeChat hands the result back through its SDK's channel, as its app does.
        val result = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The assertion below ties error code -2 to the cancelled-payment text.
        PayResp().apply { errCode = -2 }.toBundle(result)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = result
        })
        // MMessageActV2.send starts the activity through the context, which Robolectric only
        // records. Building from that recorded intent runs the entry activity with the bundle the
        // channel packed.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle(40)

        assertTrue(entry.isFinishing)
        assertEquals(pay.viewModel.languageStr.value!!.getIAPPaymentCancelled(), ShadowToast.getTextOfLatestToast())
    }
}
