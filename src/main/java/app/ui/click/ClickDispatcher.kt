/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer kind fixed
 * at construction picks the branch and target is cast to the type that branch expects. Most
 * branches do a single step, such as dismissing a dialog, finishing an activity, clearing an input
 * or opening another screen. The invite-code branch checks the input, then runs an IO-bound
 * liveData request observed by ChangeObserver. The time-range branch builds a bottom dialog of
 * four wheels linked by TimeWheelListener and confirmed through LoopPickerConfirmListener. A kind
 * whose target has another type throws ClassCastException at click time, and any kind outside 0 to
 * 17 falls to ContactView.
 */
package app.ui.click

import android.view.View
import android.widget.TextView
import androidx.lifecycle.liveData
import app.account.LoginFragment
import app.account.RegisterAccountFreeFragment
import app.account.RegisterResultFragment
import app.click.AppDialogs
import app.click.LoopPickerConfirmListener
import app.click.TimeWheelListener
import app.color.ChangeObserver
import app.invite.InviteCodeFragment
import app.login.LoginMailFragment
import app.mail.account.AccountListAdapter
import app.mail.auth.CompletePhoneFragment
import app.mail.ops.MailListFragment
import app.res.AppStrings
import app.wallet.ui.PasswordConfirmCallback
import app.wallet.ui.WalletDetailFragment
import com.game.mail.R
import com.game.mail.databinding.ActivityNotificationDatetimeBinding
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.databinding.FragmentCompletePhoneNumberBinding
import com.game.mail.databinding.FragmentLoginBinding
import com.game.mail.databinding.FragmentSybeTecInviteCodeBinding
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.widget.ContactView
import com.weigan.loopview.LoopView
import kotlinx.coroutines.Dispatchers
import app.account.coroutines.setInviteCode
import com.game.mail.net.response.BaseResponse
import mail.media.ViewUtils
import mail.notification.TimeRangeSelectCallback

/**
 * Shared click listener; [kind] selects which handler runs against [target].
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view v is read only by kind 14, where it is force-unwrapped, so a null v throws
     * there and nowhere else.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The visibility callback, if set, gets true before the dismiss;
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                val dialog = target as GalleryDialog
                val visibilityCallback = dialog.onVisibilityChanged
                if (visibilityCallback != null) {
                    visibilityCallback(true)
                }
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                val activity = target as ContractListActivity
                activity.finish()
            }
            2 -> {
                val fragment = target as LoginMailFragment
                fragment.popFragment()
            }
            3 -> {
                val fragment = target as MailListFragment
                // The constant 3 is passed with the localized deleted label, or an empty string
                // while the language LiveData has no value.
                fragment.onAccountChanged(
                    3,
                    fragment.appViewModel.language.value?.deletedStr ?: ""
                )
            }
            4 -> {
                val activity = target as MiniProgramActivity
                val binding = activity.binding
                // Back moves through web history first and finishes the activity only when no
                // history remains.
                if (binding.webView.canGoBack()) {
                    activity.goBackInWebView()
                } else {
                    activity.finish()
                }
            }
            5 -> {
                val dialog = target as androidx.appcompat.app.AlertDialog
                dialog.dismiss()
            }
            6 -> {
                val fragment = target as InviteCodeFragment
                val code = (fragment.binding as FragmentSybeTecInviteCodeBinding)
                    .inviteCodeInput.text.toString()
                // Only a truly empty code is rejected with the inline error and no request;
                // whitespace-only input is not empty, so it is submitted.
                if (code.isEmpty()) {
                    ViewUtils.setVisible(
                        (fragment.binding as FragmentSybeTecInviteCodeBinding).tvError,
                        true
                    )
                    (fragment.binding as FragmentSybeTecInviteCodeBinding).tvError.text =
                        AppStrings.PermissionStrings.MAIL_INVITE_CODE_EMPTY
                } else {
                    fragment.showLoading(true)
                    val vm = fragment.viewModel
                    // The request runs on Dispatchers.IO inside the liveData block, and observing
                    // with viewLifecycleOwner delivers the result to ChangeObserver only while the
                    // fragment's view is alive.
                    liveData<BaseResponse<*>>(Dispatchers.IO) { setInviteCode(vm, code) }
                        .observe(fragment.viewLifecycleOwner, ChangeObserver(fragment, 2))
                }
            }
            7 -> {
                // Time-range picker: "HH:mm-HH:mm" is split into start and end wheels
                val activity = target as NotificationDatetimeActivity
                // For example "08:30-22:00" splits into "08:30" and "22:00". split always returns
                // at least one element, so a text with no dash keeps it whole as the start and the
                // end falls back to "23:59".
                val parts = (activity.binding as ActivityNotificationDatetimeBinding).mailSoundText.text.toString()
                    .split("-")
                val startTime = if (parts.isNotEmpty()) parts[0] else "00:00"
                val endTime = if (parts.size > 1) parts[1] else "23:59"
                val timeLabel = activity.appViewModel.language.value?.timeStr ?: ""

                val notifCb = TimeRangeSelectCallback(activity)
                val pickerDialog = androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setView(2131492982)
                    .create()
                // The findViewById lookups below follow show(), and each result is nullable, so
                // every later use is null-safe.
                pickerDialog.show()
                pickerDialog.findViewById<android.widget.TextView>(R.id.tv_back)?.text = timeLabel

                val startHourWheel = pickerDialog.findViewById<LoopView>(R.id.tv_sb_small)
                val endHourWheel = pickerDialog.findViewById<LoopView>(R.id.tv_eb_small)
                val startMinWheel = pickerDialog.findViewById<LoopView>(R.id.tv_sb_big)
                val endMinWheel = pickerDialog.findViewById<LoopView>(R.id.tv_eb_big)

                // Hour labels are "00" to "23", 24 entries, zero-padded so they match the stored
                // HH text.
                val hours = ArrayList<String>()
                for (i in 0 until 24) {
                    hours.add(String.format("%02d", i))
                }

                val minutes = ArrayList<String>()
                // Minutes step by 5, giving 12 entries "00", "05" up to "55".
                for (i in 0..59 step 5) {
                    minutes.add(String.format("%02d", i))
                }

                startHourWheel?.setItems(hours)
                endHourWheel?.setItems(hours)
                startMinWheel?.setItems(minutes)
                endMinWheel?.setItems(minutes)

                // A single listener instance is shared by all four wheels and holds every wheel
                // plus the minute list.
                val wheelListener = TimeWheelListener(
                    endMinWheel, startHourWheel, endHourWheel, startMinWheel, minutes
                )
                startHourWheel?.setListener(wheelListener)
                endHourWheel?.setListener(wheelListener)
                startMinWheel?.setListener(wheelListener)
                endMinWheel?.setListener(wheelListener)

                // For "08:30" the hour index is 8 and the minute index is 6. A part absent from
                // the lists, such as "07" in the minutes, gives indexOf -1.
                val startSplit = startTime.split(":")
                if (startSplit.isNotEmpty()) {
                    startHourWheel?.setInitPosition(hours.indexOf(startSplit[0]))
                    if (startSplit.size > 1) {
                        startMinWheel?.setInitPosition(minutes.indexOf(startSplit[1]))
                    }
                }
                val endSplit = endTime.split(":")
                if (endSplit.isNotEmpty()) {
                    endHourWheel?.setInitPosition(hours.indexOf(endSplit[0]))
                    if (endSplit.size > 1) {
                        endMinWheel?.setInitPosition(minutes.indexOf(endSplit[1]))
                    }
                }

                pickerDialog.findViewById<TextView>(R.id.tv_sb)?.text = AppStrings.PermissionStrings.zhiStr
                // The tv_reset view acts as the confirm button; its listener gets both lists and
                // all four wheels to read the picks, notifCb to deliver them, and the dialog.
                pickerDialog.findViewById<TextView>(R.id.tv_reset)?.apply {
                    text = AppStrings.PermissionStrings.setStr
                    setOnClickListener(
                        LoopPickerConfirmListener(
                            notifCb, hours, startHourWheel, minutes, startMinWheel,
                            endHourWheel, endMinWheel, pickerDialog
                        )
                    )
                }

                val window = pickerDialog.window
                val params = window?.attributes
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM,
                // so the picker sits as a full-width sheet at the bottom.
                params?.width = -1
                params?.height = -2
                params?.gravity = 80
                window?.setWindowAnimations(2131887260)
                window?.setBackgroundDrawableResource(2131165303)
                // Zero decor padding lets the content reach the screen edges; setAttributes must
                // come last for the changed params to take effect.
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.setAttributes(params)
            }
            8 -> {
                val activity = target as PosterActivity
                (activity.binding as ActivityPosterBinding).richEditor.exec("javascript:RE.undo();")
            }
            9 -> {
                val fragment = target as LoginFragment
                (fragment.binding as FragmentLoginBinding).inputAddress.text?.clear()
            }
            10 -> {
                val fragment = target as RegisterAccountFreeFragment
                (fragment.binding as FragmentRegisterAccountFreeBinding).nameInput.text?.clear()
            }
            11 -> {
                val fragment = target as RegisterResultFragment
                fragment.backToRegisterBefore()
            }
            12 -> {
                val fragment = target as CompletePhoneFragment
                (fragment.binding as FragmentCompletePhoneNumberBinding).phoneInput.text?.clear()
            }
            13 -> {
                val activity = target as SettingActivity
                activity.navigateTo(LanguageActivity::class)
            }
            14 -> {
                val activity = target as ThemeActivity
                // The clicked view tells the activity which option was chosen.
                activity.applySelection(v!!)
            }
            15 -> {
                val adapter = target as AccountListAdapter
                // The adapter's callback gets 0 and null.
                adapter.onAccountClick.invoke(0, null)
            }
            16 -> {
                val activity = target as WalletActivity
                // Any dialog already open is closed first, whatever happens next.
                activity.dialog?.dismiss()
                val isScanFragment =
                    activity.supportFragmentManager.fragments.lastOrNull()?.tag == "WalletScanFragment"
                // The camera permission is requested unless the top fragment is tagged
                // "WalletScanFragment". With no fragments, lastOrNull gives null, the tag check
                // fails and the request is launched.
                if (!isScanFragment) {
                    activity.permissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
            }
            17 -> {
                val fragment = target as WalletDetailFragment
                // The password dialog uses the fragment's context, and the callback is bound to
                // the same fragment.
                AppDialogs.showPasswordDialog(fragment.requireContext(),
                    PasswordConfirmCallback(fragment)
                )
            }
            else -> {
                // Any kind not matched above is passed to ContactView, so target must be a
                // ContactView.
                ContactView.handleClick(target as ContactView)
            }
        }
    }
}
