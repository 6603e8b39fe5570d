/*
 * Tests the SybeTec friends list against the server. Inviter accounts and invited friends are
 * registered through ApiAccounts, the inviter is made current, and FriendsClickAction opens
 * SybeTecFriendFragment from the SybeTec home. Rows are reached by adapter position, header first.
 * Taps on the per-friend and header reminders, and on the notice switch in the last row, are then
 * checked against the server's state through MailApiClient and against the adapters. One test
 * makes the server unreachable and expects the error toast for both reminders.
 */
package sybetec.friend

import app.jalvabex.FriendsClickAction
import app.jalvabex.SybeTecFragment
import app.res.AccountManager
import app.databinding.ItemSybeTecFriendFootBinding
import com.game.mail.models.sybetec.SybeTecActivity
import app.databinding.ItemSybeTecFriendBinding
import app.databinding.ItemSybeTecFriendHeadBinding
import app.ui.holder.BindingViewHolder
import app.util.KeyValueStore
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.game.mail.net.response.BaseResponse
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** The SybeTec friends list: an account lists the friend it invited, from the server. */
@RunWith(RobolectricTestRunner::class)
class SybeTecFriendFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /** The SybeTec home of the current account, then its friends entry (FriendsClickAction). */
    private fun openFriends(): SybeTecFriendFragment {
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup().get()
        settle(40)
        val sybeTec = home.supportFragmentManager.findFragmentByTag("SybeTecFragment") as SybeTecFragment
        FriendsClickAction(sybeTec).invoke(sybeTec.requireView())
        settle(40)
        return home.supportFragmentManager.findFragmentByTag("SybeTecFriendFragment") as SybeTecFriendFragment
    }

    /** The row at [position] of the friends list (0 the header, then the friends, then the notice switch). */
    private fun <T : androidx.viewbinding.ViewBinding> row(friends: SybeTecFriendFragment, position: Int): T {
        // The type parameter is erased, so a wrong T only fails where the caller uses the binding;
        // a row that is not laid out gives null and fails the cast.
        @Suppress("UNCHECKED_CAST")
        return (friends.binding.friendList.findViewHolderForAdapterPosition(position) as BindingViewHolder<T>).dataBinding
    }

    /** The server's poke flag per friend of the current account. */
    private fun pokedOnServer(): Map<String?, Int?> = runBlocking {
        // Reads straight from the server with the current account's token, so the assertions do
        // not depend on the list on screen; a repeated address would keep its last flag.
        MailApiClient.instance.getMyFamily(20, 0, AccountManager.currentAccountView.mailAccountEntity!!.token)
            .data!!.list.my_user_friend.associate { it.mail_address to it.poke_switch }
    }

    @Test
    fun remindOneFriendThenAll() {
        val inviter = ApiAccounts.signIn("poker${System.nanoTime() % 100000}")
        val code = inviter.accountEntity.account.substringBefore('@')
        val first = ApiAccounts.signIn("pa${System.nanoTime() % 100000}", inviteCode = code).accountEntity.account
        val second = ApiAccounts.signIn("pb${System.nanoTime() % 100000}", inviteCode = code).accountEntity.account
        AccountManager.currentAccountView = inviter
        val friends = openFriends()
        // Adapter position 0 is the header, so a friend's row sits one past its index in the
        // snapshot.
        val firstRow = 1 + friends.friendAdapter.snapshot().items.indexOfFirst { it.mail_address == first }

        row<ItemSybeTecFriendBinding>(friends, firstRow).text4.performClick()
        settle(40)
        // Only the tapped friend's flag turns to 1 on the server; the other stays 0.
        assertEquals(mapOf(first to 1, second to 0), pokedOnServer())
        assertEquals(1, friends.headerAdapter.chuoCount)

        // The header's text6 reminds every friend at once.
        row<ItemSybeTecFriendHeadBinding>(friends, 0).text6.performClick()
        settle(40)
        assertEquals(mapOf(first to 1, second to 1), pokedOnServer())
        // The list is reloaded from the server: both rows show the reminded state.
        assertEquals(listOf(1, 1), friends.friendAdapter.snapshot().items.map { it.poke_switch })
    }

    @Test
    fun remindsWithTheApiDownShowTheError() {
        val inviter = ApiAccounts.signIn("down${System.nanoTime() % 100000}")
        ApiAccounts.signIn("pc${System.nanoTime() % 100000}", inviteCode = inviter.accountEntity.account.substringBefore('@'))
        AccountManager.currentAccountView = inviter
        val friends = openFriends()
        // The server is cut off after the list has loaded, so the rows exist and only the reminder
        // calls fail.
        TestHosts.server!!.setUnreachable(true)
        try {
            row<ItemSybeTecFriendBinding>(friends, 1).text4.performClick()
            settle(40)
            assertEquals(BaseResponse.getErrorCodeMessage(-1), ShadowToast.getTextOfLatestToast())
            // The failed call must leave the header count at 1.
            assertEquals(1, friends.headerAdapter.chuoCount)
            // Cleared so the next assertion reads the toast from the header tap, not the one left
            // over from the row tap.
            ShadowToast.reset()
            row<ItemSybeTecFriendHeadBinding>(friends, 0).text6.performClick()
            settle(40)
            assertEquals(BaseResponse.getErrorCodeMessage(-1), ShadowToast.getTextOfLatestToast())
        } finally {
            TestHosts.server!!.setUnreachable(false)
        }
    }

    @Test
    fun noticeSwitchTurnsFriendNotificationsOnOnTheServer() {
        val view = ApiAccounts.signIn("notify${System.nanoTime() % 100000}")
        val friends = openFriends()
        // The last adapter position holds the notice switch row.
        val switch = row<ItemSybeTecFriendFootBinding>(friends, friends.binding.friendList.adapter!!.itemCount - 1).switchButton

        switch.performClick()
        settle(40)
        val onServer = runBlocking { MailApiClient.instance.getRiceBalls(view.mailAccountEntity!!.token) }.data!!.friend_switch
        assertEquals(1, onServer)
        // The switch also stores its state locally under NIE_FAN_TUAN_NOTIFY_STATE.
        assertEquals(1, KeyValueStore.instance.getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0))
        assertTrue(switch.isChecked)
    }

    @Test
    fun inviterListsTheInvitedFriend() {
        val inviter = ApiAccounts.signIn("host${System.nanoTime() % 100000}")
        val friend = "pal${System.nanoTime() % 100000}"
        ApiAccounts.signIn(friend, inviteCode = inviter.accountEntity.account.substringBefore('@'))
        AccountManager.currentAccountView = inviter
        // The SybeTec home, then its friends entry (FriendsClickAction).
        val home = Robolectric.buildActivity(SybeTecActivity::class.java).setup().get()
        settle(40)
        val sybeTec = home.supportFragmentManager.findFragmentByTag("SybeTecFragment") as SybeTecFragment
        FriendsClickAction(sybeTec).invoke(sybeTec.requireView())
        settle(40)
        val friends = home.supportFragmentManager.findFragmentByTag("SybeTecFriendFragment") as SybeTecFriendFragment
        // The inviter's list must hold exactly the one invited address, with the @game.com suffix
        // that signIn adds.
        assertEquals(listOf("$friend@game.com"), friends.friendAdapter.snapshot().items.map { it.mail_address })
    }
}
