/*
 * Opens the SybeTec leaderboard from the SybeTec home's third image and reads the nested fragments
 * it shows. The fragment tree is several levels deep, so the local all() walks every child
 * fragment manager, and each lookup filters by type. Accounts, VIP plans and points are set up on
 * the server first. One test checks the order on both ranking tabs and the country list; the other
 * makes the server unreachable and checks the empty boards and the error toast.
 */
package leaderboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.jalvabex.SybeTecFragment
import app.res.AccountManager
import com.game.mail.models.sybetec.SybeTecActivity
import country.picker.AreaLeaderboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts
import testhosts.shownInWindow

/** The SybeTec leaderboards: area and total points rankings and the countries, from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SybeTecLeaderboardFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /**
     * Depth-first: each fragment comes before its own children, then its siblings follow; a
     * fragment with no children adds only itself.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The SybeTec home, then its leaderboard entry (the third image). */
    private fun openLeaderboards(): SybeTecLeaderboardFragment {
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup().get()
        settle(40)
        val sybeTec = home.supportFragmentManager.findFragmentByTag("SybeTecFragment") as SybeTecFragment
        sybeTec.binding.thirdImage.performClick()
        settle(40)
        return all(home.supportFragmentManager).filterIsInstance<SybeTecLeaderboardFragment>().single()
    }

    @Test
    fun rankingsComeBackOrderedByPoints() {
        val low = ApiAccounts.signIn("low${System.nanoTime() % 100000}")
        val high = ApiAccounts.signIn("high${System.nanoTime() % 100000}")
        // Both accounts get the same plan, but high runs two points sessions to low's one, so high
        // is expected first.
        for ((view, sessions) in listOf(low to 1, high to 2)) {
            ApiAccounts.buyVip(view, 1)
            ApiAccounts.earnPoints(view, sessions)
        }
        // earnPoints leaves the last account it handled (high) as current, so low is set back as
        // the account the screens use.
        AccountManager.currentAccountView = low
        val leaderboards = openLeaderboards()
        val ours = listOf(high, low).map { it.mailAccountEntity!!.uid }
        // The area board (+86) and the total board both list the two by points, the higher first.
        val total = all(leaderboards.childFragmentManager).filterIsInstance<SybeTecTotalLeaderboardFragment>().single()
        for (tab in 0..1) {
            total.binding.pager.currentItem = tab
            settle(40)
            val board = all(total.childFragmentManager).filterIsInstance<SybeTecCountryLeaderboardFragment>()
                .single { it.arguments?.getString("countryCode").isNullOrEmpty() == (tab == 1) }
            // Other accounts on the shared server may appear, so only our two uids are kept, and
            // their order must be high then low.
            assertEquals(ours, board.adapter.items.map { it.uid }.filter { it in ours })
            // The rows show inside the window.
            (0 until 2).forEach { shownInWindow(board.binding.recyclerView.getChildAt(it), tapped = false) }
        }
        // The countries page: +86 among them.
        leaderboards.binding.pager.currentItem = 1
        settle(40)
        val countries = all(leaderboards.childFragmentManager).filterIsInstance<AreaLeaderboardFragment>().single()
        assertTrue(countries.adapter.countryCodes.any { (it as com.game.mail.models.local.CountryCodeBean).code == 86 })
    }

    @Test
    fun unreachableApiShowsTheErrorWithoutACrash() {
        ApiAccounts.signIn("down${System.nanoTime() % 100000}")
        // The server is restored in finally so the unreachable state does not carry into later
        // tests, even when an assertion fails.
        TestHosts.server!!.setUnreachable(true)
        try {
            val leaderboards = openLeaderboards()
            assertTrue(all(leaderboards.childFragmentManager).filterIsInstance<SybeTecCountryLeaderboardFragment>().all { it.adapter.items.isEmpty() })
            assertEquals(com.game.mail.net.response.BaseResponse.getErrorCodeMessage(-1), ShadowToast.getTextOfLatestToast())
        } finally {
            TestHosts.server!!.setUnreachable(false)
        }
    }
}
