/*
 * Checks that mail delivered after the mailbox has started is missing from a local search, and is
 * found once the server-search row is tapped. The test signs in, starts the mailbox, then
 * delivers, so the local store holds nothing that matches. It opens the search screen from the
 * header icon, searches, selects page 0 and clicks the adapter's last row. It then waits for the
 * view model's all-results list to fill.
 */
package com.game.mail.models.search

import android.view.inputmethod.EditorInfo
import app.mail.ops.MailListFragment
import app.mail.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.waitFor

// Server search: a mail the mailbox has not fetched yet is found through the results' "search the server" row.
@RunWith(RobolectricTestRunner::class)
class ServerSearchTest {

    @Test
    fun serverSearchFetchesMailNotYetStored() {
        val user = MailHost.freshMailbox()
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        // Delivered only after the mailbox has started; the empty local result asserted below
        // depends on that order.
        MailHost.deliver(user, "Budget draft")
        // The mailbox header's search icon opens the search screen.
        main.screen<MailListFragment>("MainFragment").binding.headLayout.badgeImage.performClick()
        val screen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.binding.searchInput.setText("Budget")
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(20)
        assertTrue(screen.getSearchViewModel().allResult.value!!.isEmpty())
        // The "all" tab's last row searches the server.
        screen.binding.resultPager.currentItem = 0
        settle(20)
        val list = (screen.supportFragmentManager.findFragmentByTag("f0") as SearchResultFragment).binding.listView
        // Measuring and laying out the list gives it real children; without them
        // findViewHolderForAdapterPosition returns null and the click fails.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        waitFor { screen.getSearchViewModel().allResult.value!!.isNotEmpty() }
        assertEquals("Budget draft", screen.getSearchViewModel().allResult.value!!.single().mailEntity.subject)
    }
}
