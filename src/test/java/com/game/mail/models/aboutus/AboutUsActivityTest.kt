/*
 * The about screen is opened as the settings screen opens it: its first row is clicked and the
 * activity is built from the intent that click started. The test then checks the version text, the
 * toast from the app icon, and the two legal pages opened as VIEW intents.
 */
package com.game.mail.models.aboutus

import android.content.Intent
import com.game.mail.BuildConfig
import com.game.mail.models.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Before
    fun start() = TestHosts.freshInstall()

    @Test
    fun aboutFromSettingsShowsVersionBuildTypeAndLegalPages() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.settingRow1.performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(BuildConfig.VERSION_NAME, about.binding.versionText.text.toString())
        about.binding.appIcon.performClick()
        // The icon tap toasts the build type, which is "debug" in the build these tests run on.
        assertEquals("debug", ShadowToast.getTextOfLatestToast())
        val pages = listOf(about.binding.userAgreementText, about.binding.privacyPolicyText)
            .map { it.performClick(); shadowOf(about).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), pages.map { it.action })
        assertEquals(listOf(BuildConfig.URL_USER_AGREEMENT, BuildConfig.URL_PRIVACY_AGREEMENT), pages.map { it.dataString })
    }
}
