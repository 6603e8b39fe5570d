package com.game.mail.models.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.viewmodel.MailHelper
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.ComposeHost
import testhosts.TestHosts

// Search mail: the search screen finds the stored mail by sender and by subject and keeps the history.
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        val writer = ComposeHost.newUser("writer")
        ComposeHost.signIn(writer)
        ComposeHost.deliver("Alice <alice@elsewhere.example>", writer, "Quarterly numbers", "See the table")
        // The mail as the inbox sync stores it.
        val message = ComposeHost.messages(writer, "INBOX").single()
        runBlocking { MailHelper.dealNewMessageNoId(MailDatabase.instance.getDao(), "", writer, message, emptyList(), "INBOX") }
    }

    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun search(screen: SearchActivity, keyword: String) {
        screen.binding.searchInput.setText(keyword)
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    @Test
    fun findsBySenderAndBySubjectAndKeepsTheHistory() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        val model = screen.getSearchViewModel()
        search(screen, "alice")
        assertEquals("Quarterly numbers", model.senderResult.value!!.single().mailEntity.subject)
        assertTrue(model.subjectResult.value!!.isEmpty())
        search(screen, "Quarterly")
        assertEquals("Quarterly numbers", model.subjectResult.value!!.single().mailEntity.subject)
        assertEquals(1, model.allResult.value!!.size)
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("Quarterly", "alice"), again.results.map { it.keyword })
    }
}
