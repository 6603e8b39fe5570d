/*
 * Dispatches one click to one of ten actions chosen by kind, casting first and second to the pair
 * of objects that action needs. Kinds 0 to 8 have their own branch, and any other value falls to
 * the wallet-address copy. Most list kinds read the row position from the view holder at click
 * time, index the adapter's list with it, then hand the item to an adapter callback or update
 * state and redraw. A pair that does not match the kind makes the cast fail when the view is
 * clicked.
 */
package app.click

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.account.coroutines.AccountListAdapter
import app.contract.ContractAdapter
import app.contract.ContractGroupItem
import app.invite.InviteCodeFragment
import app.login.ConfigAccountDialogFragment
import app.login.LoginMailFragment
import app.mail.detail.ImDetailAttachmentAdapter
import app.mail.list.MailListAdapter
import app.mail.search.SearchResultAdapter
import app.pay.PaymentAdapter
import app.res.AccountManager
import app.res.AppStrings
import app.res.LoginConfig
import app.ui.holder.BindingViewHolder
import app.ui.holder.LayoutViewHolder
import app.util.UiUtils
import app.util.copyToClipboard
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.room.entity.MailDetailInfo

class ActionClickListener2(val first: Any?, val second: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The dialog is closed before the optional listener runs, and the listener always
                // receives true; a null listener just skips the call.
                val holder = first as AlertDialog
                val listener = second as ((Boolean) -> Unit)?
                holder.dismiss()
                listener?.invoke(true)
            }
            1 -> {
                val viewHolder = first as LayoutViewHolder
                val accountAdapter = second as AccountListAdapter
                // The position is read at click time rather than captured at bind time, so the
                // current row is used even after items move.
                val pos = viewHolder.bindingAdapterPosition
                val account = accountAdapter.accounts[pos].accountEntity
                // The flag is flipped on the entity in place before the callback, so the callback
                // sees the new state both in its argument and on the entity; the row is then
                // rebound to show it.
                val newState = !account.isReceiveMail
                account.isReceiveMail = newState
                accountAdapter.onSwitchClick?.invoke(account, newState, pos, v)
                accountAdapter.notifyItemChanged(pos)
            }
            2 -> {
                val viewHolder = first as LayoutViewHolder
                val mailAdapter = second as MailListAdapter
                val pos = viewHolder.bindingAdapterPosition
                mailAdapter.onItemClick(v, pos, mailAdapter.items[pos] as MailDetailInfo)
            }
            3 -> {
                val viewHolder = first as BindingViewHolder<*>
                val adapter = second as ContractAdapter
                val pos = viewHolder.absoluteAdapterPosition
                val item = adapter.items[pos] as ContractGroupItem
                // Selection toggles in place, and the new value is sent as the change payload so
                // the row can take a partial update; the click listener then receives the already
                // toggled item.
                item.selected = !item.selected
                adapter.notifyItemChanged(pos, item.selected)
                adapter.clickListener(pos, v, item)
            }
            4 -> {
                val viewHolder = first as BindingViewHolder<*>
                val resultAdapter = second as SearchResultAdapter
                val pos = viewHolder.absoluteAdapterPosition
                resultAdapter.onItemClick(v, pos, resultAdapter.mailList[pos])
            }
            5 -> {
                val fragment = first as LoginMailFragment
                val config = second as LoginConfig
                val dialogFragment = ConfigAccountDialogFragment()
                val args = Bundle()
                // The login configuration goes to the dialog as a Serializable argument under the
                // key config, and the class name serves as the fragment tag.
                args.putSerializable("config", config)
                dialogFragment.arguments = args
                fragment.addFragment(dialogFragment, "ConfigAccountDialogFragment")
            }
            6 -> {
                val fragment = first as InviteCodeFragment
                val inviteCode = second as String
                val context = fragment.requireContext()
                // copyToClipboard reports success as a Boolean, which picks the success or failure
                // toast text.
                val result = copyToClipboard(context, inviteCode)
                UiUtils.showToast(if (result) {
                    AppStrings.PermissionStrings.copySuccessStr
                } else {
                    AppStrings.PermissionStrings.copyFailureStr
                })
            }
            7 -> {
                val viewHolder = first as BindingViewHolder<*>
                val paymentAdapter = second as PaymentAdapter
                val pos = viewHolder.bindingAdapterPosition
                val paymentBean = paymentAdapter.payments[pos]
                // In VIP mode a plan whose id is at or below the account's current vipId cannot be
                // chosen. With vipId 2, tapping id 2 returns with no change, while id 3 becomes
                // selected. With no account entity the limit is 0.
                if (paymentAdapter.vipMode) {
                    val id = paymentBean.id
                    if (id <= (AccountManager.currentAccountView.mailAccountEntity?.vipId ?: 0)) {
                        return
                    }
                }
                val selected = paymentAdapter.selectedIndex
                // Both the previously selected row and the new one are redrawn so the old
                // highlight clears; tapping the selected row again does nothing.
                if (selected != pos) {
                    paymentAdapter.selectedIndex = pos
                    paymentAdapter.notifyItemChanged(selected)
                    paymentAdapter.notifyItemChanged(pos)
                }
            }
            8 -> {
                val viewHolder = first as BindingViewHolder<*>
                val attachmentAdapter = second as ImDetailAttachmentAdapter
                val pos = viewHolder.bindingAdapterPosition
                attachmentAdapter.onItemClick(v, pos, attachmentAdapter.items[pos])
            }
            else -> {
                val view = first as View
                val walletView = second as WalletView
                val context = view.context
                // Copies the address held by the WalletView's wallet entity, with the same success
                // or failure toast as kind 6.
                val result = copyToClipboard(context, walletView.walletEntity.address)
                UiUtils.showToast(if (result) {
                    AppStrings.PermissionStrings.copySuccessStr
                } else {
                    AppStrings.PermissionStrings.copyFailureStr
                })
            }
        }
    }
}
