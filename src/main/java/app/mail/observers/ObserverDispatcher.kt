/*
 * A single Observer type serves many screens: the integer kind picks a branch, and that branch
 * casts both target and the emitted value to the types it expects before updating that screen. The
 * branches cover save-result toasts, the cancel label, chat message lists, list reloads, friend
 * refresh after a request, invite tips, wallet details, web3 message handling and transfer
 * results. If a kind is paired with the wrong target, the cast throws ClassCastException, so
 * callers must match them. Any kind outside 0 to 8 falls through to the transfer branch.
 */
package app.mail.observers

import android.widget.TextView
import androidx.lifecycle.Observer
import app.color.DispatchClickListener
import com.bumptech.glide.request.RequestOptions
import app.invite.InviteCodeFragment
import app.click.MultiClickListener
import app.mail.data.AccountViewHolder
import app.mail.items.ImListFragment
import app.mail.ops.MailListFragment
import app.res.AppStrings
import app.util.UiUtils
import app.util.LogUtil
import app.wallet.browser.Web3MessageHandler
import app.wallet.browser.WalletWeb3BrowserFragment
import app.wallet.ui.WalletDetailFragment
import com.bumptech.glide.Glide
import com.game.mail.core.LanguageStr
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.databinding.FragmentSybeTecInviteCodeBinding
import com.game.mail.databinding.FragmentWalletDetailBinding
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.entity.MailDetailInfo
import mail.media.ViewUtils
import sybetec.friend.SybeTecFriendFragment
import org.web3j.crypto.ECKeyPair
import wallet.WalletTransferFragment
import wallet.crypto.WalletUtil

/**
 * Routes LiveData updates to the screen selected by [kind].
 */
class ObserverDispatcher(val target: Any?, val kind: Int) : Observer<Any?> {
    /**
     * Every value is cast without a check in its branch; for example, kind 0 needs a Boolean and
     * kind 1 a LanguageStr, and a null value in those branches throws.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AttachmentPreviewActivity
                val saved = o as Boolean
                val viewModel = activity.appViewModel
                // The tip is null when the language LiveData has no value yet, and it is passed to
                // showToast unchanged.
                val tip = if (saved) {
                    viewModel.language.value?.saveSuccessTipStr
                } else {
                    viewModel.language.value?.saveFailTipStr
                }
                UiUtils.showToast(tip)
            }
            1 -> {
                val cancelTv = target as TextView
                val languageStr = o as LanguageStr
                cancelTv.text = languageStr.cancelStr
            }
            2 -> {
                val activity = target as ImDetailActivity
                // The list is nullable; null is replaced by an empty list, so the adapter is
                // cleared instead of skipped.
                var list = o as List<MailDetailInfo>?
                val pullAction = activity.pullAction
                // Any pending pull action is finished before the new list is submitted.
                if (pullAction != null) {
                    (activity.binding as ActivityImDetailBinding).pullLayout.finishActionRun(pullAction)
                }
                if (list == null) {
                    list = emptyList()
                }
                val currentAction = activity.pullAction
                // A pull from the top edge loads older messages, so the list keeps its position
                val pulledFromTop = currentAction != null && currentAction.pullEdge == 2
                // Emptiness is captured before submitList replaces the contents, and it is used
                // only in the log line.
                val wasEmpty = activity.adapter.currentList.isEmpty()
                activity.adapter.submitList(list)
                // Scrolling by Int.MAX_VALUE moves the list to its bottom for every update that
                // did not come from a top-edge pull (pullEdge 2).
                if (!pulledFromTop) {
                    (activity.binding as ActivityImDetailBinding).firstList.smoothScrollBy(0, Int.MAX_VALUE)
                }
                LogUtil.debug("aaaaaaaaaaaa${list.size}\uff0c$wasEmpty")
                // Every submitted message's entity is marked read in a single call; an empty list
                // passes no entities.
                activity.attachmentViewModel.setMailRead(true, *list.map { it.mailEntity }.toTypedArray())
            }
            3 -> {
                val fragment = target as ImListFragment
                // The emitted value is ignored, and any change just triggers postImList.
                fragment.viewModel.postImList()
            }
            4 -> {
                val fragment = target as MailListFragment
                val holder = o as AccountViewHolder
                fragment.bindAccount(holder.accountView)
                fragment.reloadData()
            }
            5 -> {
                val fragment = target as SybeTecFriendFragment
                val response = o as BaseResponse<*>
                // Loading is hidden on both outcomes; only the success code refreshes the friend
                // list, while any other code shows its mapped error message.
                fragment.hideLoading()
                if (response.error_code == BaseResponse.CODE_SUCCESS) {
                    fragment.friendAdapter.refresh()
                } else {
                    UiUtils.showToast(BaseResponse.getErrorCodeMessage(response.error_code))
                }
            }
            6 -> {
                val fragment = target as InviteCodeFragment
                val languageStr = o as LanguageStr
                val tipView = (fragment.binding as FragmentSybeTecInviteCodeBinding).tvInviteTip
                // The first format specifier in the localized tip is filled with the fixed text
                // "100".
                val tip = String.format(languageStr.inviteCodeJalvaBexTipStr, "100")
                tipView.text = tip
            }
            7 -> {
                val fragment = target as WalletDetailFragment
                val walletView = o as WalletView?
                if (walletView != null) {
                    val walletEntity = walletView.walletEntity
                    // Glide shows the placeholder drawable in the chain icon until the selected
                    // icon loads.
                    Glide.with(fragment)
                        .load(walletView.chainEntity.iconSelected)
                        .apply(RequestOptions().placeholder(2131165658))
                        .into((fragment.binding as FragmentWalletDetailBinding).ivChainIcon)
                    // An empty dMnemonic hides both the export-mnemonics and reset-password rows,
                    // and any non-empty value shows them.
                    val hasMnemonic = walletEntity.dMnemonic.length > 0
                    val tvExportMnemonics = (fragment.binding as FragmentWalletDetailBinding).tvExportMnemonics
                    ViewUtils.setVisible(tvExportMnemonics, hasMnemonic)
                    val tvResetPassword = (fragment.binding as FragmentWalletDetailBinding).tvResetPassword
                    ViewUtils.setVisible(tvResetPassword, hasMnemonic)
                    (fragment.binding as FragmentWalletDetailBinding).tvWalletName.text = walletEntity.name
                    (fragment.binding as FragmentWalletDetailBinding).tvAddress.text =
                        WalletUtil.INSTANCE_HELPER.shortenAddress(walletEntity.address, 7)
                    (fragment.binding as FragmentWalletDetailBinding).tvAddress
                        .setOnClickListener(MultiClickListener(fragment, walletEntity, 8))
                    (fragment.binding as FragmentWalletDetailBinding).tvWalletName
                        .setOnClickListener(DispatchClickListener(fragment, 14))
                }
            }
            8 -> {
                val fragment = target as WalletWeb3BrowserFragment
                val triple = o as Triple<*, *, *>
                // The message is handled only when the first element is non-empty and a key pair
                // is present; the second element may be null, but a null first element throws on
                // the cast.
                if ((triple.first as CharSequence).length > 0 && triple.third != null) {
                    val message = triple.first as String
                    val data = triple.second as String?
                    val keyPair = triple.third as ECKeyPair
                    Web3MessageHandler(fragment, message, data, keyPair).invoke()
                }
            }
            else -> {
                val fragment = target as WalletTransferFragment
                // Loading is dismissed before the result is checked, so it ends on both outcomes.
                fragment.dismissLoading()
                val result = o as String
                // A non-empty result string counts as sent and navigates back; an empty string
                // shows the failure tip and stays on the screen.
                if (result.length > 0) {
                    UiUtils.showToast(AppStrings.PermissionStrings.transactionSendFinishTipStr)
                    fragment.navigateBack()
                } else {
                    UiUtils.showToast(AppStrings.PermissionStrings.initiatedTransactionFailTipStr)
                }
            }
        }
    }
}
