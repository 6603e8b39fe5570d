/*
 * Drives token management from the wallet home from start to finish. A wallet funded with both
 * coin and token is imported, and its home list is polled until both balances show. The header
 * image then opens the asset manager, where the token row's remove button hides it. The toolbar's
 * more button opens the add-coin list, whose token checkbox brings it back. Every step waits on
 * the fragment stack or the list contents through until, because the screens load on background
 * work and post their results to the main looper.
 */
package app.wallet.contracts

// Asset management from the wallet home: a token hidden from the home, then added back.
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.wallet.ui.WalletListFragment
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.rows
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.databinding.ItemWalletAssetsManagerBinding
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.ChainHost
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class WalletTokensTest {

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
        ChainHost.token()
    }

    /**
     * Forces an exact phone-sized layout of 1080 by 4000 px so the RecyclerView creates its child
     * rows. Without a layout pass, childCount stays 0 and the waits on it never end.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun tokenIsHiddenFromTheHomeAndAddedBack() {
        // The key is funded with 1 of the coin and 7 of the token, which the home rows show as 1
        // ETH and 7 TST.
        val a = homeWithKey(ChainHost.fundedKey("1", "7"))
        val home = a.top<WalletHomeFragment>().childFragmentManager.fragments.filterIsInstance<WalletListFragment>().single().binding.listView
        until { rows(home) == listOf("1 ETH", "7 TST") }

        a.top<WalletHomeFragment>().binding.headerImage.performClick()
        until { a.top<Fragment>() is WalletFragment }
        val manage = a.top<WalletFragment>().binding.listView
        // Two rows are expected: the chain's coin at position 0 and the token at position 1, which
        // is why child 1 is taken below.
        until { laidOut(manage).childCount == 2 }
        // The chain's coin has no remove button; the token's hides it.
        val token = (manage.getChildViewHolder(manage.getChildAt(1)) as app.ui.holder.BindingViewHolder<*>).binding as ItemWalletAssetsManagerBinding
        token.ivRemove.performClick()
        // The home list, captured before navigating away, is still polled and must drop the token
        // row while the manager is on top.
        until { rows(home) == listOf("1 ETH") }

        (a.binding as ActivityWalletBinding).ivMore.performClick()
        until { a.top<Fragment>() is wallet.WalletAddCoinFragment }
        val coins = a.top<wallet.WalletAddCoinFragment>().binding.recyclerView
        until { laidOut(coins).childCount == 2 }
        // Of the two checkboxes, only the one whose text starts with TST is clicked; single fails
        // if none or both match.
        val tst = (0 until 2).map { coins.getChildAt(it) as CheckBox }.single { it.text.startsWith("TST") }
        tst.performClick()
        until { rows(home) == listOf("1 ETH", "7 TST") }
    }
}
