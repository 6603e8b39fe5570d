package com.game.mail.models.notification.datetime

import android.os.Bundle
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityNotificationDatetimeBinding
import date.bitMaskAsDay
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
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            KeyValueStore.instance.putBoolean("NOTIFICATION_OPEN", isChecked)
            binding.clDate.setVisible(isChecked)
            binding.clTime.setVisible(isChecked)
        }

        // The default sets all seven low bits (0b1111111 = 127), used whenever no mask has been
        // stored.
        val bit = kv.getInt("NOTIFICATION_WEEK", 0b1111_111)
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        binding.timeText.text = bitMaskAsDay(bit)
        binding.mailSoundText.text = kv.getString("NOTIFICATION_TIME", "08:00-18:00")
        binding.clDate.setOnClickListener {
            binding.dialogPicker.root.setVisible(true)
            // setOnClickListener replaces the earlier handler, so opening the picker again does
            // not stack handlers.
            binding.dialogPicker.cancel.setOnClickListener {
                binding.dialogPicker.root.setVisible(false)
            }
            binding.dialogPicker.confirm.setOnClickListener {
                binding.dialogPicker.root.setVisible(false)
                // Re-reads the stored mask instead of reusing bit, so the label shows whatever is
                // stored when confirm is pressed.
                binding.timeText.text = bitMaskAsDay(kv.getInt("NOTIFICATION_WEEK", 0b1111_111))
            }
        }


        binding.clTime.setOnClickListener {
            binding.dialogPicker.titleText.text = "选择开始时间"
            binding.dialogPicker.root.setVisible(true)
            binding.dialogPicker.cancel.setOnClickListener {
                // 关闭 选择时间的 布局
                binding.dialogPicker.root.setVisible(false)
            }
            binding.dialogPicker.thirdPlaceHolder.setOnClickListener {
                binding.dialogPicker.root.setVisible(false)
            }
        }


        binding.secondLayout.setOnClickListener {
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_datetime
    }
}
