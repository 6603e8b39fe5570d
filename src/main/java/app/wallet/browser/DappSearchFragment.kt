/*
 * A dapp search screen: a search field, one list that shows top picks followed by browsing
 * history, and a suggestion list. Tapping an entry opens it in WalletWeb3BrowserFragment, and a
 * long press copies its URL. Deleting history first asks for confirmation in a custom dialog. A
 * keyboard listener shows the history hint only while the field is focused and the keyboard is
 * closed. onViewCreated registers that listener and the fragment lifecycle callbacks, the
 * callbacks re-register or drop the listener on resume and pause, and onDestroyView unregisters
 * both.
 */
package app.wallet.browser

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBindings
import app.account.coroutines.SwitchObserver
import app.click.MultiActionClickListener
import app.click.MultiClickListener
import app.click.ViewActionClickListener
import app.mail.observers.LiveDataObserver
import app.res.AppStrings
import app.util.UiUtils
import app.util.WindowUtils
import app.util.copyToClipboard
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBinding
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import mail.media.ViewUtils

class DappSearchFragment
    : WalletBaseFragment<FragmentWalletWeb3BrowserSearchBinding>() {
    // One lazily created instance is registered in onViewCreated and unregistered in
    // onDestroyView; unregistering only works with that identical object, so it must not be
    // recreated.
    private val lifecycleCallbacks: Lazy<WalletFragmentLifecycle> =
        lazy { WalletFragmentLifecycle(this@DappSearchFragment) }
    override fun getLayoutId(): Int
        {
            return R.layout.fragment_wallet_web_3_browser_search
        }

    override fun setupViews() {
        updateTitleBar(
            title = AppStrings.PermissionStrings.walletWebBrowserStr,
            showBack = false,
            bgColor = Color.parseColor("#FF6941FF")
        )
    }


    // Undoes both registrations made in onViewCreated, so neither callback keeps firing for this
    // fragment after its view is gone.
    override fun onDestroyView() {
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(
            lifecycleCallbacks.value
        )
        WindowUtils.unregister(requireActivity())
        super.onDestroyView()
    }

    class HintVisibilityListener(private val receiver: DappSearchFragment) :
        WindowUtils.Callback {
        /**
         * Only focus and the keyboard flag matter; the other two arguments are ignored. Focused
         * with the keyboard closed shows the hint; focused with it open, or unfocused, hides it.
         */
        override fun onToggle(isBoardOpened: Boolean, isNavigationBarHeight: Boolean, right: Int) {
            if (receiver.binding.etSearch.isFocused) {
                ViewUtils.setVisible(receiver.binding.historyHintText, !isBoardOpened)
            } else {
                ViewUtils.setVisible(receiver.binding.historyHintText, false)
            }

        }
    }

    // The activity's fragment manager reports every fragment it hosts, so each callback first
    // checks identity. The keyboard listener is then dropped on pause and registered again on
    // resume or view creation.
    class WalletFragmentLifecycle(private val receiver: DappSearchFragment) :
        FragmentLifecycleCallbacks() {
        /**
         * A single listener instance is reused for every register call.
         */
        private val listener: HintVisibilityListener = HintVisibilityListener(receiver)

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment, v: View, savedInstanceState: Bundle?
        ) {
            if (f === receiver) {
                WindowUtils.register(receiver.requireActivity(), listener)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (f === receiver) {
                WindowUtils.unregister(receiver.requireActivity())
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f === receiver) {
                WindowUtils.register(receiver.requireActivity(), listener)
            }
        }
    }

    // Used by topPicksAdapter; it behaves the same as the function reference historyAdapter uses.
    class ItemClickFunction(private val receiver: DappSearchFragment) : Function1<BrowserHistoryEntity, Unit> {
        override fun invoke(entity: BrowserHistoryEntity) {
            receiver.openHistoryEntry(entity)
        }
    }

    // Used by topPicksAdapter; it behaves the same as historyAdapter's long-click lambda.
    class ItemLongClickFunction (private val receiver: DappSearchFragment) : Function1<BrowserHistoryEntity, Unit> {
        override fun invoke(entity: BrowserHistoryEntity) {
            copyDappUrl(receiver, entity)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(
                this@DappSearchFragment
            )
        )
        binding.ivDelete.setOnClickListener(MultiActionClickListener(this@DappSearchFragment, 14))


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the field's current text rather than s, so deleting the last character
                // hides the clear icon again.
                ViewUtils.setVisible(
                    binding.ivDelete,
                    binding.etSearch.text.isNotEmpty()
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // ConcatAdapter places top picks above history in one list; reading .value here creates
        // topPicksAdapter.
        binding.historyList.adapter = ConcatAdapter(
            topPicksAdapter.value,
            historyAdapter
        )
        // The suggestion is appended to the existing text, not substituted: a field holding "ab"
        // plus a suggestion "cd" becomes "abcd".
        binding.resultList.adapter =
            SearchSuggestionAdapter { s: String -> binding.etSearch.text.append(s) }
        WindowUtils.register(requireActivity(), resultListener.value)
        // With recursive set to false, only fragments directly in the activity's manager are
        // reported; if this fragment sits in a child manager, these callbacks never fire for it.
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(
            lifecycleCallbacks.value,
            false
        )
        observeWallets()

        // Filters by the current wallet's chain sign, or passes an empty string when no wallet is
        // set. The observer is bound to the view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.getAllBrowserHistory(true, viewModel.currentWallet.value?.chainEntity?.sign ?: "")
            .observe(
                viewLifecycleOwner,
                SwitchObserver(this@DappSearchFragment, 7)
            )

        // Below Android 10 (API 29) the user is only warned here, and openHistoryEntry refuses to
        // open anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            UiUtils.showToast(AppStrings.PermissionStrings.notSupportDappStr)
        }

    }

    private val resultListener: Lazy<HintVisibilityListener> =
        lazy { HintVisibilityListener(this@DappSearchFragment) }
    // Created on first access, in onViewCreated; top picks offer no delete or add action.
    @JvmField val topPicksAdapter: Lazy<BrowserHistoryAdapter> = lazy {
        BrowserHistoryAdapter(
            AppStrings.PermissionStrings.topPicksStr,
            itemClick = ItemClickFunction(this),
            itemLongClick = ItemLongClickFunction(this),
            isDeleteOrAddEnable = false,
            onClickDelete = null,
        )
    }
    // Built eagerly when the fragment is constructed. The lambdas capture the fragment and call
    // requireContext only when delete is tapped; that throws if the fragment is not attached by
    // then.
    @JvmField val historyAdapter: BrowserHistoryAdapter =BrowserHistoryAdapter(
        AppStrings.PermissionStrings.historyStr,
        itemClick =::openHistoryEntry,
        itemLongClick = { entity -> copyDappUrl(this, entity) },
        isDeleteOrAddEnable = true,
        onClickDelete = { adapter ->
            val context = requireContext()
            val title = AppStrings.PermissionStrings.deleDappUrlTipStr
            val callback = DeleteUrlConfirmCallback(
                this@DappSearchFragment,
                adapter
            )
            val inflater = LayoutInflater.from(context)
            val v = inflater.inflate(R.layout.dialog_confirm, null, false)
            val cancelBtn: TextView? = ViewBindings.findChildViewById(v, R.id.cancel_btn)
            val confirmBtn: TextView? = ViewBindings.findChildViewById(v, R.id.confirm_btn)
            val titleTv: TextView? = ViewBindings.findChildViewById(v, R.id.text_tv)
            val underToolbar: View? = ViewBindings.findChildViewById(v, R.id.under_toolbar)
            val view: View? = ViewBindings.findChildViewById(v, R.id.blank_view)

            if (cancelBtn == null || confirmBtn == null || titleTv == null || underToolbar == null || view == null) {
                // report the first view missing from the inflated layout
                val missingId = when {
                    // Checks run in the order the views were looked up, so the first missing view
                    // is the one named in the exception.
                    cancelBtn == null -> R.id.cancel_btn
                    confirmBtn == null -> R.id.confirm_btn
                    titleTv == null -> R.id.text_tv
                    underToolbar == null -> R.id.under_toolbar
                    else -> R.id.blank_view
                }
                val name = v.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            } else {
                // The cast requires the layout's root to be a FrameLayout; any other root throws
                // ClassCastException.
                val dialog =
                    AlertDialog.Builder(context).setView(v as FrameLayout).create()
                val window = dialog.window
                // Zero decor padding, MATCH_PARENT width and a transparent background let the
                // layout's own drawing span the full window width.
                window?.decorView?.setPadding(0, 0, 0, 0)
                val params =
                    window?.attributes
                        ?.apply {
                            width = WindowManager.LayoutParams.MATCH_PARENT
                            height = WindowManager.LayoutParams.WRAP_CONTENT
                            gravity = Gravity.CENTER
                        }
                // Assigning the attributes back is what applies the width, height and gravity
                // changes to the window.
                window?.attributes = params
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                titleTv.text = title
                cancelBtn.text = AppStrings.PermissionStrings.cancelStr
                confirmBtn.text = AppStrings.PermissionStrings.certainStr
                // Both buttons share one callback. DeleteUrlConfirmCallback always dismisses the
                // dialog and deletes all history, not just one entry, only when it receives true.
                cancelBtn.setOnClickListener(
                    ViewActionClickListener(
                        callback,
                        dialog,
                        1
                    )
                )
                confirmBtn.setOnClickListener(MultiClickListener(callback, dialog, 0))
                dialog.show()
            }
        }
    )

    private fun observeWallets() {
        // A second history query with false and an empty sign, observed for the same view
        // lifecycle as the first.
        viewModel.getAllBrowserHistory(false, "").observe(viewLifecycleOwner, LiveDataObserver(this@DappSearchFragment, 9))
    }


    // On Android 10 or later, builds the browser arguments and adds WalletWeb3BrowserFragment.
    // Icon and name are passed only for recommended entries; other entries get empty strings.
    fun openHistoryEntry(entity: BrowserHistoryEntity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            UiUtils.showToast(AppStrings.PermissionStrings.notSupportDappStr)
        } else {
            val url = entity.url
            val iconUrl = if (entity.isRecommend) entity.iconUrl else ""
            val name = if (entity.isRecommend) entity.name else ""

            val modifiedUrl = if (!url.startsWith("http://", ignoreCase = true) &&
                !url.startsWith("https://", ignoreCase = true) &&
                !url.startsWith("rtsp://", ignoreCase = true)) {
                "http://$url"
            } else {
                url
            }

            val bundle = Bundle().apply {
                putString("BUNDLE_URL", modifiedUrl)
                putString("BUNDLE_ICON_URL", iconUrl)
                putString("BUNDLE_NAME", name)
            }

            // Opens the browser fragment with the three bundle values set above.
            addFragmentByClass(WalletWeb3BrowserFragment::class.java, bundle)
        }
    }


    companion object {
        @JvmField val defaultIndex: Int = 0

        /**
         * Copies the entry's URL and shows a success or failure toast depending on
         * copyToClipboard's Boolean result.
         */
        fun copyDappUrl(
            receiver: DappSearchFragment,
            entity: BrowserHistoryEntity
        ) {
            UiUtils.showToast(
                if (copyToClipboard(
                        receiver.requireContext(),
                        entity.url
                    )
                ) AppStrings.PermissionStrings.copySuccessStr else AppStrings.PermissionStrings.copyFailureStr
            );
        }
    }
}
