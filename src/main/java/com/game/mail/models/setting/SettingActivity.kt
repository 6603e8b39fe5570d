/*
 * Builds the settings screen from the current account. The toolbar back button finishes the
 * activity. Each setting row gets a click listener made from this activity and an integer code.
 * The header shows the nickname, address, avatar color, avatar image and mail account entity of
 * AccountManager's current account. A "refresh" message on the "SwitchAccountEvent" channel runs
 * initView again, which rebinds the listeners and header for the newly current account.
 */
package com.game.mail.models.setting

import app.res.AccountManager
import android.os.Bundle
import app.color.DispatchClickListener
import app.ui.click.ActivityClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.ui.click.ClickListener2
import app.ui.click.FragmentClickListener
import app.ui.click.ViewClickListener
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivitySettingBinding
import app.event.EventBus

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

  companion object {
    const val NO_FLAGS = 0
  }

  /**
   * Set on the first initView. The refresh path calls initView(null) again, and without this flag
   * each refresh would subscribe another observer, so one event would rerun initView several
   * times.
   */
  private var switchObserved = false

  override fun getLayoutId() = R.layout.activity_setting

  override fun initView(savedInstanceState: Bundle?) {
    binding.run {
      toolbar.setOnBackClickListener { finish() }
      // The rows in layout order: mail accounts, signature, language, store rating, about, FAQ,
      // contact us; each goes through its click dispatcher.
      settingRow2.setOnClickListener(ViewClickListener(this@SettingActivity, 11))
      settingRow7.setOnClickListener(ActivityClickListener(this@SettingActivity, 7))
      settingRow5.setOnClickListener(ClickDispatcher(this@SettingActivity, 13))
      settingRow6.setOnClickListener(ClickListener(this@SettingActivity, 12))
      settingRow1.setOnClickListener(ClickListener2(this@SettingActivity, 11))
      settingRow4.setOnClickListener(DispatchClickListener(this@SettingActivity, 10))
      settingRow3.setOnClickListener(FragmentClickListener(this@SettingActivity, 9))
      headerView.setTextSize(12F)
      val accountStore = AccountManager
      val item = accountStore.currentAccountView
      val entity = item.accountEntity
      headerView.setData(
        entity.nickname,
        entity.account,
        entity.avatarColor,
        entity.avatarImage,
        accountStore.currentAccountView.mailAccountEntity
      )

      if (switchObserved) return
      switchObserved = true
      EventBus.get("SwitchAccountEvent").observe(this@SettingActivity) { msg ->
        if (msg is String && msg == "refresh") {
          initView(null)
        }
      }
    }
  }

}
