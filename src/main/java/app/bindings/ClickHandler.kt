/*
 * A single View.OnClickListener serves several list rows and one dialog, choosing its behaviour
 * from the integer kind given at construction. The untyped target and payload fields are cast
 * inside onClick according to kind, so callers must pair each kind with the matching objects, for
 * example an adapter with a view holder, a dialog with a lambda, or a payment fragment with its
 * price adapter. Most branches read the row position from the holder at click time, change adapter
 * or model state, and then call an adapter callback or notify the adapter of the change.
 */
package app.bindings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import attachments.MediaAdapter
import app.binding2.CheckableIconBinding
import app.binding2.LayoutAttachmentMediaItemBinding
import app.color.ImageAdapter
import app.account.coroutines.UpgradeWeChatPayCoroutine
import app.account.coroutines.weChatPayCoroutine
import kotlinx.coroutines.Dispatchers
import app.ui.holder.BindingViewHolder
import app.ui.holder.LayoutViewHolder
import model.MediaData
import app.pay.MailPayFragment
import app.pay.PaymentAdapter
import app.pay.WeChatPayConfirmObserver
import app.pay.WeChatUpgradeConfirmObserver
import app.res.AccountManager
import app.res.AppStrings
import app.sign.manage.SignAccountAdapter
import app.util.KeyValueStore
import app.util.UiUtils
import app.wallet.contracts.WalletContractAdapter
import app.bindings.SelectPhotoAdapter as CertainClickListener

// Shared click listeners for binding callbacks
class ClickHandler(val target: Any, val payload: Any, val kind: Int) : View.OnClickListener {

    // Holder first, adapter second
    constructor(holder: BindingViewHolder<*>, adapter: RecyclerView.Adapter<*>, kind: Int) : this(adapter, holder, kind)

    /**
     * Any kind outside 0 to 5 falls through to the wallet contract removal branch, so an
     * unexpected value is handled as a removal.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // Item click, then toggle the check box
                val listener = target as CertainClickListener
                val holder = payload as BindingViewHolder<*>
                // The position is read when the click happens, not when the row was bound, so it
                // reflects moves or removals made since binding.
                listener.onItemClick(holder.absoluteAdapterPosition)
                (holder.dataBinding as CheckableIconBinding).checkBox.let { cb -> cb.isChecked = !cb.isChecked }
            }
            1 -> { // Simple alert dismiss and action
                val dialog = target as AlertDialog
                val action = payload as () -> Unit
                // The dialog is dismissed before the action runs, so the action always sees it
                // closed.
                dialog.dismiss();
                action()
            }
            2 -> { // Media selection toggle with callback
                val holder = payload as BindingViewHolder<LayoutAttachmentMediaItemBinding>
                val adapter = target as MediaAdapter
                val pos = holder.absoluteAdapterPosition
                // The holder position indexes adapter.items directly, and the element must be a
                // MediaData or the cast throws.
                val item = (adapter.items[pos]) as MediaData
                // The model flag flips first so that the check icon and the mask below both follow
                // the new value. For example, an unselected item becomes selected and its mask
                // becomes VISIBLE.
                item.selected = !item.selected
                holder.dataBinding.checkImage.setImageResource(if (item.selected) 2131624108 else 2131624111)
                holder.dataBinding.vMask.visibility = if (item.selected) View.VISIBLE else View.GONE
                // The callback receives the position and the item after its selection has been
                // toggled.
                adapter.onMediaLongClick.invoke(pos, item)
            }
            3 -> { // Color image selection
                val holder = target as LayoutViewHolder
                val adapter = payload as ImageAdapter
                val pos = holder.bindingAdapterPosition
                // Clicking the row that is already selected does nothing, so onImageSelected fires
                // only when the selection changes.
                if (adapter.selectedPosition != pos) {
                    adapter.onImageSelected(adapter.images[pos])
                    // The previous index is saved before it is overwritten so both rows can be
                    // redrawn. Moving from 2 to 5 notifies row 5 and then row 2.
                    val old = adapter.selectedPosition
                    adapter.selectedPosition = pos
                    adapter.notifyItemChanged(pos)
                    // A negative old index means nothing was selected yet, so only the new row is
                    // refreshed.
                    if (old >= 0) adapter.notifyItemChanged(old)
                }
            }
            4 -> { // Pay flow click
                val fragment = target as MailPayFragment
                val payPriceAdapter = payload as PaymentAdapter
                // The reset runs before any validation, so order state is cleared even when the
                // VIP check below returns early.
                fragment.ordersViewModel.reset()
                if (fragment.payType != 1) {
                    fragment.payType
                }
                // selectedPosition must be a valid index into items at this point.
                val bean = payPriceAdapter.items[payPriceAdapter.selectedPosition]
                // Only pay type 4 compares the plan id with the account's vipId. A missing account
                // entity counts as -1, so any id of 0 or more passes. With vipId 3, plan id 3
                // shows the toast and stops.
                if (fragment.payType == 4) {
                    val id = bean.id
                    val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
                    // The chosen plan has to be above the current VIP level
                    if (id <= (mailAccountEntity?.vipId ?: -1)) {
                        UiUtils.showToast(AppStrings.PermissionStrings.foreverVipUpdateTipStr)
                        return
                    }
                }
                // The chosen plan is stored and loading is shown only after validation has passed.
                fragment.selectedPayment = bean
                fragment.showLoading(true)
                // This timestamp is passed to the observer together with the fragment and the
                // plan.
                val nanoTime = System.nanoTime()
                val payType = fragment.payType
                val viewModel = fragment.accountViewModel
                val mailAddress = fragment.mailAddress
                // Pay type 0 takes the register path, which uses the password, the promo code and
                // a stored trade number. Every other type takes the upgrade path, which uses only
                // the address, the plan id and the package name.
                if (payType == 0) {
                    val password = fragment.password
                    val id = bean.id
                    val packageName = fragment.requireContext().packageName
                    // When no trade number is stored, an empty string is passed on.
                    val tradeNo = KeyValueStore.instance.getString("STAY_REGISTER_VIP_PAY_TRADE_NO", "")
                    val promoCode = fragment.promoCode
                    // The liveData builder runs the coroutine on Dispatchers.IO while the LiveData
                    // is observed. Observing with viewLifecycleOwner ties the result to the
                    // fragment's view lifecycle.
                    liveData(Dispatchers.IO) { weChatPayCoroutine(viewModel, mailAddress, password, promoCode, id, "", packageName, tradeNo) }
                        .observe(fragment.viewLifecycleOwner, WeChatPayConfirmObserver(nanoTime, fragment, bean))
                } else {
                    val id = bean.id
                    val packageName = fragment.requireContext().packageName
                    liveData(Dispatchers.IO) { with(UpgradeWeChatPayCoroutine(viewModel, mailAddress, id, packageName)) { upgradeWeChatPay() } }
                        .observe(fragment.viewLifecycleOwner, WeChatUpgradeConfirmObserver(nanoTime, fragment, bean))
                }
            }
            5 -> { // Sign account callback
                val holder = payload as BindingViewHolder<*>
                val adapter = target as SignAccountAdapter
                // bindingAdapterPosition gives the position within the adapter that bound this
                // holder.
                val pos = holder.bindingAdapterPosition
                adapter.onSignEdit.invoke(pos, adapter.accounts[pos].accountEntity)
            }
            else -> { // Wallet contract remove
                val holder = payload as BindingViewHolder<*>
                val adapter = target as WalletContractAdapter
                val pos = holder.absoluteAdapterPosition
                // The list is changed before notifyItemRemoved, so the RecyclerView's count
                // matches its data when it animates the removal. The callback receives the removed
                // item.
                val item = adapter.items.removeAt(pos)
                adapter.onItemClick.invoke(item)
                adapter.notifyItemRemoved(pos)
            }
        }
    }
}
