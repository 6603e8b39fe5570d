/*
 * The activity sets up the status bar and header clicks, then opens the first wallet screen based
 * on a stored value. Each later screen is added on top through showFragment. A fragment lifecycle
 * callback re-runs setupViews on the screen that becomes visible again, and refreshes the balance
 * when that screen is the home screen. The activity observes the shared WalletViewModel for errors
 * and loading state. The companion object builds solid or gradient backgrounds from
 * comma-separated color strings.
 */
package com.game.mail.models.wallet

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.binding.BaseBindingActivity
import app.binding.CallbackObserver
import app.billing.CallbackDispatcher
import app.click.ActionClickListener
import app.click.ClickDispatcher
import app.click.TaggedClickListener
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.gyf.immersionbar.ImmersionBar
import app.notify.WalletHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.click.ActivityClickListener
import app.ui.click.ViewClickListener
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.UiUtils
import app.util.openUrl as openUrlIn
import app.util.WindowUtils
import app.util.dipToPxDefault
import mail.media.ViewUtils
import app.wallet.ui.WalletBaseFragment
import app.wallet.ui.fetchWalletConfig
import app.wallet.ui.WalletEntranceFragment
import app.wallet.ui.WalletViewModel

/**
 * Hosts the wallet screens as WalletBaseFragment instances stacked in contentLayout, and
 * finishes once back navigation leaves none of them.
 */
class WalletActivity : BaseBindingActivity<ActivityWalletBinding>() {

    /**
     * ViewModelLazy resolves the ViewModel on first access from this activity's store, using its
     * default factory and extras, so every fragment reaching the activity shares one instance.
     */
    val viewModel: WalletViewModel by ViewModelLazy(
        WalletViewModel::class,
        ViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this),
        ViewModelExtrasProducer(this)
    )

    /**
     * registerForActivityResult must run before the activity is started, which a field initializer
     * guarantees; the permission result is routed to CallbackDispatcher with id 6.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallbackDispatcher(this, 6)::onActivityResult
    )

    /**
     * Built on the first showMoreDialog call and kept for reuse afterwards.
     */
    @JvmField
    var dialog: AlertDialog? = null

    override fun getLayoutId() = R.layout.activity_wallet

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        ViewUtils.setStatusBarHeight(binding.vStatusBar)
        // Click handling goes through shared listener classes selected by an action id.
        binding.backImage.setOnClickListener(ActionClickListener(this, 20))

        binding.iconImage1.setOnClickListener(ClickDispatcher(this, 20))

        binding.iconImage3.setOnClickListener(app.ui.click.ActionClickListener(this, 12))

        // Passing false as the recursive flag means only fragments added directly to
        // supportFragmentManager trigger these callbacks, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // showFragment always adds rather than replaces, so the last WalletBaseFragment in
                // the list is the most recently added screen still present.
                val previousFragment = fm.fragments.findLast { it is WalletBaseFragment<*> } as? WalletBaseFragment<*>
                previousFragment?.apply {
                    setupViews()
                    // The tag is the literal passed to showFragment, so only the home screen
                    // reloads the ERC20 balance when it is revealed again.
                    if (this.tag == "WalletHomeFragment") {
                        viewModel.getERC20Balance()
                    }
                }
                // Hides a keyboard opened by the screen that went away, so it does not stay over
                // the screen underneath.
                if (WindowUtils.isKeyboardShowing(this@WalletActivity)) {
                    WindowUtils.hideKeyboard(this@WalletActivity)
                }
            }

            // Runs on every resume, so the visible screen re-applies its views even without a view
            // being destroyed.
            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                (fragment as? WalletBaseFragment<*>)?.setupViews()
            }
        }, false)

        // A stored value above 0 opens the home screen; 0 or less opens the entrance screen.
        if (KeyValueStore.instance.getLong("CURRENT_WALLET_ADDRESS") > 0) {
            showFragment(WalletHomeFragment(), "WalletHomeFragment")
        } else {
            showFragment(WalletEntranceFragment(), "WalletEntranceFragment")
        }

        viewModel.errorMessage.observe(this) { UiUtils.showToast(it) }

        viewModel.isLoading.observe(this, CallbackObserver(this, 13))

        viewModel.deleteAbandonedFile()
        // The config fetch runs on the IO dispatcher in viewModelScope, so it is cancelled when
        // the ViewModel is cleared, not when the activity is recreated.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchWalletConfig() }
    }

    /**
     * The first call builds the bottom-sheet dialog, shows it and wires its rows; later calls only
     * show the cached dialog again.
     */
    fun showMoreDialog() {
        if (dialog == null) {
            dialog = AlertDialog.Builder(this)
                .setView(R.layout.dialog_bottom_sheet_layout)
                .create()
            // Full width, wrapped height and bottom gravity make the dialog sit at the bottom edge
            // like a sheet.
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }

            dialog?.window?.setWindowAnimations(R.style.BottomSheetDialogAnimation)
            dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_bottom_sheet_bg)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
            // The views from setView exist only after show(), so the lookups below must follow it;
            // before it, findViewById would return null and the safe calls would silently do
            // nothing.
            dialog?.show()

            dialog?.findViewById<TextView>(R.id.menuTitle)?.text = AppStrings.PermissionStrings.walletMoreOperationsStr

            dialog?.findViewById<View>(R.id.menuInput)?.setOnClickListener(TaggedClickListener(this, 11))
            dialog?.findViewById<TextView>(R.id.menuInputTxt)?.text = AppStrings.PermissionStrings.walletInputStr
            dialog?.findViewById<View>(R.id.menuOutput)?.setOnClickListener(ViewClickListener(this, 13))
            dialog?.findViewById<TextView>(R.id.menuOutputTxt)?.text = AppStrings.PermissionStrings.walletOutputStr
            dialog?.findViewById<View>(R.id.menuTransactionRecords)?.setOnClickListener(ActivityClickListener(this, 9))
            dialog?.findViewById<TextView>(R.id.menuTransactionRecordsTxt)?.text = AppStrings.PermissionStrings.walletTransactionRecordsStr
            dialog?.findViewById<View>(R.id.scanQrcode)?.setOnClickListener(app.ui.click.ClickDispatcher(this, 16))
            dialog?.findViewById<TextView>(R.id.scanQrcodeTxt)?.text = AppStrings.PermissionStrings.walletScanStr
            dialog?.findViewById<TextView>(R.id.cancel)?.text = AppStrings.PermissionStrings.cancelStr
            dialog?.findViewById<TextView>(R.id.cancel)?.setOnClickListener(app.ui.click.ClickListener(this, 14))
        } else {
            // Reuses the dialog with its listeners already set, and shows it only if it is hidden.
            if (! dialog!!.isShowing) dialog?.show()
        }
    }

    /**
     * Each of these is a Lazy, so its function object is created on the first access to value and
     * reused after that.
     */
    val defaultBackClick = lazy { WalletIconOnFunction(this) }
    val defaultCloseCurrentClick = lazy { WalletIconOffFunction(this) }
    val defaultMoreClick = lazy { WalletIconEnabledFunction(this) }

    /** Opens an explorer page (transaction records) outside the app. */
    fun openUrl(url: String) = openUrlIn(this, url)

    /**
     * Adding on top keeps earlier screens in the manager beneath the new one. Each add goes onto
     * the back stack under the same name, so one back press pops one screen with the reverse
     * animations.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        WindowUtils.hideKeyboard(this)

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.action_right_to_left, R.anim.action_left_to_right,
                R.anim.action_right_to_left, R.anim.action_left_to_right
            )
            .add(R.id.contentLayout, fragment, tag)
            .addToBackStack("WalletFragment")
            .commit()
    }

    /**
     * super pops the top screen first, so the check sees only what remains; the activity finishes
     * when no wallet screen is left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.fragments.any { it is WalletBaseFragment<*> }) {
            // nothing todo
        } else {
            finish()
        }
    }

    /** The companion's type as the Java callers name it. */
    interface GradientBuilder
    interface CompanionObject

    /**
     * The named companion implements both marker interfaces, so Java callers can refer to it
     * through either type.
     */
    companion object gradientBuilder : GradientBuilder, CompanionObject {

        @JvmName("build")
        fun createGradientDrawable(color: String, radius: Float): GradientDrawable {
            return GradientDrawable().apply {

                // For example, "#FF0000,#0000FF" has two entries and gives a left-to-right
                // gradient, "#FF0000" gives a solid color, and an empty string splits into one
                // empty entry that falls back to Color.BLACK.
                val colorArr = color.split(",").toTypedArray()
                if (colorArr.size > 1) {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    setColors(colorArr.map { UiUtils.parseColor(it) }.toIntArray())
                } else {
                    val first = colorArr.getOrNull(0).orEmpty()
                    setColor(if (first.isNotEmpty()) UiUtils.parseColor(first) else Color.BLACK)
                }
                // radius is given in dp and converted to pixels for cornerRadius.
                cornerRadius = radius.dipToPxDefault()
            }
        }
    }

}
