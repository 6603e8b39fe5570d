/*
 * Checks that the SybeTec records screen lists the sessions an account earned and shows a total
 * equal to their points. The test signs in a new account, buys VIP and earns points through the
 * test server, then opens the SybeTec home and taps its records entry. It then reads the history
 * list and the header's total.
 */
package app.mail.history

import app.jalvabex.SybeTecFragment
import com.game.mail.models.sybetec.SybeTecActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** The SybeTec points history: the collected sessions and the total from the server. */
@RunWith(RobolectricTestRunner::class)
class SybeTecHistoryFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    @Test
    fun historyListsTheCollectedSessionsAndTheirTotal() {
        // The nanoTime remainder puts a number from 0 to 99999 into the name, so each run is
        // likely to sign in a different account.
        val view = ApiAccounts.signIn("earner${System.nanoTime() % 100000}")
        ApiAccounts.buyVip(view, 1)
        ApiAccounts.earnPoints(view, 2)
        // The SybeTec home, then its records entry.
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup().get()
        settle(40)
        val sybeTec = home.supportFragmentManager.findFragmentByTag("SybeTecFragment") as SybeTecFragment
        sybeTec.binding.recordText.performClick()
        settle(40)
        val history = home.supportFragmentManager.findFragmentByTag("SybeTecHistoryFragment") as SybeTecHistoryFragment
        // The history list is a ConcatAdapter; the sessions are in its second adapter, at index 1.
        val adapter = (history.binding.recordList.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[1] as HistoryAdapter
        val entries = adapter.snapshot().items
        assertEquals(listOf(1, 1), entries.map { it.signin_type })
        // The header's total must equal the sum of the listed sessions' points, compared as
        // doubles to within 1e-6.
        assertEquals(entries.sumOf { it.integral.toDouble() }, history.headerAdapter.value.totalValue.toDouble(), 1e-6)
    }
}
