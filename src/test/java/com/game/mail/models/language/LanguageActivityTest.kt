/*
 * Checks that choosing English on the language screen stores the choice and reloads the screen's
 * texts. The install starts with "zh" stored. The test applies it and checks the Chinese title,
 * then taps the English row and checks the stored key and the new title.
 */
package com.game.mail.models.language

import android.widget.TextView
import app.util.KeyValueStore
import com.game.mail.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhosts.TestHosts
import testhosts.settle

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putString("language", "zh", true)
    }

    @Test
    fun choosingEnglishReloadsTheTexts() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The empty forever-observer keeps the returned LiveData active, so the language change
        // actually runs and the Chinese texts load.
        screen.appViewModel.changeLanguage("zh").observeForever { }
        settle(20)
        val title = screen.binding.toolbar.findViewById<TextView>(R.id.mail_title_text)
        assertEquals("多语言", title.text.toString())
        val list = screen.binding.languageList
        // Measure and layout bind the rows, so the English row's holder can be found.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Each option is a pair whose second part is the language code; the index of "en" is used
        // as the adapter position.
        val options = app.res.LanguageHelper.getLanguageOptions().value!!
        list.findViewHolderForAdapterPosition(options.indexOfFirst { it.second == "en" })!!.itemView.performClick()
        settle(20)
        assertEquals("en", KeyValueStore.instance.getString("language"))
        // The title changing in the same activity shows that the texts reload without the screen
        // being restarted.
        assertEquals("More languages coming soon", title.text.toString())
    }
}
