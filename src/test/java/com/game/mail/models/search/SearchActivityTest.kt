package com.game.mail.models.search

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
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.settle

// Search mail: the search screen finds the stored mail by sender and by subject and keeps the history.
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        val writer = MailHost.newUser()
        MailHost.signIn(writer)
        MailHost.deliver(writer, "Quarterly numbers", "See the table", from = "Alice <alice@elsewhere.example>")
        // The mail as the inbox sync stores it.
        val message = MailHost.messages(writer, "INBOX").single()
        runBlocking { MailHelper.dealNewMessageNoId(MailDatabase.instance.getDao(), "", writer, message, emptyList(), "INBOX") }
    }

    private fun search(screen: SearchActivity, keyword: String) {
        screen.binding.searchInput.setText(keyword)
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(20)
    }

    @Test
    fun findsBySenderAndBySubjectAndKeepsTheHistory() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle(20)
        val model = screen.getSearchViewModel()
        search(screen, "alice")
        assertEquals("Quarterly numbers", model.senderResult.value!!.single().mailEntity.subject)
        assertTrue(model.subjectResult.value!!.isEmpty())
        search(screen, "Quarterly")
        assertEquals("Quarterly numbers", model.subjectResult.value!!.single().mailEntity.subject)
        assertEquals(1, model.allResult.value!!.size)
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle(20)
        assertEquals(listOf("Quarterly", "alice"), again.results.map { it.keyword })
    }
}
