/*
 * Opens the mini program through the user centre and its prepare screen, then checks three things:
 * the page URL, the page's bridge call, and the refusal when the app cannot start. The WebView
 * runs no script, so the test fetches the page itself. It then calls the registered JavaScript
 * interface by hand with the page's title.
 */
package com.game.mail.models.miniprogram

import android.view.View
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.user.UserActivity
import java.net.URL
import app.res.AppStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.TestHosts
import testhosts.rowView
import testhosts.settle
import testhosts.settleUntil

@RunWith(RobolectricTestRunner::class)
class MiniProgramActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /** Opens the user centre's third app (the mini program, no steps left) and returns its screen. */
    private fun openMiniProgram(beforeStart: () -> Unit = {}): MiniProgramActivity {
        // The suffix, the nano time modulo 100000, gives each call its own account name of up to
        // five digits.
        ApiAccounts.signIn("mini" + System.nanoTime() % 100000)
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        // The app list is filled only after the user screen loads it, so the row is tapped once
        // the adapter is set.
        settleUntil { user.binding.rvApp.adapter != null }
        user.binding.rvApp.rowView(2).performClick()
        val prepare = Robolectric.buildActivity(PrepareActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()
        // Runs after the prepare screen is set up and before the mini program screen is built; the
        // failing test switches maintenance on in this window.
        beforeStart()
        return Robolectric.buildActivity(MiniProgramActivity::class.java, shadowOf(prepare).nextStartedActivity).setup().get()
    }

    @Test
    fun pageOfTheAppListIsServedWithTheAppTokenAndItsBridgeCallReachesTheApp() {
        val mini = openMiniProgram()
        val web = shadowOf(mini.binding.webView)
        settleUntil { web.lastLoadedUrl != null }
        val url = web.lastLoadedUrl
        // The URL must start with the API's mini path for app 3, app_nft=0 and an app access token
        // beginning with app.
        assertTrue(url, url.startsWith(TestHosts.api() + "mini/3?app_nft=0&app_access_token=app."))

        // The page the WebView loads, and the bridge call its script makes (Robolectric runs no JavaScript).
        val page = URL(url).readText()
        assertTrue(page, page.contains("window.messageHandlers.appWebTitleAndImmersionStatue(document.title, true)"))
        val bridge = web.getJavascriptInterface("messageHandlers") as MiniProgramActivity.JsBridge
        // Hands the bridge the text between the title tags, as the script's document.title would;
        // the !! fails the test if the page has no title.
        bridge.appWebTitleAndImmersionStatue(Regex("<title>(.*)</title>").find(page)!!.groupValues[1], true)
        settle(2)

        assertEquals("Steps 3", mini.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, mini.binding.tvTitle.visibility)
    }

    @Test
    fun appThatCannotStartClosesWithoutLoadingThePage() {
        // The finally switches maintenance off even if opening or waiting throws, so later tests
        // are not left in maintenance.
        val mini = try {
            openMiniProgram { TestHosts.maintenance("until 12:00") }.also { settleUntil { it.isFinishing } }
        } finally {
            TestHosts.maintenance(null)
        }
        assertTrue(mini.isFinishing)
        assertEquals(AppStrings.PermissionStrings.getApplicationEntryFailedStr(), ShadowToast.getTextOfLatestToast())
        // No recorded URL means the page was never loaded.
        assertNull(shadowOf(mini.binding.webView).lastLoadedUrl)
    }
}
