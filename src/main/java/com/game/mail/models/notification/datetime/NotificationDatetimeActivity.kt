package com.game.mail.models.notification.datetime

import android.os.Bundle
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityNotificationDatetimeBinding
import date.bitMaskAsDay
import app.click.DialogClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.ui.click.ViewClickListener
import mail.list.MultiCallback
import viewmodel.ConfigViewModel
import mail.media.setVisible
import app.util.KeyValueStore

class NotificationDatetimeActivity : BaseBindingActivity<ActivityNotificationDatetimeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val kv = KeyValueStore.instance
        // Notifications count as enabled until the switch has been toggled once.
        val enable = kv.getBoolean("NOTIFICATION_OPEN", true)
        binding.clDate.setVisible(enable)
        binding.clTime.setVisible(enable)
        binding.switchButton.setChecked(enable)
        // The listener is attached after setChecked, so restoring the saved state never writes it
        // back or fires this handler.
        // MultiCallback stores NOTIFICATION_OPEN and shows or hides both rows.
        binding.switchButton.setOnCheckedChangeListener(MultiCallback(this))

        // The default sets all seven low bits (0b1111111 = 127), used whenever no mask has been
        // stored.
        val bit = kv.getInt("NOTIFICATION_WEEK", 0b1111_111)
        binding.toolbar.setOnBackClickListener(ViewClickListener(this, 3))
        binding.timeText.text = bitMaskAsDay(bit)
        binding.mailSoundText.text = kv.getString("NOTIFICATION_TIME", "08:00-18:00")
        // Weekdays: a dialog of checkable days; WeekSelectCallback stores the mask and relabels.
        binding.clDate.setOnClickListener(DialogClickListener(this, kv, 4))
        // Time range: start and end wheels; TimeRangeSelectCallback stores "HH:mm-HH:mm".
        binding.clTime.setOnClickListener(ClickDispatcher(this, 7))
        // The sound row opens the voice picker.
        binding.secondLayout.setOnClickListener(ClickListener(this, 6))
    }

    /** The app-wide model; the dialogs read its language strings under this name. */
    val viewModel: ConfigViewModel get() = appViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_datetime
    }

    companion object {
        /** Markers the decompiled listeners read when they reach this screen; no behaviour hangs on them. */
        const val INIT_FLAG = 0
        const val UNUSED_FLAG = 0
    }
}
