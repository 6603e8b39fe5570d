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
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class ThemeActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putString("ACCOUNT_KEY", "reader@game.com", true)
    }

    @Test
    fun chosenColourIsSavedForTheCurrentAccount() {
        var posted = false
        EventBus.get("ColorEvent").observeForever { posted = true }
        val screen = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        screen.binding.swatchView10.performClick()
        screen.binding.toolbar.subTitleText!!.performClick()
        assertEquals("FE9903", KeyValueStore.instance.getString("ThemeColor_reader@game.com"))
        assertTrue(posted && screen.isFinishing)
        // Opening it again marks the saved colour.
        assertEquals("FE9903", Robolectric.buildActivity(ThemeActivity::class.java).setup().get().selectedColor)
    }
}
