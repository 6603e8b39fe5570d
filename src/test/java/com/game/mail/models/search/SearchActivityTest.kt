package com.game.mail.models.search

import android.view.View
import android.view.inputmethod.EditorInfo
import app.mail.detail2.MailDetailFragment
import app.mail.ops.MailListFragment
import app.mail.search.SearchResultFragment
import app.util.KeyValueStore
import com.game.mail.R
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.mail.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.shownInWindow
import testhosts.texts
import testhosts.waitFor

// Search mail: the mailbox header's search icon opens the search screen, which finds the synced mail by
// sender and by subject and keeps the history.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SearchActivityTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "Quarterly numbers", "See the table", from = "Alice <alice@elsewhere.example>")
        MailHost.storeAccount(user)
        KeyValueStore.instance.putString("language", "zh") // the complete pack: the empty state has its text
        main = MailHost.startToMailbox()
        waitFor { main.screen<MailListFragment>("MainFragment").mailAdapter.groups.isNotEmpty() }
    }

    /** Taps the mailbox header's search icon and returns the search screen it starts. */
    private fun openSearch(): SearchActivity {
        main.screen<MailListFragment>("MainFragment").binding.headLayout.badgeImage.performClick()
        val screen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle(20)
        return screen
    }

    private fun search(screen: SearchActivity, keyword: String) {
        screen.binding.searchInput.setText(keyword)
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(20)
    }

    @Test
    fun findsBySenderAndBySubjectAndKeepsTheHistory() {
        val screen = openSearch()
        val model = screen.getSearchViewModel()
        search(screen, "alice")
        assertEquals("Quarterly numbers", model.senderResult.value!!.single().mailEntity.subject)
        assertTrue(model.subjectResult.value!!.isEmpty())
        search(screen, "Quarterly")
        assertEquals("Quarterly numbers", model.subjectResult.value!!.single().mailEntity.subject)
        assertEquals(1, model.allResult.value!!.size)
        assertEquals(listOf("Quarterly", "alice"), openSearch().results.map { it.keyword })
    }

    /** The tabs take one row; the selected page below lists the rows, a row opens its mail, no match shows the empty state. */
    @Test
    fun showsTheResultRowsOpensOneAndShowsTheEmptyState() {
        val screen = openSearch()
        search(screen, "alice") // the sender: the page selected first, all, lists it
        shownInWindow(screen.binding.tabIndicator)
        val page = screen.screen<SearchResultFragment>("f${screen.binding.resultPager.currentItem}")
        val row = shownInWindow(page.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(texts(row).toString(), texts(row).map { it.trim() }.containsAll(listOf("Alice", "Quarterly numbers")))
        row.performClick()
        val detail = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        settle(20)
        assertEquals("Quarterly numbers", detail.screen<MailDetailFragment>().getMailDetailInfo().mailEntity.subject)
        search(screen, "zebra")
        assertEquals(listOf("这里空空如也"), texts(shownInWindow(page.binding.vEmpty, tapped = false)))
    }

    /** A result row of a mail without attachments shows no attachment mark. */
    @Test
    fun resultRowOfAMailWithoutAttachmentsHasNoAttachmentMark() {
        val screen = openSearch()
        search(screen, "alice")
        shownInWindow(screen.binding.tabIndicator)
        val page = screen.screen<SearchResultFragment>("f${screen.binding.resultPager.currentItem}")
        val row = shownInWindow(page.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView, tapped = false)
        assertEquals(View.GONE, row.findViewById<View>(R.id.hasAttachment).visibility)
    }
}
