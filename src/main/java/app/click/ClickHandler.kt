/*
 * Turns one View.OnClickListener class into fifteen named click actions plus a fallback, selected
 * by the integer code given at construction, and casts the stored target to whatever screen type
 * the chosen branch expects. Branches dismiss dialogs, finish activities, navigate, clear inputs,
 * or build custom dialogs whose buttons get their own listeners. One branch runs a background
 * sign-in and observes its result on the fragment's view lifecycle. Any code outside the named
 * constants is treated as a ContactView click, so a target and code must be paired correctly or
 * the cast throws when the view is clicked.
 */
package app.click

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import app.account.coroutines.ViewClickListener
import app.jalvabex.SybeTecFragment as JalvaBexFragment
import app.invite.InviteCodeFragment
import app.mail.auth.NewPasswordFragment
import app.mail.observers.AttachmentOptionHandler
import app.notify.WalletHomeFragment
import app.poster.callbacks.PosterVisibilityAction
import app.res.AccountManager
import app.res.AppStrings
import app.ui.click.ChangeObserver
import app.ui.click.SelectAttachmentDialog
import app.util.dpToPx
import app.util.getScreenWidth
import app.wallet.browser.WalletWeb3BrowserFragment
import app.wallet.export.WalletExportKeystoreFragment
import app.wallet.ui.ImportEntranceFragment
import app.wallet.ui.WalletCollectionFragment
import app.wallet.ui.WalletDetailFragment
import com.game.mail.R
import com.game.mail.databinding.ActivitySearchBinding
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.search.SearchActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.widget.ContactView
import kotlinx.coroutines.Dispatchers
import model.ColorText
import net.calnovan.NetworkUtil

/**
 * The target is held as Any and only cast inside onClick, so a wrong target/action pairing
 * compiles fine and fails with ClassCastException on the first click.
 */
class ClickHandler(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * Codes run 0 to 14 and must stay distinct, since onClick matches on the value alone.
     */
    companion object {
        const val CLICK_CHOICE_NO = 0
        const val CHOICE_ATTACHMENT_OPTION_CANCEL = 1
        const val ABOUT_US_BACK = 2
        const val SAVE_ATTACHMENT_DIALOG = 3
        const val MAIL_SETTING_SWITCH_THEME = 4
        const val FAN_TUAN_TRANSACTION = 5
        const val CLICK_COPY_CODE = 6
        const val SEND_MAIL_CLICK = 7
        const val DELETE_PASSWORD = 8
        const val SEARCH_VIEW_BACK = 9
        const val WALLET_COLLECTION_SHARE = 10
        const val EXPORT_KEYSTORE = 11
        const val WALLET_IMPORT_BACK = 12
        const val WALLET_WEBVIEW_BACK = 13
        const val WALLET_ADD_TOKEN = 14
    }

    override fun onClick(v: View) {
        when (action) {
            CLICK_CHOICE_NO -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            CHOICE_ATTACHMENT_OPTION_CANCEL -> {
                val fragment = target as SelectAttachmentDialog
                fragment.dismissAllowingStateLoss()
            }
            ABOUT_US_BACK -> {
                val activity = target as AboutUsActivity
                activity.finish()
            }
            SAVE_ATTACHMENT_DIALOG -> {
                val activity = target as AttachmentPreviewActivity
                // Picks the attachment on the pager page currently shown, so attachments must be
                // indexed the same way as the pager's pages.
                val entity =
                    activity.attachments[activity.binding.attachmentPager.currentItem]
                // Labels come from the current language; while it is null every label is an empty
                // string, and only the last (cancel) entry is given an explicit colour.
                val listItems = listOf(
                    ColorText(
                        activity.appViewModel.language.value?.replayStr ?: ""
                    ),
                    ColorText(activity.appViewModel.language.value?.saveLocationStr ?: ""),
                    ColorText(
                        activity.appViewModel.language.value?.otherAppOpenStr ?: ""
                    ),
                    ColorText(
                        activity.appViewModel.language.value?.shareStr ?: ""
                    ),
                    ColorText(
                        activity.appViewModel.language.value?.cancelStr ?: "",
                        Color.WHITE
                    )
                )
                AppDialogs.showChoiceListDialog(
                    activity,
                    entity.fileName,
                    listItems,
                    AttachmentOptionHandler(activity, entity) as (Int, ColorText, AlertDialog) -> Unit
                )
            }
            MAIL_SETTING_SWITCH_THEME -> {
                val activity = target as MailSettingActivity
                activity.navigateTo(ThemeActivity::class)
            }
            FAN_TUAN_TRANSACTION -> {
                val fragment = target as JalvaBexFragment
                // The loading indicator is turned on here but not turned off in this class;
                // clearing it is left to whatever ChangeObserver does with the emitted result.
                fragment.showLoading(true)
                val viewModel = fragment.viewModel
                // The liveData block starts on Dispatchers.IO only once the LiveData is observed,
                // and observing with viewLifecycleOwner stops delivery when the fragment's view is
                // destroyed.
                liveData(Dispatchers.IO) { app.jalvabex.BeginSignInFlow(viewModel).emitSignIn(this) }
                    .observe(fragment.viewLifecycleOwner, ChangeObserver(fragment, 7))
            }
            CLICK_COPY_CODE -> {
                val fragment = target as InviteCodeFragment
                // The same value is shown in tv_code and handed to the copy listener, so the
                // dialog displays exactly what gets copied.
                val default = NetworkUtil.substringBeforeAt(
                    AccountManager.currentAccountView.accountEntity.account
                )

                val alertDialog = AlertDialog.Builder(fragment.requireContext())
                    .setView(R.layout.layout_app_score)
                    .create()

                val offsetDp = 50f
                // The dialog is made 50 dp narrower than the screen; for example, if dpToPx(50f)
                // returned 150 on a 1080-pixel-wide screen, the width would be 930 pixels.
                val offsetPx = dpToPx(offsetDp)

                val window = alertDialog.window
                val decorView = window?.decorView
                // Clearing the decor view's padding lets the layout and background fill the
                // computed width instead of being inset.
                decorView?.setPadding(0, 0, 0, 0)

                val params: WindowManager.LayoutParams? = window?.attributes
                params?.width = getScreenWidth(fragment.requireContext()) - offsetPx
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

                params?.gravity = Gravity.CENTER

                // Assigning the attributes back is what makes the window apply the changed width,
                // height and gravity.
                window?.attributes = params
                window?.setBackgroundDrawableResource(R.drawable.bg_mail_assistant)

                // show() comes before every findViewById because the custom layout is only
                // installed when the dialog is created by showing it; earlier lookups would return
                // null and the safe calls would silently skip setup.
                alertDialog.show()
                alertDialog.findViewById<View>(R.id.image_score_1)
                    ?.setOnClickListener(DismissDialogOptionListener(alertDialog, 1))

                alertDialog.findViewById<TextView>(R.id.tv_title)?.apply {
                    text = AppStrings.PermissionStrings.scoreAlertTitleStr
                }

                alertDialog.findViewById<TextView>(R.id.tv_score_desc)?.apply {
                    text = AppStrings.PermissionStrings.scoreAlertDesStr
                }

                alertDialog.findViewById<TextView>(R.id.tv_copy)?.apply {
                    text = AppStrings.PermissionStrings.copyStr
                    setOnClickListener(ActionClickListener2(fragment, default, 6))
                }

                alertDialog.findViewById<TextView>(R.id.tv_invite_code_title)?.apply {
                    text = AppStrings.PermissionStrings.yourInviteCodeStr
                }

                alertDialog.findViewById<TextView>(R.id.tv_code)?.text = default

                alertDialog.findViewById<TextView>(R.id.tv_score)?.apply {
                    text = AppStrings.PermissionStrings.appScoreStr
                    setOnClickListener(
                        ViewClickListener(
                            alertDialog,
                            fragment,
                            3
                        )
                    )
                }
            }
            SEND_MAIL_CLICK -> {
                val activity = target as PosterActivity
                val html = activity.binding.richEditor.html.toString()
                // The isNotEmpty check matters because contains with an empty string is always
                // true, which would prompt on every send; the prompt appears only when the body
                // mentions the attachment word, ignoring case, and no attachment has been added.
                if (AppStrings.PermissionStrings.attachmentStr.isNotEmpty() && html.contains(AppStrings.PermissionStrings.attachmentStr, true) && activity.binding.attachmentCardView.data.isEmpty()) {
                    // PosterVisibilityAction(activity) is handed to the two-button dialog as its
                    // action; the mail is not sent from this branch in that case.
                    AppDialogs.showTwoButtonDialog(
                        activity,
                        AppStrings.PermissionStrings.attachmentTipStr,
                        "",
                        AppStrings.PermissionStrings.sendMailTipStr,
                        AppStrings.PermissionStrings.cancelStr,
                        PosterVisibilityAction(activity)
                    )
                } else {
                    activity.sendMail()
                }

            }
            DELETE_PASSWORD -> {
                val fragment = target as NewPasswordFragment
                // clear() works on the existing Editable; if the field has no text the safe call
                // does nothing.
                fragment.binding.inputPassword.text?.clear()
            }
            SEARCH_VIEW_BACK -> {
                val activity = target as SearchActivity
                val binding = activity.binding as ActivitySearchBinding
                val text = binding.searchInput.text

                // Back first clears a non-empty query and keeps the user in search; only a back
                // press with an empty field finishes the activity.
                if (text.isNotEmpty()) {
                    binding.searchInput.setText("")
                    // Focus is requested before showSoftInput because the input method only opens
                    // for the view that has focus.
                    binding.searchInput.requestFocus()

                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                        binding.searchInput,
                        0
                    )
                } else {
                    activity.finish()
                }
            }
            WALLET_COLLECTION_SHARE -> {
                val fragment = target as WalletCollectionFragment
                val alertDialog = AlertDialog.Builder(fragment.requireContext())
                    .setView(R.layout.layout_share_addr)
                    .create()

                val window = alertDialog.window
                val params: WindowManager.LayoutParams? = window?.attributes
                // Full width, wrap-content height, bottom gravity and a slide animation make this
                // dialog appear as a bottom panel; these attributes are set before show(), and
                // views are looked up after it.
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params?.gravity = Gravity.BOTTOM
                window?.setWindowAnimations(R.style.BottomFragmentAnimation);
                window?.setBackgroundDrawableResource(R.drawable.bg_share_alert)

                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.setAttributes(params)

                alertDialog.show()

                // apply with this? keeps a missing tv_title from throwing, the same as the ?.let
                // calls below.
                alertDialog.findViewById<TextView?>(R.id.tv_title).apply {
                    this?.text = AppStrings.PermissionStrings.walletCodeStr
                }

                alertDialog.findViewById<TextView?>(R.id.tv_share)?.let {
                    it.text = AppStrings.PermissionStrings.shareStr
                    it.setOnClickListener(
                        ViewActionClickListener(
                            alertDialog,
                            fragment
                        )
                    )
                }

                alertDialog.findViewById<TextView?>(R.id.tv_save)?.let {
                    it.text = AppStrings.PermissionStrings.saveShaveImageViewStr
                    it.setOnClickListener(MultiClickListener(alertDialog, fragment))
                }

                alertDialog.findViewById<TextView?>(R.id.tv_cancel)?.let {
                    it.text = AppStrings.PermissionStrings.cancelStr
                    it.setOnClickListener(
                        DismissDialogChoiceListener(
                            alertDialog,
                            1
                        )
                    )
                }
            }
            EXPORT_KEYSTORE -> {
                val fragment = target as WalletDetailFragment
                val exportFgt = WalletExportKeystoreFragment()
                val bundle = Bundle()
                // The flag is passed through fragment arguments, so it survives the export
                // fragment being re-created.
                bundle.putBoolean("BUNDLE_IS_KEYSTORE", true)
                exportFgt.arguments = bundle
                // The export screen is not shown directly; it goes through showPasswordDialog.
                fragment.showPasswordDialog(exportFgt)
            }
            WALLET_ADD_TOKEN -> {
                val fragment = target as WalletHomeFragment
                fragment.addFragment(
                    WalletCollectionFragment()
                )
            }
            WALLET_IMPORT_BACK -> {
                val fragment = target as ImportEntranceFragment
                fragment.navigateBack()
            }
            WALLET_WEBVIEW_BACK -> {
                val fragment = target as WalletWeb3BrowserFragment
                fragment.navigateBack()
            }
            else -> {
                (target as ContactView).onContactClick()
            }
        }
    }
}
