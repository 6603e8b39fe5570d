/*
 * Handles clicks for login, mail detail, voice, search history, app list and wallet screens by
 * switching on kind and casting first and second to what that branch expects. Inside onClick, the
 * locals holder and dialog simply hold first and second, whatever their real types. The secondary
 * constructor takes its arguments in the other order and maps them onto kind 7. Kind 2 validates
 * the typed login details and applies them to the LoginConfig. It then runs the server login on
 * the IO dispatcher, observed with the fragment's view lifecycle.
 */
package app.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import app.account.coroutines.loginMailServer
import app.login.LoginMailFragment
import app.mail.account.AppListAdapter
import app.mail.search.SearchHistoryAdapter
import app.mail.detail2.MailDetailFragment
import app.mail.listeners.LiveDataObserver
import app.mail.list.MailListAdapter
import app.res.AppStrings
import app.res.LoginConfig
import app.ui.holder.BindingViewHolder
import app.ui.holder.LayoutViewHolder
import app.util.UiUtils
import app.util.isEmailAddress
import app.util.copyToClipboard
import app.voice.VoiceAdapter
import app.wallet.ui.WalletCollectionFragment
import app.wallet.ui.WalletDetailFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.models.wallet.db.entity.WalletEntity
import kotlinx.coroutines.Dispatchers

class MultiClickListener(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Swaps the arguments so the fragment lands in first and the dialog in second, the order in
     * which kind 7 casts them.
     */
    constructor(dialog: AlertDialog, fragment: WalletCollectionFragment) : this(fragment, dialog, 7)

    override fun onClick(v: View) {
        val action = kind
        val holder = first
        val dialog = second
        when (action) {
            // The function in first receives the AlertDialog from second, together with true.
            0 -> (holder as (AlertDialog, Boolean) -> Unit).invoke(dialog as AlertDialog, true)
            1 -> {
                val viewHolder = holder as LayoutViewHolder
                val adapter = dialog as MailListAdapter
                val pos = viewHolder.bindingAdapterPosition
                adapter.onItemClick(v, pos, adapter.items[pos] as MailDetailInfo)
            }
            2 -> {
                val fragment = holder as LoginMailFragment
                val config = dialog as LoginConfig
                // Spaces are removed from the typed address, which holds the whole address (the
                // screen has no domain-suffix label). For example, "a b@host" gives "ab@host".
                val nickname = fragment.binding.mailNickNameInput.text?.toString()?.replace(" ", "", false) ?: ""
                val address = nickname
                // An invalid address shows the language's address tip, or an empty toast if no
                // language is loaded. It returns before any loading indicator or config change.
                if (!isEmailAddress(address)) {
                    val languageEntity = fragment.appViewModel.language.value
                    val tip = languageEntity?.currentAddressTipStr ?: ""
                    UiUtils.showToast(tip)
                    return
                }
                val secret = fragment.binding.mailSecretInput.text?.toString() ?: ""
                // Loading is shown and the config is updated before the login starts, so
                // buildAccount sees the new address and password.
                fragment.showLoading(true)
                config.setAddress(address)
                config.setPassword(secret)
                val accountViewModel = fragment.viewModel
                // The login runs on the IO dispatcher while the LiveData is observed. Tying it to
                // viewLifecycleOwner stops delivery once the fragment's view is destroyed, and
                // results go to LiveDataObserver kind 2.
                liveData(Dispatchers.IO) { loginMailServer(accountViewModel, config.buildAccount()) }
                    .observe(fragment.viewLifecycleOwner, LiveDataObserver(fragment, 2))
            }
            3 -> {
                val fragment = holder as MailDetailFragment
                val mail = dialog as MailEntity
                // Sent mail opens PosterActivity with a temporary intent built from the fragment's
                // detail info; any other mail goes through openPoster(true).
                if (fragment.isSentMail(mail)) {
                    val context = fragment.requireContext()
                    fragment.startActivity(PosterActivity.createTempIntent(context, fragment.getMailDetailInfo()))
                } else {
                    fragment.openPoster(true)
                }
            }
            4 -> {
                val binding = holder as BindingViewHolder<*>
                val adapter = dialog as VoiceAdapter
                val bindingPos = binding.bindingAdapterPosition
                // The item callback runs before the selection moves, so it still sees the old
                // selectedPosition. The old and new rows are then redrawn: with row 1 selected,
                // tapping row 3 sets 3 and refreshes rows 1 and 3.
                adapter.onItemClick(bindingPos, v, adapter.items[bindingPos])
                val pos = adapter.selectedPosition
                if (pos != bindingPos) {
                    adapter.selectedPosition = bindingPos
                    adapter.notifyItemChanged(pos)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }
            5 -> {
                val binding = holder as BindingViewHolder<*>
                val adapter = dialog as SearchHistoryAdapter
                val pos = binding.bindingAdapterPosition
                // The final true is passed to the history callback on every row click.
                adapter.itemClickListener(v, pos, adapter.entries[pos], true)
            }
            6 -> {
                val adapter = holder as AppListAdapter
                val holderView = dialog as BindingViewHolder<*>
                // The adapter is in first and the holder in second here, and the absolute position
                // indexes apps.
                adapter.onAppClick(adapter.apps[holderView.absoluteAdapterPosition])
            }
            7 -> {
                val dialogRef = dialog as AlertDialog
                val fragment = holder as WalletCollectionFragment
                // The dialog closes before the capture starts, and captureAndSave receives false.
                dialogRef.dismiss()
                fragment.captureAndSave(false)
            }
            else -> {
                val adapter = holder as WalletDetailFragment
                val detailEntity = dialog as WalletEntity
                val context = adapter.requireContext()
                // Copies the wallet entity's address and picks the success or failure toast from
                // the copy result.
                val result = copyToClipboard(context, detailEntity.address)
                UiUtils.showToast(if (result) {
                    AppStrings.PermissionStrings.copySuccessStr
                } else {
                    AppStrings.PermissionStrings.copyFailureStr
                })
            }
        }
    }
}
