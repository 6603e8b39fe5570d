package app.wallet.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.TestHosts

/** How the wallet tests reach and drive the wallet screens, as a user's taps do. */
object WalletScreens {

    /** Runs the main looper until [done] holds (the IO work and its posted results), at most 30 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20)
        }
    }

    /**
     * The wallet app of the user screen's app list, as AppClickListener starts it (no prepare step
     * left): PrepareActivity routes on the wallet type to WalletActivity, whose config fetch loads
     * the API replacement's chain (the local node) into the wallet store.
     */
    fun openWallet(): WalletActivity {
        TestHosts.api()
        val prepare = Robolectric.buildActivity(PrepareActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PrepareActivity::class.java)
                .putParcelableArrayListExtra("INTENT_STEPS", ArrayList<android.os.Parcelable>())
                .putExtra(PrepareActivity.INTENT_TYPE, PrepareActivity.TYPE_WALLET)).setup().get()
        val next = shadowOf(prepare).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, next.component!!.className)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, next).setup().get()
        // The config fetch ends by loading the current wallet; with none, the entrance is laid anew.
        until { chains(wallet) > 0 && (wallet.viewModel.isLoading.value == true || wallet.viewModel.currentWallet.value != null) }
        return wallet
    }

    private fun chains(a: WalletActivity) = kotlinx.coroutines.runBlocking { a.viewModel.walletDao.getChainsByDeleted(false).size }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> WalletActivity.top(): T = supportFragmentManager.fragments.last { it is WalletBaseFragment<*> } as T

    /** Creates a wallet from the entrance screen (or any create screen on top) and waits for the home. */
    fun create(a: WalletActivity, name: String, password: String, confirm: String = password) {
        (a.top<Fragment>() as? WalletEntranceFragment)?.binding?.createWalletGroup?.performClick()
        until { a.top<Fragment>() is WalletCreateFragment }
        a.top<WalletCreateFragment>().binding.run {
            etWalletName.setText(name)
            etPassword.setText(password)
            etConfirmPassword.setText(confirm)
            createButtonText.performClick()
        }
    }

    /**
     * Imports on the import screens: from the entrance, or on the home through the wallet list's
     * "add wallet" and the create/import choice.
     */
    fun import(a: WalletActivity, type: WalletImportType, content: String, password: String) {
        // A finished import goes back one screen (to the import choice): back again as a user does.
        while (a.top<Fragment>() is ImportEntranceFragment || a.top<Fragment>() is ImportFragment) {
            a.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val start = a.top<Fragment>()
        if (start is WalletEntranceFragment) {
            start.binding.importWalletGroup.performClick()
        } else {
            openWalletList(a).findViewById<View>(R.id.iMorePayText)!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.import_wallet)!!.performClick()
        }
        until { a.top<Fragment>() is ImportEntranceFragment }
        a.top<ImportEntranceFragment>().navigateToType(type)
        until { a.top<Fragment>() is ImportFragment }
        a.top<ImportFragment>().binding.run {
            etContent.setText(content)
            // From the entrance no chain is chosen, so no name is proposed.
            if (start is WalletEntranceFragment) etWalletName.setText("Imported")
            etPassword.setText(password)
            etConfirmPassword.setText(password)
            importButtonText.performClick()
        }
    }

    /** The home title opens the wallet list dialog (wallets of the selected chain, add wallet). */
    fun openWalletList(a: WalletActivity): AlertDialog {
        a.top<app.notify.WalletHomeFragment>().binding.titleText.performClick()
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.rvWallets) != null }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Lays out a list so its rows exist, and clicks the row at [position]. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [password] into the wallet-password dialog on top and confirms it. */
    fun confirmPassword(password: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.etPassword)!!.setText(password)
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The titles of a list's rows, laid out as on a phone. */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map {
            ((list.getChildViewHolder(list.getChildAt(it)) as app.ui.holder.BindingViewHolder<*>).binding as app.binding2.IconTitleBinding).title.text.toString()
        }
    }

    /**
     * Imports the private key [key] from the entrance and opens the wallet app again, on its home
     * (a finished import goes back to the import choice).
     */
    fun homeWithKey(key: String, password: String = "password123"): WalletActivity {
        val first = openWallet()
        import(first, WalletImportType.PrivateKey, key, password)
        until { first.viewModel.currentWallet.value != null }
        val a = openWallet()
        until { a.top<Fragment>() is app.notify.WalletHomeFragment }
        return a
    }

    /**
     * Waits until the current wallet holds the node's balance of its coin: the home's refresh ends
     * by loading the wallet again, and the screens observing it (the transfer's coin, the browser's
     * page) take or reload on that value.
     */
    fun balanceLoaded(a: WalletActivity) =
        until { java.math.BigDecimal(a.viewModel.currentWallet.value?.contractView?.firstOrNull()?.contractBalanceEntity?.tokenBalance ?: "0").signum() > 0 }

    /** The home's first wallet card, laid out (the home loads its cards 50 ms after it is laid out). */
    fun card(a: WalletActivity): View {
        val pager = a.top<app.notify.WalletHomeFragment>().binding.legacyPager
        until { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); pager.adapter != null }
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        return pager.getChildAt(0)
    }

    /** A tap on the home's wallet card opens the wallet detail (back to the home first). */
    fun detail(a: WalletActivity): WalletDetailFragment {
        while (a.top<Fragment>() !is app.notify.WalletHomeFragment) a.onBackPressedDispatcher.onBackPressed().also { until { true } }
        card(a).findViewById<View>(R.id.bg).performClick()
        until { a.top<Fragment>() is WalletDetailFragment }
        return a.top()
    }

    /** A wallet created from the entrance with [password], its detail open. */
    fun createdDetail(password: String = "password123"): Pair<WalletActivity, WalletDetailFragment> {
        val a = openWallet()
        create(a, "Mine", password)
        until { a.top<Fragment>() is app.notify.WalletHomeFragment && a.viewModel.currentWallet.value != null }
        return a to detail(a)
    }
}
