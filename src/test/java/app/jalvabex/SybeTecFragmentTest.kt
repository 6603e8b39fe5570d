package app.jalvabex

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.AccountManager
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.models.sybetec.SybeTecActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import leaderboard.SybeTecLeaderboardFragment
import mail.api.MailApiClient
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.shownInWindow
import testhosts.texts
import testhosts.TestHosts
import testhosts.waitFor
import java.time.Duration

/** The SybeTec home: the guide on the first visit, then the new-friend notice; sharing the invite; its back, leaderboard and start images. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SybeTecFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    private fun openHome(): SybeTecFragment {
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup().get()
        settle(40)
        return home.supportFragmentManager.findFragmentByTag("SybeTecFragment") as SybeTecFragment
    }

    private fun title() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun guideOnFirstVisitThenTheNewFriendNoticeOnce() {
        val inviter = ApiAccounts.signIn("host${System.nanoTime() % 100000}")
        val friend = ApiAccounts.signIn("pal${System.nanoTime() % 100000}", inviteCode = inviter.accountEntity.account.substringBefore('@'))
        // The friend's own way in: SybeTec's preparing steps ask for a nickname and an avatar colour.
        runBlocking { MailApiClient.instance.setIconNickname("", "FF8167", "Pal", friend.mailAccountEntity!!.token) }
        AccountManager.currentAccountView = inviter
        openHome()
        assertEquals(AppStrings.PermissionStrings.jalvaBexAlertTitleStr, title())
        // Closing the guide lets the waiting notice of the new friend show.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_button).performClick()
        settle(40)
        assertEquals(AppStrings.PermissionStrings.inviteAlertTitleStr, title())
        assertEquals("+@Pal", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.frindName).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // The next visit: the guide was seen and the server has no new friend to tell of.
        ShadowDialog.reset()
        openHome()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun newFriendWithoutAColourIsShown() {
        val inviter = ApiAccounts.signIn("host${System.nanoTime() % 100000}")
        val friend = ApiAccounts.signIn("pal${System.nanoTime() % 100000}", inviteCode = inviter.accountEntity.account.substringBefore('@'))
        AccountManager.currentAccountView = inviter
        openHome()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_button).performClick()
        settle(40)
        // The friend never chose an avatar colour: the notice pictures the name on the default colour.
        assertEquals(AppStrings.PermissionStrings.inviteAlertTitleStr, title())
        assertEquals(friend.accountEntity.account.substringBefore('@'), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.icon2).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun inviteShowsTheAccountAsTheCode() {
        val view = ApiAccounts.signIn("sharer${System.nanoTime() % 100000}")
        val home = openHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        home.binding.inviteText.performClick()
        val share = ShadowDialog.getLatestDialog()
        assertEquals(view.accountEntity.account.substringBefore('@'), share.findViewById<TextView>(R.id.tv_share_account).text.toString())
        assertFalse(share.findViewById<TextView>(R.id.tv_share).text.isNullOrEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun backAndLeaderboardImagesShowWithoutTheRefreshLayoutsWarning() {
        ApiAccounts.signIn("board${System.nanoTime() % 100000}")
        val home = openHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        // The refresh layout holds the home: SmartRefreshLayout's "content view ... is empty" is not shown.
        assertTrue(texts(home.requireView()).none { "SmartRefreshLayout" in it })
        // The back and leaderboard images show their art inside the window, a finger's height.
        listOf(home.binding.firstImage, home.binding.thirdImage).forEach { assertNotNull((shownInWindow(it) as ImageView).drawable) }
        // The start button below the home's rows shows its word once the home is scrolled to it.
        val start = home.binding.fourthImage
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); start.drawable != null }
        start.requestRectangleOnScreen(Rect(0, 0, start.width, start.height), true)
        shownInWindow(start)
        home.binding.thirdImage.performClick()
        settle(40)
        assertTrue(home.parentFragmentManager.findFragmentByTag("SybeTecLeaderboardFragment") is SybeTecLeaderboardFragment)
    }

    @Test
    fun leavingWithinTenSecondsDoesNotCrash() {
        ApiAccounts.signIn("leaver${System.nanoTime() % 100000}")
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup()
        settle(40)
        home.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
    }
}
