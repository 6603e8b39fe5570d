/*
 * Settings screen whose back button closes it, while the header and content layouts hand their
 * clicks, with the same number 4, to two different click handler types.
 */
package com.game.mail.models.mail.setting

import android.os.Bundle
import app.binding.BaseBindingActivity
import app.click.ClickHandler
import app.ui.click.DispatchClickListener
import com.game.mail.R
import com.game.mail.databinding.ActivityMailSettingBinding

class MailSettingActivity : BaseBindingActivity<ActivityMailSettingBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mail_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            toolbar.setOnBackClickListener {
                finish()
            }
            // Inside binding.run, plain this is the binding, so the activity must be named with
            // this@MailSettingActivity.
            headerLayout.setOnClickListener(DispatchClickListener(this@MailSettingActivity, 4))
            contentLayout.setOnClickListener(ClickHandler(this@MailSettingActivity, 4))
        }
    }
}
