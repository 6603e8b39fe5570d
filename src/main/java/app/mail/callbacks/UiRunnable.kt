/*
 * Wraps one of three UI actions in a Runnable chosen by kind, and casts target to the screen that
 * action needs. The actions are hiding the draft-saved bar on the main activity, starting the VIP
 * switch flow for the pay fragment, or hiding the soft keyboard from the wallet home fragment.
 */
package app.mail.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.liveData
import com.game.mail.databinding.ActivityMainBinding
import com.game.mail.models.mail.MainActivity
import app.notify.WalletHomeFragment
import app.ui.click.ChangeObserver
import app.pay.MailPayFragment
import app.account.coroutines.Switch2VipFlow
import mail.media.ViewUtils

class UiRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val binding = activity.binding as ActivityMainBinding
                ViewUtils.setVisible(binding.llSaveDraftState, false)
            }

            1 -> {
                val fragment = target as MailPayFragment
                val payViewModel = fragment.payViewModel
                // liveData runs Switch2VipFlow as its coroutine block while it has an active
                // observer. Observing with the view lifecycle owner ties that run to the
                // fragment's view, and ChangeObserver receives each emitted value.
                liveData(block = Switch2VipFlow(payViewModel, null)).observe(
                    fragment.viewLifecycleOwner,
                    ChangeObserver(fragment, 8)
                )
            }

            else -> {
                val fragment = target as WalletHomeFragment
                // A detached fragment has no activity, so nothing happens. A missing focused view
                // or window token also ends the action quietly.
                val activity = fragment.activity ?: return
                // Hide the soft keyboard for the currently focused view
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (manager.isActive) {
                    val view = activity.currentFocus ?: return
                    manager.hideSoftInputFromWindow(view.windowToken ?: return, 0)
                }
            }
        }
    }
}
