/*
 * Runs one of six click actions chosen by kind, casting first and second to the pair that branch
 * needs. Kind 4 builds a bottom dialog whose weekday list starts from a bitmask in the key-value
 * store. Its Set button hands the shared selection list and the dialog to ListSelectListener. Kind
 * 2 loads a mail off the main thread through a liveData builder and delivers it to a
 * SwitchObserver tied to the activity's lifecycle.
 */
package app.click

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.bindings.LanguageAdapter
import sybetec.friend.SybeTecFriendAdapter as FriendAdapter
import app.mail.callbacks.getMailByIdCoroutine
import mail.notification.WeekSelectCallback
import app.observer.SwitchObserver
import app.res.AppStrings
import app.ui.holder.BindingViewHolder
import app.util.KeyValueStore
import app.util.UiUtils
import app.wallet.browser.SearchSuggestionAdapter
import com.game.mail.R
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import kotlinx.coroutines.Dispatchers
import mail.media.ViewUtils

class DialogClickListener(val first: Any?, val second: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = first as AlertDialog
                val callback = second as (Boolean) -> Unit
                // Here the callback is non-null and runs with true once the dialog is dismissed.
                dialog.dismiss()
                callback(true)
            }
            1 -> {
                val dialog = first as AlertDialog
                val context = second as Context
                val image = dialog.findViewById<View?>(R.id.rlImg)
                if (image != null) {
                    // The screenshot work is posted to the image view's queue instead of running
                    // inline. If the dialog has no rlImg view, only a save-failure toast is shown.
                    image.post(ScreenshotRunnable(image, context))
                } else {
                    UiUtils.showToast(AppStrings.PermissionStrings.saveFailTipStr)
                }
            }
            2 -> {
                val mailId = first as Long?
                val activity = second as MainActivity
                // A null mail id makes the click do nothing.
                if (mailId != null) {
                    val sendStateView = activity.binding.llSendState
                    ViewUtils.setVisible(sendStateView, false)

                    val vm = activity.fetchViewModel
                    // The lookup runs on the IO dispatcher once the LiveData is observed. Its
                    // result reaches SwitchObserver kind 5 only while the activity is at least
                    // started.
                    liveData(Dispatchers.IO) { getMailByIdCoroutine(vm, mailId) }
                        .observe(activity, SwitchObserver(activity, 5))
                }
            }
            3 -> {
                val holder = first as BindingViewHolder<*>
                val adapter = second as FriendAdapter
                val pos = holder.bindingAdapterPosition
                // A negative position means the holder is not bound to a row, for example while it
                // is being removed, so the click is ignored.
                if (pos < 0) return
                adapter.itemClick(pos, adapter.peek(pos))
            }
            4 -> {
                val context = first as NotificationDatetimeActivity
                val itemView = second as KeyValueStore
                // With no language loaded the dialog title is empty.
                val weekStr = context.appViewModel.language.value?.weekStr ?: ""
                // One bit per weekday, Monday in the lowest bit; all days are on by default
                val itemData = itemView.getInt("NOTIFICATION_WEEK", 0b01111111)
                // Each weekday is paired with its bit test. A stored 31 (0b0011111) turns Monday
                // to Friday on and Saturday and Sunday off.
                val items = listOf(
                    Pair(AppStrings.PermissionStrings.mondayStr, itemData and 1 == 1),
                    Pair(AppStrings.PermissionStrings.tuesdayStr, itemData and 2 == 2),
                    Pair(AppStrings.PermissionStrings.wednesdayStr, itemData and 4 == 4),
                    Pair(AppStrings.PermissionStrings.thursdayStr, itemData and 8 == 8),
                    Pair(AppStrings.PermissionStrings.fridayStr, itemData and 16 == 16),
                    Pair(AppStrings.PermissionStrings.saturdayStr, itemData and 32 == 32),
                    Pair(AppStrings.PermissionStrings.sundayStr, itemData and 64 == 64)
                )
                val clickListener = WeekSelectCallback(context)
                val dialog = AlertDialog.Builder(context)
                    .setView(R.layout.item_dialog_notification_week)
                    .create()
                // The dialog is shown before the view lookups because the layout given to setView
                // is only in place once the dialog has been created. Each lookup is null-checked.
                dialog.show()
                val tvTitle = dialog.findViewById<TextView?>(R.id.tvTitle)
                tvTitle?.text = weekStr
                val rv = dialog.findViewById<RecyclerView?>(R.id.rv)
                // The same mutable list goes to the adapter and to the Set button's listener, so
                // both work on one list.
                val selectItems = items.toMutableList()
                rv?.adapter = LanguageAdapter(selectItems)
                val btnSet = dialog.findViewById<TextView?>(R.id.btnSet)
                btnSet?.apply {
                    text = AppStrings.PermissionStrings.setStr
                    setOnClickListener(ListSelectListener(clickListener, selectItems, dialog))
                }
                // Stretches the dialog to full width, sizes it to its content and pins it to the
                // bottom with the DialogBottomAnim animation. Clearing the decor view's padding
                // lets the background reach the screen edges, and assigning attributes back
                // applies the size and gravity.
                dialog.window?.let { window ->
                    val attributes = window.attributes
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes.gravity = Gravity.BOTTOM
                    window.setWindowAnimations(R.style.DialogBottomAnim)
                    window.setBackgroundDrawableResource(R.drawable.bg_bottom_dialog)
                    window.decorView.setPadding(0, 0, 0, 0)
                    window.attributes = attributes
                }
            }
            else -> {
                val clickListener = first as SearchSuggestionAdapter
                val holder = second as BindingViewHolder<*>
                // Here first is the adapter and second the holder, the reverse of kind 3. An
                // unbound holder is ignored in the same way.
                if (holder.absoluteAdapterPosition < 0) return
                clickListener.onItemClick(clickListener.getSuggestions()[holder.absoluteAdapterPosition])
            }
        }
    }
}
