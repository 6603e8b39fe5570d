package sybetec.friend

import app.jalvabex.FriendsClickAction
import app.jalvabex.SybeTecFragment
import app.res.AccountManager
import com.game.mail.models.sybetec.SybeTecActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhosts.ApiAccounts
import testhosts.ApiAccounts.settle
import testhosts.TestHosts

/** The SybeTec friends list (issue 12 job 1): an account lists the friend it invited, from the server. */
@RunWith(RobolectricTestRunner::class)
class SybeTecFriendFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    @Test
    fun inviterListsTheInvitedFriend() {
        val inviter = ApiAccounts.signIn("host${System.nanoTime() % 100000}")
        val friend = "pal${System.nanoTime() % 100000}"
        ApiAccounts.signIn(friend, inviteCode = inviter.accountEntity.account.substringBefore('@'))
        AccountManager.currentAccountView = inviter
        // The SybeTec home, then its friends entry (FriendsClickAction).
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup().get()
        settle()
        val sybeTec = home.supportFragmentManager.findFragmentByTag("SybeTecFragment") as SybeTecFragment
        FriendsClickAction(sybeTec).invoke(sybeTec.requireView())
        settle()
        val friends = home.supportFragmentManager.findFragmentByTag("SybeTecFriendFragment") as SybeTecFriendFragment
        assertEquals(listOf("$friend@game.com"), friends.friendAdapter.snapshot().items.map { it.mail_address })
    }
}
