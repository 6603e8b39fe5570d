/*
 * Routes click events from many screens through a single View.OnClickListener, where the integer
 * type picks a branch and target is cast to the screen object that branch acts on. Each branch
 * casts target to its own class, so a listener built with a mismatched pair fails with
 * ClassCastException only at click time. Most branches act on the target straight away. The
 * asynchronous ones build a coroutine liveData, often on Dispatchers.IO, and observe it with the
 * target's lifecycle, so results arrive only while that screen is alive. Any type without a branch
 * treats target as a plain (View) -> Unit callback.
 */
package app.click

import account.setting.callbacks.BindPhoneOnlyCallback
import account.setting.callbacks.CompletePhoneCallback
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.liveData
import com.game.mail.R
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.pullmore.PullMoreMailActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.room.entity.MailDetailInfo
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.mail.im.BlackContractCollector
import kotlinx.coroutines.Dispatchers
import app.mail.history.SybeTecHistoryFragment
import app.account.ui.DetailCallback
import app.mail.items.ImListFragment
import sybetec.friend.InviteHeaderAdapter
import leaderboard.SybeTecLeaderboardFragment
import app.account.LoginFragment
import app.account.coroutines.SwitchMoreMailFlow
import app.mail.detail2.MailDetailFragment
import app.mail.detail2.MoveToFolderFunction
import app.mail.detail2.RealDeleteFunction
import app.mail.ops.MailListFragment
import app.ui.click.MoreOperatorDialogFragment
import app.jalvabex.JalvaBexDataObserver as AddressResultObserver
import app.jalvabex.SybeTecFragment
import app.account.coroutines.checkHaveMobile
import app.permission.PermissionRequester
import com.game.mail.models.empty.EmptyFragmentActivity
import app.account.BindPhoneFragment
import app.account.RegisterBeforeFragment
import app.account.RegisterPasswordFragment
import app.mail.auth.ResetPasswordFragment
import attachments.LiveDataObserver
import mail.list.DispatchingObserver
import app.util.UiUtils
import app.util.applyPasswordTransformation
import app.wallet.ui.ChangePasswordFragment
import app.wallet.ui.modifyPasswordCoroutine
import app.wallet.ui.WalletCreateFragment
import app.wallet.ui.WalletEntranceFragment
import app.wallet.ui.ImportEntranceFragment

/**
 * 统一的点击监听：type 决定执行的动作，target 为该动作作用的对象。
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Runs exactly one branch per click and returns Unit; no branch reports success or failure to
     * the caller, so feedback comes only through dialogs, toasts, navigation or observers.
     */
    override fun onClick(v: View) {
        when (type) {
            // The target must be an AlertDialog; clicking only dismisses it and starts nothing
            // else.
            T_WALLET_LIST_DIALOG_DISMISS -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            T_MOREOP_FOLDERNAMES_CONFIRM -> {
                val fragment = target as MoreOperatorDialogFragment
                // Always confirms the first folder name, so an empty FolderNames.names throws here.
                fragment.confirmFolder(FolderNames.names[0])
            }
            // Shows one of two confirmation dialogs, depending on whether the current mail account
            // has a phone number on file.
            T_ACCOUNT_CANCEL_ACCOUNT -> {
                val activity = target as AccountSettingActivity
                val accountEntity = AccountManager.currentAccountView.accountEntity
                val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
                val phone = mailAccountEntity?.mobile
                // A phone counts only when the mail account exists and its mobile is neither null
                // nor empty, so a mobile of "" takes the bind-phone path just like a missing
                // account.
                val hasPhone = mailAccountEntity != null && !phone.isNullOrEmpty()
                if (!hasPhone) {
                    AppDialogs.showTwoButtonDialog(
                        activity,
                        AppStrings.PermissionStrings.bindPhoneFirstStr,
                        AppStrings.PermissionStrings.cancellationFirstTipStr,
                        AppStrings.PermissionStrings.toBindPhoneNumber,
                        AppStrings.PermissionStrings.cancelStr,
                        BindPhoneOnlyCallback(activity, accountEntity) as (Boolean) -> Unit
                    )
                } else {
                    // The message text depends on VIP status, which is read again from
                    // AccountManager rather than from the local mailAccountEntity.
                    AppDialogs.showTwoButtonDialog(
                        activity,
                        AppStrings.PermissionStrings.cancellationBtnTittleStr,
                        if (AccountManager.currentAccountView.mailAccountEntity?.isVip() == true) {
                            AppStrings.PermissionStrings.cancellationVipTipStr
                        } else {
                            AppStrings.PermissionStrings.cancellationTitleTipStr
                        },
                        AppStrings.PermissionStrings.cancellationStr,
                        AppStrings.PermissionStrings.cancelStr,
                        CompletePhoneCallback(activity, accountEntity, mailAccountEntity) as (Boolean) -> Unit
                    )
                }
            }
            // BlackContractCollector runs on Dispatchers.IO inside liveData, and the observer is
            // bound to the activity, so it stops receiving results once the activity is destroyed.
            T_CONTRACT_SETTING_LOGOUT -> {
                val activity = target as ContractSettingActivity
                val viewModel = activity.viewModel
                val contactId = activity.contractId
                liveData(Dispatchers.IO) { BlackContractCollector(viewModel, contactId).collect(this) }
                    .observe(activity, DispatchingObserver(activity, 2))
            }
            // Requests storage read permission first; DetailCallback receives the request outcome,
            // so whatever it does with the photo waits for that result.
            T_IM_DETAIL_LOCAL_PHOTO -> {
                val activity = target as ImDetailActivity
                val requester = PermissionRequester(activity)
                requester.permission("android.permission.READ_EXTERNAL_STORAGE")
                requester.request(DetailCallback(activity))
            }
            T_IM_LIST_ME_CLICK -> {
                val fragment = target as ImListFragment
                fragment.navigateTo(UserActivity::class)
            }
            // The login screen can live inside the register activity or stand alone. Checking the
            // host activity avoids stacking a second RegisterFragmentActivity on top of itself.
            T_LOGIN_TO_REGISTER -> {
                val fragment = target as LoginFragment
                val inRegister = fragment.requireActivity() is RegisterFragmentActivity
                if (inRegister) {
                    // Already inside the register flow, so finishing the host returns to whatever
                    // screen launched it.
                    fragment.requireActivity().finish()
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), RegisterFragmentActivity::class.java))
                }
            }
            T_MAIL_DETAIL_MORE_ICON -> {
                val fragment = target as MailDetailFragment
                // 避免重复弹出更多操作对话框
                if (fragment.childFragmentManager.findFragmentByTag("moreDialog") == null) {
                    // The mail's current folder is passed under BUNDLE_KEY_MAIL_FOLDER so the
                    // dialog can tailor its options to that folder.
                    val folderName = fragment.getMailDetailInfo().mailEntity.folderName
                    val folderCallback = RealDeleteFunction(fragment)
                    val actionCallback = MoveToFolderFunction(fragment)
                    val moreDialog = MoreOperatorDialogFragment(folderCallback, actionCallback)
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_KEY_MAIL_FOLDER", folderName)
                    moreDialog.arguments = bundle
                    val childFragmentManager = fragment.childFragmentManager
                    // Shown through the same child fragment manager that the duplicate check above
                    // queries, so the check and the dialog look at the same fragment list.
                    moreDialog.showDialog(childFragmentManager)
                }
            }
            // Toggles select-all for the whole mail list. For example, if isAllSelected was false
            // it becomes true: the icon and label switch, and every group header and every child
            // mail is marked checked.
            T_MAIL_LIST_EDIT -> {
                val fragment = target as MailListFragment
                val allSelected = !fragment.isAllSelected
                fragment.isAllSelected = allSelected
                fragment.binding.ivSelectAll.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        if (allSelected) 2131624108 else 2131624110
                    )
                )
                val selectAllView = fragment.binding.selectAllText
                val mainViewModel = fragment.appViewModel
                // The label comes from the current language LiveData; if that has no value yet,
                // the text is set to null.
                selectAllView.text = if (allSelected) {
                    mainViewModel.language.value?.cancelAllSelectStr
                } else {
                    mainViewModel.language.value?.allSelectStr
                }
                for (group in fragment.mailAdapter.groups) {
                    group.header.checked = allSelected
                    // The children are cast to ArrayList, so each group's children must be a real
                    // ArrayList or this loop throws.
                    for (info in group.children as ArrayList<MailDetailInfo>) {
                        info.mailEntity.checked = allSelected
                    }
                }
                // The entities were changed in place, so the adapter has to rebind all rows before
                // the change shows. The selected count is refreshed afterwards so it reflects the
                // new flags.
                fragment.mailAdapter.notifyDataSetChanged()
                fragment.updateSelectedCount()
            }
            T_MAIL_LIST_MORE -> {
                val activity = target as PullMoreMailActivity
                val entity = AccountManager.currentAccountView.mailAccountEntity
                // With no mail account nothing happens. VIP accounts switch on more mail in the
                // background, while others see an upgrade prompt.
                if (entity != null) {
                    if (entity.isVip()) {
                        // The loading indicator is turned on before the IO work starts; turning it
                        // off is left to the observer.
                        activity.showLoading(true)
                        val viewModel = activity.viewModel
                        liveData(Dispatchers.IO) { SwitchMoreMailFlow(true, viewModel).emitSwitchResult(this) }
                            .observe(activity, LiveDataObserver(activity, 5))
                    } else {
                        val content = AppStrings.PermissionStrings.applyUpdateVipTipStr
                        val confirmStr = AppStrings.PermissionStrings.upgradeStr
                        // Left ("later") reports true, right ("upgrade") false: only false opens the VIP upgrade.
                        val dialogResult: (Boolean) -> Unit = { later ->
                            if (!later) activity.startActivity(EmptyFragmentActivity.createIntent(activity, "RegisterVipAccountFragment", Bundle().apply { putBoolean("isUpgrade", true) }))
                        }
                        val cancelStr = AppStrings.PermissionStrings.laterStr
                        // A custom dialog is built from avatar_dlg_pop instead of a standard
                        // two-button dialog, with setCancelable(false) so only the two buttons can
                        // close it.
                        val dialog = AlertDialog.Builder(activity)
                            .setView(R.layout.avatar_dlg_pop)
                            .setCancelable(false)
                            .create()
                        // Padding, width, height, gravity and background are applied to the window
                        // before show() so the dialog opens full width without the default frame.
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        val lp = dialog.window?.attributes
                        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                        lp?.gravity = 17
                        dialog.window?.attributes = lp
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                        // The views of a layout set with setView exist only after show() has run,
                        // so these lookups must come after it; before that they would return null
                        // and the safe calls would skip them.
                        dialog.findViewById<TextView>(R.id.tv_title)?.text = content
                        dialog.findViewById<TextView>(R.id.tv_cancel)?.apply {
                            text = cancelStr
                            setOnClickListener(DialogResultListener(dialog, dialogResult, 0))
                        }
                        dialog.findViewById<TextView>(R.id.tv_confirm)?.apply {
                            text = confirmStr
                            setOnClickListener(DialogResultListener(dialog, dialogResult, 1))
                        }
                    }
                }
            }
            // Pushes the history screen under a fixed tag through the fragment's own addFragment
            // helper.
            T_NIE_FAN_HISTORY -> {
                val fragment = target as SybeTecFragment
                fragment.addFragment(SybeTecHistoryFragment(), "SybeTecHistoryFragment")
            }
            T_NIE_FAN_INVITE_HEADER -> {
                val adapter = target as InviteHeaderAdapter
                // The adapter only forwards the click to the handler stored in onInviteClick.
                adapter.onInviteClick.invoke()
            }
            T_NIE_FAN_LEADERBOARD -> {
                val fragment = target as SybeTecLeaderboardFragment
                fragment.popFragment()
            }
            T_POSTER_TOOLBAR -> {
                val activity = target as PosterActivity
                // Runs a JavaScript command in the rich editor's web content to indent the current
                // selection.
                activity.binding.richEditor.exec("javascript:RE.setIndent();")
            }
            T_REGISTER_BIND_CHANGE_PHONE -> {
                val fragment = target as BindPhoneFragment
                // The launcher takes Unit as input; the result comes back to whatever callback
                // BindPhoneFragment registered with it.
                fragment.resultLauncher.launch(Unit)
            }
            T_REGISTER_BACK -> {
                val fragment = target as RegisterBeforeFragment
                fragment.requireActivity().finish()
            }
            T_REGISTER_PASSWORD_CLEAR -> {
                val fragment = target as RegisterPasswordFragment
                // Safe call because text may be null; clear() empties the existing Editable
                // instead of replacing it.
                fragment.binding.inputPassword.text?.clear()
            }
            T_RESET_PASSWORD_SUBMIT -> {
                val fragment = target as ResetPasswordFragment
                fragment.showLoading(true)
                val account = fragment.binding.etUserName.text?.toString()?.trim() ?: ""
                val address = "$account@game.com"
                val viewModel = fragment.viewModel
                // This liveData has no IO dispatcher, unlike the other branches, so
                // checkHaveMobile starts on liveData's default main-thread context.
                liveData { checkHaveMobile(viewModel, address) } // password/reset/1: the phone on file
                    .observe(fragment.viewLifecycleOwner, AddressResultObserver(fragment, address, 2))
            }
            T_SETTING_THEME -> {
                val activity = target as ThemeActivity
                // The clicked view itself is passed so the activity can tell which theme option
                // was picked.
                activity.applySelection(v)
            }
            T_USER_TO_SETTING -> {
                val activity = target as UserActivity
                // Finishing right after navigating removes UserActivity from the back stack, so
                // Back from settings skips it.
                activity.navigateTo(AccountSettingActivity::class)
                activity.finish()
            }
            T_WALLET_ACTIVITY_BACK_STACK -> {
                val activity = target as WalletActivity
                activity.supportFragmentManager.popBackStack()
            }
            // Checks run in a fixed order and the first failure shows its toast: empty current
            // password, empty new password, mismatched confirmation, then a length under 8.
            T_WALLET_CHANGE_PASSWORD -> {
                val fragment = target as ChangePasswordFragment
                // Only the current password is trimmed. The new and confirmation values are
                // compared as typed, so spaces count toward the 8-character minimum: "abc 1234"
                // passes, "abc1234" fails.
                val oldPassword = fragment.binding.currentPasswordInput.text.toString().trim()
                val tip: String
                if (oldPassword.isEmpty()) {
                    tip = AppStrings.PermissionStrings.inputPassWordTipStr
                } else {
                    val newPassword = fragment.binding.newPasswordInput.text.toString()
                    if (newPassword.isEmpty()) {
                        tip = AppStrings.PermissionStrings.inputWalletPassWordTipStr
                    } else if (newPassword != fragment.binding.confirmPasswordInput.text.toString()) {
                        tip = AppStrings.PermissionStrings.twoPasswordDifferentStr
                    } else {
                        if (newPassword.length >= 8) {
                            fragment.showLoading(true)
                            val viewModel = fragment.viewModel
                            liveData(Dispatchers.IO) { viewModel.modifyPasswordCoroutine(this, oldPassword, newPassword) }
                                .observe(fragment.viewLifecycleOwner, LiveDataObserver(fragment, 6))
                            // Returning here skips the toast below; only a valid change reaches
                            // the background call.
                            return
                        }
                        tip = AppStrings.PermissionStrings.walletPasswordMinimumEightDigitsStr
                    }
                }
                UiUtils.showToast(tip)
            }
            // The label text itself stores the state. If it reads showStr, it flips to hiddenStr
            // and showPassword=true is passed on; any other text, including the hidden label,
            // flips it back to showStr.
            T_WALLET_CREATE_FRAGMENT_EYE -> {
                val fragment = target as WalletCreateFragment
                val text = fragment.binding.tvShow.text
                val showPassword = text == AppStrings.PermissionStrings.showStr
                fragment.binding.tvShow.text = if (showPassword) {
                    AppStrings.PermissionStrings.hiddenStr
                } else {
                    AppStrings.PermissionStrings.showStr
                }
                val passwordView = fragment.binding.etPassword
                val method = PasswordTransformationMethod.getInstance()
                applyPasswordTransformation(passwordView, showPassword, method)
            }
            T_WALLET_ENTRANCE -> {
                val fragment = target as WalletEntranceFragment
                fragment.addFragment(ImportEntranceFragment())
            }
            else -> {
                // Fallback for any type without a branch above, such as a value outside 0..23. The
                // cast is unchecked, so a target that is not a function fails only when invoke
                // runs.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (View) -> Unit
                callback.invoke(v)
            }
        }
    }

    /**
     * Type codes run from 0 to 23 with no gaps. A new code must not reuse an existing value, and a
     * code with no matching branch falls into the callback fallback.
     */
    companion object {
        const val T_WALLET_LIST_DIALOG_DISMISS = 0
        const val T_MOREOP_FOLDERNAMES_CONFIRM = 1
        const val T_ACCOUNT_CANCEL_ACCOUNT = 2
        const val T_CONTRACT_SETTING_LOGOUT = 3
        const val T_IM_DETAIL_LOCAL_PHOTO = 4
        const val T_IM_LIST_ME_CLICK = 5
        const val T_LOGIN_TO_REGISTER = 6
        const val T_MAIL_DETAIL_MORE_ICON = 7
        const val T_MAIL_LIST_EDIT = 8
        const val T_MAIL_LIST_MORE = 9
        const val T_NIE_FAN_HISTORY = 10
        const val T_NIE_FAN_INVITE_HEADER = 11
        const val T_NIE_FAN_LEADERBOARD = 12
        const val T_POSTER_TOOLBAR = 13
        const val T_REGISTER_BIND_CHANGE_PHONE = 14
        const val T_REGISTER_BACK = 15
        const val T_REGISTER_PASSWORD_CLEAR = 16
        const val T_RESET_PASSWORD_SUBMIT = 17
        const val T_SETTING_THEME = 18
        const val T_USER_TO_SETTING = 19
        const val T_WALLET_ACTIVITY_BACK_STACK = 20
        const val T_WALLET_CHANGE_PASSWORD = 21
        const val T_WALLET_CREATE_FRAGMENT_EYE = 22
        const val T_WALLET_ENTRANCE = 23
    }
}
