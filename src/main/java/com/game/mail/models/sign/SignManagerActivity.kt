package com.game.mail.models.sign

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivitySignManagerBinding
import app.account.coroutines.AccountViewModel
import app.mail.observers.ChangeDispatcher

/**
 * Screen listing accounts. The AccountViewModel is scoped to this activity, so it survives
 * configuration changes.
 */
class SignManagerActivity : BaseBindingActivity<ActivitySignManagerBinding>(){
  val viewModel by viewModels<AccountViewModel>()

  override fun getLayoutId() = R.layout.activity_sign_manager

  override fun initView(savedInstanceState: Bundle?) {
    binding.run {
      toolbar.setOnBackClickListener {
        finish()
      }
      // ChangeDispatcher 7 puts the accounts into the list (signatures editable for VIP only).
      this@SignManagerActivity.viewModel.allAccountViewLiveData.observe(this@SignManagerActivity, ChangeDispatcher(this@SignManagerActivity, 7))
    }
    viewModel.getAllAccountView()
  }

  companion object {
    /** The flags value ChangeDispatcher 7 reads beside this screen (none set). */
    const val NO_FLAGS = 0
  }
}
