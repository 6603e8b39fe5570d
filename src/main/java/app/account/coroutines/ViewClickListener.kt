/*
 * A single click listener serves several screens. The index picks the branch, and holder and
 * adapter are untyped values cast inside that branch, so a pair that does not match its index
 * throws ClassCastException on click. List branches read the row position at click time, not at
 * bind time, so clicks land on the row as it currently is. Indices 0 to 5 each have their own
 * branch, and any other value is treated as the wallet dialog case.
 */
package app.account.coroutines

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.mail.search.SearchResultAdapter
import app.mail.detail.SelectAttachmentAdapter
import com.game.mail.models.notification.voice.VoiceManagerActivity
import com.game.mail.room.entity.MailDetailInfo
import app.wallet.ui.WalletScanFragment
import mail.media.ViewUtils
import app.ui.holder.BindingViewHolder
import app.ui.holder.LayoutViewHolder
import app.notify.WalletHomeFragment
import app.invite.InviteCodeFragment
import app.voice.VoiceAdapter
import app.mail.list.MailListAdapter

class ViewClickListener(private val holder: Any, private val adapter: Any, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val holder = holder as LayoutViewHolder
                val adapter = adapter as AccountListAdapter
                val bindingAdapterPosition = holder.bindingAdapterPosition
                // RecyclerView reports -1 (NO_POSITION) while the row is removed or a layout is
                // pending, so the click is dropped instead of indexing the list.
                if (bindingAdapterPosition < 0) return
                // onItemClick is nullable; when no callback is set the click does nothing.
                adapter.onItemClick?.let { it(adapter.accounts[bindingAdapterPosition], bindingAdapterPosition, v) }
            }

            1 -> {
                val holder = holder as LayoutViewHolder
                val adapter = adapter as MailListAdapter
                val bindingAdapterPosition = holder.bindingAdapterPosition
                if (bindingAdapterPosition < 0) return
                adapter.onItemClick(v, bindingAdapterPosition, adapter.items[bindingAdapterPosition] as MailDetailInfo)
            }

            2 -> {
                val holder = holder as BindingViewHolder<*>
                adapter as SelectAttachmentAdapter
                // Uses the position relative to the RecyclerView's top-level adapter to index this
                // adapter's items.
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                if (absoluteAdapterPosition < 0) return
                adapter.onItemClick(adapter.items[absoluteAdapterPosition], absoluteAdapterPosition)
            }

            // Here holder is the dialog and adapter is the fragment. The dialog is dismissed
            // first. Then the store app's page for this package is opened, falling back to a web
            // page through a chooser when no app handles the market scheme.
            3 -> {
                val positiveDialog = holder as AlertDialog
                val fragment = adapter as InviteCodeFragment
                positiveDialog.dismiss()
                var intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${fragment.requireContext().packageName}"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (intent.resolveActivity(fragment.requireActivity().packageManager) == null) {
                    intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.game.mail"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (intent.resolveActivity(fragment.requireContext().packageManager) == null) {
                        // When neither intent resolves, the dialog is already dismissed and
                        // nothing is opened.
                        return
                    }
                    intent = Intent.createChooser(intent, "")
                }
                fragment.startActivity(intent)
            }

            4 -> {
                val voiceAdapter = holder as VoiceAdapter
                val activity = adapter as VoiceManagerActivity
                // Example: with selectedPosition 3, it becomes -1, row 3 is redrawn unselected and
                // the default entry's check icon is shown.
                val selectedPosition = voiceAdapter.selectedPosition
                voiceAdapter.selectedPosition = -1
                voiceAdapter.notifyItemChanged(selectedPosition)
                ViewUtils.setVisible(activity.binding.layoutDefault.ivCheck, true)
            }

            5 -> {
                val holder = holder as LayoutViewHolder
                val adapter = adapter as SearchResultAdapter
                val bindingAdapterPosition = holder.bindingAdapterPosition
                if (bindingAdapterPosition < 0) return
                adapter.onItemClick(v, bindingAdapterPosition, adapter.mailList[bindingAdapterPosition])
            }

            else -> {
                // Reached for any index outside 0 to 5; dismisses the dialog and pushes a new scan
                // fragment onto the wallet screen.
                val positiveDialog = holder as AlertDialog
                val fragment = adapter as WalletHomeFragment
                positiveDialog.dismiss()
                fragment.addFragment(WalletScanFragment())
            }
        }
    }
}
