/*
 * Routes a click to one of many screens by an integer tag fixed at construction. One listener
 * class is shared across dialogs, activities, fragments, a widget and plain lambdas, and each
 * instance keeps the object it acts on plus the tag. On a click, the tag picks a branch, which
 * casts the stored target to the type that branch expects and calls into it. Each tag therefore
 * must be paired with a target of the matching type, or the cast throws ClassCastException. Some
 * branches only navigate, while others check input, start a request and hand the returned LiveData
 * to an observer class.
 */
package app.ui.click

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.account.LoginFragment
import app.account.PhoneCodeFragment
import app.account.RegisterBeforeFragment
import app.account.RegisterPasswordFragment
import app.wallet.browser.WalletWeb3BrowserFragment
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.widget.ContactView
import app.mail.detail2.MailDetailFragment
import app.wallet.export.WalletExportMnemonicFragment
import app.jalvabex.CaptchaCallback
import app.jalvabex.DialogDismissClickListener
import app.jalvabex.SybeTecFragment
import java.util.Locale
import mail.media.ViewUtils
import app.notify.WalletHomeFragment
import mail.list.DispatchingObserver
import app.mail.register.RegisterRestrictiveVipFragment
import app.mail.register.RegisterVipObserver
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import ui.DialogClickListener
import app.util.CaptchaLauncher
import app.util.KeyValueStore
import app.util.UiUtils
import app.util.copyToClipboard
import app.wallet.ui.ImportEntranceFragment
import app.wallet.ui.WalletCollectionFragment
import app.wallet.ui.WalletDetailFragment
import app.wallet.ui.WalletImportType
import app.wallet.contracts.WalletFragment

/**
 * Shared click listener; [tag] selects which handler runs for [target].
 */
class DispatchClickListener(val target: Any, val tag: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any tag outside 0 through 17 falls to the final branch, so an unknown tag is still
        // treated as a ContactView target.
        when (tag) {
            // The folder name is taken by position, so index 4 of FolderNames.names must exist
            // whenever this tag is used.
            0 -> (target as MoreOperatorDialogFragment).confirmFolder(FolderNames.names[4])
            1 -> (target as AttachmentPreviewActivity).finish()
            2 -> (target as LanguageActivity).finish()
            3 -> {
                val fragment = target as MailDetailFragment
                fragment.showAddressDialog(
                    fragment.binding.cardInfo.tvAddress.text.toString(), true
                )
            }

            4 -> (target as MailSettingActivity).navigateTo(NotificationDatetimeActivity::class)
            5 -> {
                // Function types are erased at runtime, so the cast cannot be checked against the
                // parameter types. A target that is a function with a different shape fails only
                // when it is invoked.
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Unit).invoke(view)
            }

            6 -> {
                val fragment = target as SybeTecFragment
                // The loading state is shown before either branch, so both the VIP dialog path and
                // the captcha path start with it visible.
                fragment.showLoading(true)
                val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
                // When there is no current account, or it has no mail entity, the comparison with
                // true is false and the captcha path runs.
                if (mailAccountEntity?.isVip() == true) {
                    SybeTecFragment.showVipDialog(fragment, null)
                } else {
                    CaptchaLauncher.show(fragment.requireContext()) { r, v, m -> CaptchaCallback(fragment).invoke(r, v, m) }
                }
            }

            7 -> {
                val prepareActivity = target as PrepareActivity
                // Spaces are stripped before the empty check, so an input of only spaces counts as
                // empty. For example, "138 0000" is sent as "1380000".
                val mobile = (
                    prepareActivity.binding.etMobile.text.toString().replace(" ", "", false)
                ).trim()
                if (mobile.toString().isEmpty()) {
                    ViewUtils.setVisible(prepareActivity.binding.tvPhoneErrorTip, true)
                    prepareActivity.binding.tvPhoneErrorTip.text =
                        AppStrings.PermissionStrings.inputPhoneTipStr
                } else {
                    // The code button is disabled and loading shown before the request, so
                    // repeated taps cannot start parallel requests while one is pending.
                    prepareActivity.binding.getPhoneCodeText.isEnabled = false
                    prepareActivity.showLoading(true)
                    // Which request runs depends on isVerifyPhoneRequired(). Both requests are
                    // observed the same way, with the activity and tag 4.
                    val observable = if (prepareActivity.isVerifyPhoneRequired()) {
                        prepareActivity.nftViewModel.value.mobileCode(
                            mobile, prepareActivity.binding.tvAreaCode.text.toString()
                        )
                    } else {
                        prepareActivity.accountViewModel.requestVerifyCode(
                            mobile,
                            prepareActivity.binding.tvAreaCode.text.toString(),
                            0,
                            false
                        )
                    }
                    observable.observe(prepareActivity, app.mail.observers.LiveDataObserver(prepareActivity, 4))
                }
            }

            8 -> {
                val fragment = target as PhoneCodeFragment
                if (fragment.phone.isNotEmpty()) {
                    fragment.binding.hintText.isEnabled = false
                    // The third argument is 1 for a password change and 0 otherwise. isCheckPhone
                    // follows isRegister, and observing with viewLifecycleOwner ties the result to
                    // the fragment's view lifetime.
                    fragment.viewModel.requestVerifyCode(
                        fragment.phone,
                        fragment.countryCode,
                        if (fragment.isChangePassword) 1 else 0,
                        isCheckPhone = fragment.isRegister
                    ).observe(fragment.viewLifecycleOwner, DispatchingObserver(fragment, 10))
                } else {
                    UiUtils.showToast(AppStrings.PermissionStrings.inoutVerifyPhoneStr)
                }
            }

            9 -> {
                val fragment = target as LoginFragment
                // An empty account field sends the user back instead of checking.
                if (fragment.account.isNotEmpty()) {
                    fragment.checkAccount()
                } else {
                    fragment.handleBack()
                }
            }

            10 -> {
                val fragment = target as RegisterBeforeFragment
                fragment.addFragment(LoginFragment(), "LoginFragment")
            }

            11 -> {
                val fragment = target as RegisterPasswordFragment
                // The text is nullable, so the password field is cleared only when text is
                // present.
                fragment.binding.inputPassword.text?.clear()
            }

            12 -> {
                val fragment = target as RegisterRestrictiveVipFragment
                fragment.showLoading(true)
                val addr = fragment.binding.nickNameEdit.text?.toString() ?: ""
                // The name is normalised by dropping spaces and lowercasing with Locale.ROOT, so
                // the check and the final address do not depend on the device locale.
                val tempAddr =
                    addr.replace(" ", "", false)
                    .lowercase(Locale.ROOT)
                val result = fragment.appViewModel.language.value
                // The checks run in order and the first match wins. Because && binds tighter than
                // ||, the second branch reads as "empty, or the first char is neither digit nor
                // letter". Empty input is caught there, so the last-character index in the third
                // branch is reached only for non-empty text. Examples: "__x" gives
                // mail_LimitError, "_ab" gives mailPreLimitError, "ab_" gives mailSufLimitError,
                // and "a_b" passes.
                val errorTip = when {
                    tempAddr.startsWith(
                        "__", false
                    ) -> result?.mail_LimitError

                    tempAddr.isEmpty() || tempAddr.uppercase(Locale.ROOT)[0] !in '0'..'9' && tempAddr.uppercase(Locale.ROOT)[0] !in 'A'..'Z' -> result?.mailPreLimitError

                    tempAddr.uppercase(Locale.ROOT)[tempAddr.length - 1] !in '0'..'9' && tempAddr.uppercase(Locale.ROOT)[tempAddr.length - 1] !in 'A'..'Z' -> result?.mailSufLimitError

                    else -> null
                }
                if (!errorTip.isNullOrEmpty()) {
                    fragment.dismissLoading()
                    ViewUtils.setVisibleOrInvisible(fragment.binding.userExistsView, true)
                    fragment.binding.userExistsView.text = errorTip
                } else {
                    val address = "${tempAddr}@game.com"
                    fragment.viewModel.checkDuplicate(address)
                        .observe(fragment.viewLifecycleOwner, RegisterVipObserver(fragment, address))
                }
            }

            13 -> {
                val fragment = target as WalletCollectionFragment
                val address = fragment.binding.walletLabelText.text.toString()
                val sp = KeyValueStore.instance
                // The tip dialog shows while the stored flag is true, and the flag defaults to
                // true when the key has never been written.
                val showTip = sp.getBoolean("WALLET_COPY_ADDRESS_TIP_SHOW", true)
                if (showTip) {
                    val dialog = AlertDialog.Builder(
                        fragment.requireContext()
                    ).setView(com.game.mail.R.layout.dialog_copy_wallet_address).setCancelable(false).create()
                    // Padding, size, centring and a transparent background are applied to the
                    // window so the custom layout fills the width without the default frame.
                    dialog.window?.decorView.let {
                        it?.setPadding(0, 0, 0, 0)
                    }
                    dialog.window?.attributes?.let {
                        it.width = WindowManager.LayoutParams.MATCH_PARENT
                        it.height = WindowManager.LayoutParams.WRAP_CONTENT
                        it.gravity = Gravity.CENTER
                        dialog.window?.attributes = it
                    }
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                    // The views from setView are looked up after show(), when the dialog's content
                    // has been installed. Each lookup is null-safe, so a missing view is skipped.
                    dialog.findViewById<TextView>(com.game.mail.R.id.warmReminderView)
                        ?.let {
                            it.text = AppStrings.PermissionStrings.warmReminderStr
                        }
                    dialog.findViewById<TextView>(com.game.mail.R.id.copyTipView)?.let {
                        // The tip is formatted with the current wallet's chain transferSign, or an
                        // empty string when there is no wallet or chain.
                        it.text = String.format(
                            AppStrings.PermissionStrings.walletCopTipStr,
                            fragment.viewModel.currentWallet.value?.chainEntity?.transferSign ?: ""
                        )
                    }
                    dialog.findViewById<TextView>(com.game.mail.R.id.certainView)?.let {
                        it.text = AppStrings.PermissionStrings.certainStr
                        // The two buttons use different listener classes on the same dialog with
                        // tag 1. What each does beyond that is defined in those classes.
                        it.setOnClickListener(DialogDismissClickListener(dialog, 1))
                    }
                    dialog.findViewById<TextView>(com.game.mail.R.id.donotRemindView)?.let {
                        it.text = AppStrings.PermissionStrings.donotRemindAgainStr
                        it.setOnClickListener(DialogClickListener(dialog, 1))
                    }
                }
                // The toast runs whether or not the dialog was shown. It reports success only when
                // the address is non-empty and copyToClipboard returns true; otherwise it reports
                // failure.
                UiUtils.showToast(
                    if (address.isNotEmpty()) if (copyToClipboard(
                            fragment.requireContext(), address
                        )
                    ) AppStrings.PermissionStrings.copySuccessStr
                    else AppStrings.PermissionStrings.copyFailureStr
                    else AppStrings.PermissionStrings.copyFailureStr
                )
            }

            14 -> {
                (target as WalletDetailFragment).showPasswordDialog(
                    WalletExportMnemonicFragment()
                )
            }

            15 -> {
                (target as ImportEntranceFragment).navigateToType(
                    WalletImportType.Keystore
                )
            }

            16 -> (target as WalletWeb3BrowserFragment).navigateBack()
            // A new WalletFragment instance is created on every click.
            17 -> (target as WalletHomeFragment).addFragment(WalletFragment())
            else -> (target as ContactView).onContactClick()
        }
    }
}
