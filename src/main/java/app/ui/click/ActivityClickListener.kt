/*
 * Runs one of several click actions picked by clickType, casting target to the screen, dialog or
 * fragment type that the action needs. Values 0 to 14 each have their own branch, and any other
 * value treats target as a ContactView. The pair given to the constructor must match, because a
 * wrong target type throws ClassCastException only when the view is clicked. Some branches only
 * dismiss or navigate. Others start asynchronous work, either through PermissionRequester and
 * CallbackDispatcher or through liveData blocks on Dispatchers.IO watched by SwitchObserver. The
 * clicked view v is used only by branch 8.
 */
package app.ui.click

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.lifecycle.liveData

import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.web.WebActivity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.ContactView
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.Dispatchers

import app.account.RegisterResultFragment
import app.billing.CallbackDispatcher
import app.contract.ContractFilter
import app.contract.ContractKey
import app.invite.InviteCodeFragment
import app.mail.auth.PhoneCodeFragment
import app.observer.SwitchObserver
import app.permission.PermissionRequester
import app.res.AppStrings
import app.res.LanguageHelper
import app.util.UiUtils
import app.util.applyPasswordTransformation
import app.util.copyToClipboard
import app.util.openUrl
import app.wallet.export.WalletExportKeystoreFragment
import app.wallet.mnemonic.MnemonicVerifyFragment
import app.wallet.ui.ImportFragment
import app.wallet.ui.rememberMnemonicsCoroutine
import app.wallet.ui.ResetPasswordFragment
import app.wallet.ui.WalletDetailFragment

/**
 * 按 clickType 分发各页面的点击事件
 */
class ActivityClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            // dismissAllowingStateLoss lets the gallery dialog close even after the host has saved
            // its state, where plain dismiss would throw.
            0 -> {
                (target as GalleryDialog).dismissAllowingStateLoss()
                return
            }
            1 -> {
                val context = target as AboutUsActivity
                // Opens the privacy policy in WebActivity. LanguageHelper.formatByLanguage chooses
                // between the plain URL and the pattern with a %s slot, so the page follows the
                // app language.
                context.startActivity(
                    WebActivity.createIntent(
                        context,
                        LanguageHelper.formatByLanguage(
                            "https://vip.mailhost.example/privacy.html",
                            "https://vip.mailhost.example/privacy_%s.html"
                        ),
                        AppStrings.PermissionStrings.aboutPrivacyPolicyStr
                    )
                )
                return
            }
            2 -> {
                val activity = target as ContractListActivity
                val intent = Intent()
                // The result list is built from contracts that pass ContractFilter, mapped by
                // ContractKey. Then each address in filteredContracts is added as a new
                // ContractEntity with only mailAddress set. Nothing is deduplicated, so 2 passing
                // contracts plus 3 filtered addresses give an array of 5.
                val items = activity.contracts.asSequence()
                    .filter(ContractFilter)
                    .map(ContractKey)
                    .toMutableList()
                for (mailAddress in activity.filteredContracts) {
                    val buffer = ContractEntity()
                    buffer.mailAddress = mailAddress
                    items.add(buffer)
                }
                intent.putExtra(
                    "Contract",
                    items.toTypedArray()
                )
                // The result must be set before finish() so that the calling activity receives
                // RESULT_OK with the "Contract" array.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                return
            }
            3 -> {
                (target as InviteCodeFragment).openLink("https://discord.gg/invite-example")
                return
            }
            4 -> {
                // Both permission outcomes go to the same CallbackDispatcher type 5 and differ
                // only in the boolean passed, true when granted and false when denied.
                val activity = target as PosterActivity
                val requester = PermissionRequester(activity)
                requester.permission("android.permission.READ_EXTERNAL_STORAGE")
                requester.request(object : PermissionRequester.Callback {
                    // Granted opens the gallery dialog; denied shows the storage toast.
                    override fun onGranted() = CallbackDispatcher(activity, 5).onFileSaveAsActivityResult(true)
                    override fun onDenied(deniedPermissions: Array<String>) = CallbackDispatcher(activity, 5).onFileSaveAsActivityResult(false)
                })
                return
            }
            5 -> {
                (target as RegisterResultFragment).backToVipAccount()
                return
            }
            6 -> {
                (target as PhoneCodeFragment).requestVerifyCode()
                return
            }
            7 -> {
                (target as SettingActivity).navigateTo(SignManagerActivity::class)
                return
            }
            8 -> {
                (target as ThemeActivity).applySelection(v)
                return
            }
            9 -> {
                // The dialog is dismissed first in every case. The history page opens only when a
                // current wallet exists, and its URL is the chain's transferHistoryUrl with the
                // "gameappwalletaddress" placeholder replaced by the wallet address.
                val context = target as WalletActivity
                context.dialog?.dismiss()
                val item = context.viewModel.currentWallet.value
                if (item != null) {
                    openUrl(
                        context,
                        item.chainEntity.transferHistoryUrl.replace(
                            "gameappwalletaddress",
                            item.walletEntity.address
                        )
                    )
                }
                return
            }
            10 -> {
                (target as WalletDetailFragment).addFragment(ResetPasswordFragment())
                return
            }
            11 -> {
                val fragment = target as ImportFragment
                // The tipText label doubles as the visibility state. If it currently shows
                // showStr, the click switches it to hiddenStr and passes true to
                // applyPasswordTransformation. Any other label switches it back to showStr and
                // passes false.
                val text = fragment.binding.tipText.text == AppStrings.PermissionStrings.showStr
                fragment.binding.tipText.text = if (text)
                    AppStrings.PermissionStrings.hiddenStr
                else
                    AppStrings.PermissionStrings.showStr
                applyPasswordTransformation(fragment.binding.etPassword,
                    text,
                    PasswordTransformationMethod.getInstance()
                )
                return
            }
            12 -> {
                val context = target as WalletExportKeystoreFragment
                // The text is trimmed before copying. An empty value shows the failure toast
                // without touching the clipboard. Otherwise the return value of copyToClipboard
                // chooses between the success and failure toasts.
                val info = context.binding.secondaryTextView.text.toString().trim()
                UiUtils.showToast(
                    if (info.isNotEmpty()) {
                        if (copyToClipboard(
                                context.requireContext(), info
                            )
                        )
                            AppStrings.PermissionStrings.copySuccessStr
                        else
                            AppStrings.PermissionStrings.copyFailureStr
                    } else
                        AppStrings.PermissionStrings.copyFailureStr
                )
                return
            }
            13 -> {
                val context = target as MnemonicVerifyFragment
                // Verification passes only when no word has been edited and the space-joined words
                // equal the stored dMnemonic after trimming. For example, ["a","b"] gives "a b",
                // which matches a stored " a b ". A null wallet entity, an edited word or a
                // mismatch all fall through to the mnemonicsTipStr toast.
                if (!context.mnemonicAdapter.hasEditedWord()) {
                    val words = context.mnemonicAdapter.words
                        .joinToString(" ").trim()
                    val item = context.walletEntityLazy.value
                    if (words == item?.dMnemonic?.trim()) {
                        // rememberMnemonicsCoroutine runs off the main thread inside liveData.
                        // Observing with viewLifecycleOwner stops SwitchObserver type 11 from
                        // receiving results after the fragment's view is destroyed.
                        liveData(Dispatchers.IO) { context.viewModel.rememberMnemonicsCoroutine(this) }.observe(
                            context.viewLifecycleOwner,
                            SwitchObserver(context, 11)
                        )
                        return
                    }
                }
                UiUtils.showToast(AppStrings.PermissionStrings.mnemonicsTipStr)
                return
            }
            14 -> {
                (target as BottomSheetDialog).dismiss()
                return
            }
            else -> {
                // Reached for any clickType outside 0 to 14.
                ContactView.applyFilter(target as ContactView)
                return
            }
        }
    }
}
