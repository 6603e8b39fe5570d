/*
 * Maps each clickType to one action on a target cast to the type that action expects, with values
 * 0 to 14 handled explicitly and anything else passed to ContactView.copyLayout. A mismatched
 * target type throws ClassCastException on click. Branches 8 and 13 first check user input in a
 * fixed order and stop at the first failure. After passing, each shows a loading state and
 * observes LiveData tied to the view lifecycle, with MixedActionObserver for branch 8 and
 * LiveDataObserver for branch 13.
 */
package app.ui.click

import android.os.Bundle
import android.view.View

import androidx.lifecycle.liveData

import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.local.LocalActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.widget.ContactView

import kotlinx.coroutines.Dispatchers

import app.account.BindPhoneFragment
import app.account.RegisterAccountVipFragment
import sybetec.friend.SybeTecFriendFragment as FriendFragment
import app.mail.observers.LiveDataObserver
import app.mail.observers.MixedActionObserver
import app.mail.ops.MailListFragment
import app.res.AppStrings
import app.res.LanguageHelper
import app.util.UiUtils
import mail.media.setVisible
import app.wallet.WalletTokenDetailFragment
import wallet.WalletTransferFragment
import app.wallet.ui.ResetPasswordFlow
import app.wallet.ui.ResetPasswordFragment
import java.util.Locale

/**
 * 按 clickType 分发各页面的点击事件
 */
class FragmentClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The attachment picker is shown through the gallery dialog's
                // childFragmentManager, so it lives inside that dialog. SelectAttachmentsCallback
                // receives the gallery dialog.
                val context = target as GalleryDialog
                val dialog = SelectAttachmentDialog()
                val childFragmentManager = context.childFragmentManager
                dialog.showDialog(
                    childFragmentManager,
                    SelectAttachmentsCallback(context)
                )
                return
            }
            1 -> {
                (target as ImDetailActivity).finish()
                return
            }
            2 -> {
                (target as LocalActivity).finish()
                return
            }
            3 -> {
                (target as MailListFragment).onAccountChanged(
                    -1,
                    target.appViewModel.language.value?.starStr ?: ""
                )
                return
            }
            4 -> {
                val activity = target as MiniProgramActivity
                // The loading dialog is shown before the web view reloads.
                activity.showLoadingDialog()
                activity.binding.webView.reload()
                return
            }
            5 -> {
                (target as FriendFragment).onActionClick()
                return
            }
            6 -> {
                val binding = (target as PosterActivity).binding
                // The editor script runs after the toggle. If toggle seven ends up checked, toggle
                // eight is cleared, so this click never leaves both checked.
                binding.imageToggleSeven.toggle()
                binding.richEditor.execJavascript("javascript:RE.setNumbers();")
                if (binding.imageToggleSeven.isChecked)
                    binding.imageToggleEight.isChecked = false
                return
            }
            7 -> {
                val fragment = target as BindPhoneFragment
                // The fragment pops its own back stack when entries exist. With an empty stack it
                // finishes the host activity instead.
                if (fragment.parentFragmentManager.backStackEntryCount > 0) {
                    fragment.parentFragmentManager.popBackStack()
                } else {
                    fragment.requireActivity().finish()
                }
                return
            }
            8 -> {
                val context = target as RegisterAccountVipFragment
                val text = context.binding.nicknameInput.text
                // Spaces are removed and the text lowercased before any checks, so "Ab c_" becomes
                // "abc_".
                val mailAddr = text?.toString().orEmpty().replace(" " , "").lowercase()
                val info = context.appViewModel.language.value
                val upper = mailAddr.uppercase(Locale.ROOT)
                // 邮箱前缀首尾只能是数字或字母
                val error = when {
                    mailAddr.contains("__") -> info?.mail_LimitError
                    upper.isEmpty() || upper[0] !in '0'..'9' && upper[0] !in 'A'..'Z' -> info?.mailPreLimitError
                    upper[mailAddr.length - 1] !in '0'..'9' && upper[mailAddr.length - 1] !in 'A'..'Z' ->
                        info?.mailSufLimitError
                    else -> null
                }
                // When the language value is null, every rule yields null, so the input is
                // accepted whatever it contains.
                if (error.isNullOrEmpty()) {
                    "$mailAddr@game.com".let {
                        context.showLoading(true)
                        context.viewModel.checkDuplicate(it).observe(
                            context.viewLifecycleOwner,
                            MixedActionObserver(context, it, 2)
                        )
                    }
                } else {
                    context.binding.tvError.setVisible(true)
                    context.binding.tvError.text = error
                }
                return
            }
            9 -> {
                (target as SettingActivity).startActivity(
                    PosterActivity.createContactsIntent(
                        target,
                        listOf(
                            if (LanguageHelper.isChinese())
                                "kefu@mailhost.example"
                            else
                                "support@mailhost.example"
                        )
                    )
                )
                return
            }
            10 -> {
                (target as ThemeActivity).applySelection(v)
                return
            }
            11 -> {
                (target as MyVipActivity).finish()
                return
            }
            12 -> {
                (target as WalletActivity).supportFragmentManager.popBackStack()
                return
            }
            13 -> {
                val context = target as ResetPasswordFragment
                val mnemonic = context.binding.oldPasswordInput.text.toString().trim()
                // The old-password field is trimmed and used as the mnemonic, while the new
                // password is taken untrimmed. The checks run in order: empty mnemonic, empty new
                // password, confirmation mismatch, then fewer than 8 characters. Matching inputs
                // of "abc12345" pass, while "abc1234" fails only on length.
                val events = when {
                    mnemonic.isEmpty() -> AppStrings.PermissionStrings.mnemonicsTipStr
                    context.binding.newPasswordInput.text.toString()
                        .isEmpty() -> AppStrings.PermissionStrings.inputWalletPassWordTipStr
                    context.binding.newPasswordInput.text.toString() != context.binding.confirmPasswordInput.text.toString() ->
                        AppStrings.PermissionStrings.twoPasswordDifferentStr
                    context.binding.newPasswordInput.text.toString().length < 8 ->
                        AppStrings.PermissionStrings.walletPasswordMinimumEightDigitsStr
                    else -> null
                }
                if (events == null) {
                    // ResetPasswordFlow runs on Dispatchers.IO inside liveData. Its emissions
                    // reach LiveDataObserver type 7 only while the fragment's view is alive.
                    context.showLoading(true)
                    liveData(
                        Dispatchers.IO
                    ) {
                        ResetPasswordFlow(
                            context.viewModel,
                            mnemonic,
                            context.binding.newPasswordInput.text.toString()
                        ).run(this)
                    }.observe(
                        context.viewLifecycleOwner,
                        LiveDataObserver(context, 7)
                    )
                } else
                    UiUtils.showToast(events)
                return
            }
            14 -> {
                val fragment = target as WalletTokenDetailFragment
                // The token's contractId reaches WalletTransferFragment as the
                // "BUNDLE_CONTRACT_ID" long in the bundle given to addFragmentByClass.
                val longValue = fragment.contractId
                val bundle = Bundle()
                bundle.putLong("BUNDLE_CONTRACT_ID", longValue)
                fragment.addFragmentByClass(WalletTransferFragment::class.java, bundle)
                return
            }
            else -> {
                // Reached for any clickType outside 0 to 14.
                ContactView.copyLayout(target as ContactView)
                return
            }
        }
    }
}
