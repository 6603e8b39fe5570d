package com.game.mail.models.theme

import app.event.EventBus
import app.util.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testhosts.ApiAccounts
import testhosts.TestHosts
import testhosts.shownInWindow

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ThemeActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putString("ACCOUNT_KEY", "reader@game.com", true)
        // The toolbar's save shows the language pack's text, as on a user's phone.
        ApiAccounts.loadLanguage()
    }

    @Test
    fun chosenColourIsSavedForTheCurrentAccount() {
        // Set by an observer registered before the activity starts, so a post made during save is
        // caught.
        var posted = false
        EventBus.get("ColorEvent").observeForever { posted = true }
        val screen = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        shownInWindow(screen.binding.swatchView10).performClick()
        shownInWindow(screen.binding.toolbar.subTitleText!!)
        screen.binding.toolbar.subTitleText!!.performClick()
        assertEquals("FE9903", KeyValueStore.instance.getString("ThemeColor_reader@game.com"))
        assertTrue(posted && screen.isFinishing)
        // Opening it again marks the saved colour.
        assertEquals("FE9903", Robolectric.buildActivity(ThemeActivity::class.java).setup().get().selectedColor)
    }
}
