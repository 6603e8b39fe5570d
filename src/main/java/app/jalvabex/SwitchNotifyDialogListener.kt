package app.jalvabex

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import app.util.openNotificationSettings
import kotlinx.coroutines.Dispatchers

/**
 * "Open notifications" in SybeTecFragment's weekly prompt. The dialog closes; when the server
 * switch is already on (state 1) only the system settings are left to open, otherwise the
 * switch is turned on and NotifyStateObserver stores it (and opens the system settings unless
 * the system already allows notifications).
 */
class SwitchNotifyDialogListener(
    private val dialog: AlertDialog,
    private val state: Int,
    private val fragment: SybeTecFragment,
    private val notifyEnabled: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (state == 1) {
            if (!notifyEnabled) openNotificationSettings(fragment.requireContext())
            return
        }
        liveData(Dispatchers.IO, block = SwitchNotifyCoroutine(fragment.viewModel, 1))
            .observe(fragment.viewLifecycleOwner, NotifyStateObserver(notifyEnabled, fragment))
    }
}
