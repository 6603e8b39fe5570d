package com.game.mail.models.setting

import app.res.AccountManager
import android.os.Bundle
import android.widget.Toast
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivitySettingBinding
import com.game.mail.models.sign.SignManagerActivity
import app.event.EventBus

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

  override fun getLayoutId() = R.layout.activity_setting

  override fun initView(savedInstanceState: Bundle?) {
    binding.run {
      toolbar.setOnBackClickListener { finish() }
      // This row only shows a toast and opens no screen.
      settingRow2.setOnClickListener {
        Toast.makeText(this@SettingActivity, "In development", Toast.LENGTH_SHORT).show()
      }
      settingRow7.setOnClickListener { startActivity<ForCheckMailActivity>() }
      settingRow5.setOnClickListener { startActivity<ForThemeActivity>() }
      settingRow6.setOnClickListener { startActivity<ForFontActivity>() }
      settingRow3.setOnClickListener { startActivity<SignManagerActivity>() }
      settingRow4.setOnClickListener { startActivity<ForNotifiedActivity>() }
      settingRow1.setOnClickListener { startActivity<ForNotRemindedActivity>() }
      headerView.setTextSize(12F)
      val accountStore = AccountManager
      val item = accountStore.currentAccountView
      val entity = item.accountEntity
      // The header shows the current account's nickname, address and avatar.
      headerView.setData(
        entity.nickname,
        entity.account,
        entity.avatarColor,
        entity.avatarImage,
        accountStore.currentAccountView.mailAccountEntity
      )

      // Rerunning initView on a "refresh" message rebinds the header to whichever account is now
      // current. Every other message is ignored.
      EventBus.get("SwitchAccountEvent").observe(this@SettingActivity) { msg ->
        if (msg is String && msg == "refresh") {
          initView(null)
        }
      }
    }
  }

}
