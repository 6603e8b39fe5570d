/*
 * A single View.OnClickListener serves several unrelated screens: the integer kind picks a branch,
 * and each branch casts target and payload to the pair of types it expects. A listener built with
 * a kind that does not match its arguments therefore fails with a ClassCastException on the first
 * click. Most list branches turn a view holder's position into an index into a data list and
 * return early on RecyclerView.NO_POSITION. Any kind outside 0 to 6 inflates and shows a bottom
 * sheet listing wallet contracts.
 */
package app.ui.listener

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseQuickAdapter
import model.AttachmentItem
import app.mail.pick.PickImageAdapter as MailPickAdapter
import app.res.AppStrings
import app.ui.click.ActivityClickListener
import app.ui.holder.BindingViewHolder
import app.wallet.mnemonic.EditableMnemonicsAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.mail.R
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.db.entity.WalletView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.leochuan.ScaleLayoutManager
import sending.SendingAdapter
import wallet.BottomSheetPeekListener
import wallet.ContractSelectedCallback
import wallet.WalletContractAdapter
import wallet.WalletTransferFragment

class MultiClickListener(
    val target: Any,
    val payload: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val target = target as BaseViewHolder
                val payload = payload as BaseQuickAdapter<*, *>
                val position = target.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // With a header layout, the adapter's first position is the header, so the data
                // index is one less. Position 3 becomes data index 2; without a header the two are
                // equal.
                val adapterPosition =
                    position - (if (payload.hasHeaderLayout()) 1 else 0)
                val mailAdapter = payload
                // Only the selection icon reacts; clicks on any other child view do nothing in
                // this branch.
                if (view.getId() == R.id.imgSelected) {
                    val attachment = payload.data.get(adapterPosition) as AttachmentItem
                    val imgSelected = view as AppCompatImageView
                    // The flag is flipped before the icon is swapped and before the adapter's
                    // child-click listener, if set, is called, so that listener sees the new
                    // state.
                    attachment.selected = !attachment.selected
                    imgSelected.setImageResource(if (attachment.selected) R.mipmap.ic_room_select else R.mipmap.ic_room_unselect)
                    mailAdapter.getOnItemChildClickListener()?.onItemChildClick(mailAdapter, view, adapterPosition)
                }
            }
            1 -> {
                val target = target as PopupWindow
                val payload = payload as (Int) -> Unit
                // The popup is dismissed before the callback runs, and the callback always
                // receives 0.
                target.dismiss()
                payload.invoke(0)
            }
            2 -> {
                val target = target as (AlertDialog) -> Unit
                val payload = payload as AlertDialog
                target.invoke(payload)
            }
            3 -> {
                val target = target as (BindingViewHolder<*>)
                val payload = payload as (MailPickAdapter)

                val position = target.getAbsoluteAdapterPosition()
                if (position == RecyclerView.NO_POSITION) return

                // Row 0 is the camera entry, so image rows are shifted by one: position 2 opens
                // imagePaths[1].
                if (position == 0) {
                    payload.onCameraClick.invoke()
                } else {
                    payload.onItemClick.invoke(payload.imagePaths.get( position - 1))
                }
            }
            4 -> {
                val target = target as SendingAdapter
                val payload = payload as (RecyclerView.ViewHolder)
                if (payload.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return
                // The absolute position indexes items directly, with no header offset.
                target.onItemClick.invoke(target.items.get(payload.getAbsoluteAdapterPosition()))
            }
            5 -> {
                val target = target as (ScaleLayoutManager)
                val payload = payload as (UserActivity)
                var position = target.currentPosition
                fun UserActivity.getAccountAtPosition(position: Int) =
                    if (position in 1..accountViews.size) {
                        accountViews[position - 1]
                    } else {
                        null
                    }
                payload.onAccountClicked(payload.getAccountAtPosition(position))
            }
            6 -> {
                val target = target as (EditableMnemonicsAdapter)
                val payload = payload as (BindingViewHolder<*>)

                // Nothing happens unless the adapter is editable.
                if (target.editable) {

                    val absoluteAdapterPosition = payload.getAbsoluteAdapterPosition()
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return

                    // The word is read before the slot is blanked so that onWordChanged can report
                    // which word left that position. notifyItemChanged redraws only that slot.
                    val word = target.words[absoluteAdapterPosition]

                    target.words[absoluteAdapterPosition] = ""

                    target.notifyItemChanged(absoluteAdapterPosition)

                    target.onWordChanged?.invoke(absoluteAdapterPosition, word)

                }

            }
            else -> {
                val wallet = target  as WalletTransferFragment
                val payload  = payload as WalletView
                val contractView = payload.contractView
                val view2 = LayoutInflater.from(wallet.requireContext()).inflate(
                    R.layout.layout_main_coin_dialog,
                    null,
                    false
                )
                // i holds the ID of the view about to be looked up, so when a lookup returns null,
                // the exception below names exactly that view.
                var i = R.id.cancelImageView
                val cancelImageView = ViewBindings.findChildViewById<ImageView>(view2, R.id.cancelImageView)
                if (cancelImageView != null) {
                    i = R.id.coinRecyclerView
                    val fanRecyclerView =
                        ViewBindings.findChildViewById<RecyclerView>(view2, R.id.coinRecyclerView)
                    if (fanRecyclerView != null) {
                        i = R.id.txtTitle
                        val textView = ViewBindings.findChildViewById<TextView>(view2, R.id.txtTitle)
                        if (textView != null) {
                            // The inflated root is cast to LinearLayout and becomes the sheet's
                            // content.
                            val linearLayout = view2 as LinearLayout
                            val context = wallet.requireContext()
                            val bottomSheetDialog = BottomSheetDialog(context, R.style.DialogStyle)
                            textView.setText(AppStrings.PermissionStrings.getWalletCoinSelectStr())
                            val walletView = wallet.walletContractView
                            val contractBalanceId = walletView.contractBalanceEntity.contractBalanceId
                            val callback: ContractSelectedCallback =
                                ContractSelectedCallback(bottomSheetDialog, wallet)
                            // The contract list comes from the clicked WalletView, while
                            // contractBalanceId comes from the fragment's current
                            // walletContractView.
                            val internal =
                                WalletContractAdapter(contractView, contractBalanceId, callback)

                            fanRecyclerView.adapter = internal
                            cancelImageView.setOnClickListener(ActivityClickListener(bottomSheetDialog, 14))
                            bottomSheetDialog.setOnShowListener(BottomSheetPeekListener(wallet))
                            bottomSheetDialog.setContentView(linearLayout)
                            val window = bottomSheetDialog.getWindow()
                            if (window != null) {
                                // ColorDrawable(0) is fully transparent, so only the layout's own
                                // background shows.
                                window.setBackgroundDrawable(ColorDrawable(0))
                            }
                            bottomSheetDialog.show()
                            // Returning here skips the throw, which is reached only when one of
                            // the three child views is missing.
                            return
                        }
                    }
                }
                val name = view2.getResources().getResourceName(i)
                throw NullPointerException("Missing required view with ID: $name")
            }
        }
    }
}
