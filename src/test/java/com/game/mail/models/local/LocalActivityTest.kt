/*
 * Tests the country picker's search and its result. With English stored as the language, the test
 * checks several queries against the full list: a partial name, a calling code, no match and an
 * empty query. It then taps Vietnam's row and checks that the screen returns its calling code.
 */
package com.game.mail.models.local

import android.app.Activity
import app.util.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.TestHosts
import testhosts.settle

@RunWith(RobolectricTestRunner::class)
class LocalActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putString("language", "en", true)
    }

    /**
     * Types the query, lets the filter run, and returns the English names of the listed countries
     * in order.
     */
    private fun LocalActivity.search(text: String): List<String> {
        binding.etSearch.setText(text)
        settle(20)
        return adapter.items.map { it.en.displayCountry }
    }

    @Test
    fun searchByNameOrCodeAndPickReturnsTheCode() {
        val screen = Robolectric.buildActivity(LocalActivity::class.java).setup().get()
        settle(20)
        // With no query, every country is listed.
        assertEquals(screen.countries.size, screen.adapter.items.size)
        // Case does not matter; matches come sorted by name.
        assertEquals(listOf("India", "Indonesia"), screen.search("inD"))
        // A query of digits matches a calling code: "44" gives only the United Kingdom.
        assertEquals(listOf("United Kingdom"), screen.search("44"))
        assertEquals(emptyList<String>(), screen.search("Atlantis"))
        // Clearing the query brings back the full list.
        assertEquals(screen.countries.size, screen.search("").size)
        val list = screen.binding.localList
        // The taller 3000 px layout binds more rows, so Vietnam's row has a holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // The click goes to the v_click view inside the row, found by the country code "VN".
        list.findViewHolderForAdapterPosition(screen.adapter.items.indexOfFirst { it.compactCountry == "VN" })!!.itemView.findViewById<android.view.View>(com.game.mail.R.id.v_click).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result carries Vietnam's calling code, 84, as the int extra "data"; the default 0
        // would mean the extra is missing.
        assertEquals(84, shadowOf(screen).resultIntent.getIntExtra("data", 0))
    }
}
