/*
 * Runs the settings screen for the current account: phone binding, the safe-login switch, entry
 * points to account detail, invitation, security and cancellation. The click handlers read
 * AccountManager.currentAccountView only when clicked. onResume refreshes the switch and the phone
 * row each time the screen returns, and it closes the screen if the current account has no mail
 * account. The view model's delete status decides whether this screen finishes with RESULT_OK or
 * opens the task screen again. updateSafeSwitch passes a switch change to the view model and
 * observes the reply.
 */
package com.game.mail.models.account.setting

import net.calnovan.NetworkUtil

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.core.LanguageStr
import com.game.mail.databinding.ActivityAccountSettingBinding
import kotlinx.coroutines.Dispatchers
import app.res.AccountManager
import app.account.coroutines.AccountViewModel
import android.content.Intent
import app.binding.CallbackObserver
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.ui.click.ActionClickListener
import com.game.mail.models.account.detail.AccountDetailActivity

class AccountSettingActivity : BaseBindingActivity<ActivityAccountSettingBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    val viewModel: AccountViewModel by viewModels()

    /**
     * Captured once when the activity is constructed, so it does not follow later account
     * switches; it is 0 when there is no mail account.
     */
    val accountUid: Long = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0

    val accountSettingViewModel: AccountViewModel get() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_account_setting
    override fun onResume() {
        super.onResume()
        val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
        // The screen closes before any mail account field is read or bound.
        if(mailAccountEntity == null) {
            finish()
        } else {
            // Only a safeSwitch value of exactly 1 checks the switch. initView has already
            // installed the checked-change listener, so a state change made here also invokes it.
            binding.saveSwitch.isChecked = AccountManager.currentAccountView.mailAccountEntity?.safeSwitch == 1
            if(mailAccountEntity.mobile.isEmpty()){
                binding.footerText.text = ""
                // An empty mobile shows the bind-phone title. Otherwise the exchange-phone title
                // is shown with NetworkUtil.maskMiddle of the number.
                binding.sectionTitle.text = appViewModel.language.value?.bindPhoneStr
            } else {
                binding.footerText.text = NetworkUtil.maskMiddle(mailAccountEntity.mobile)
                binding.sectionTitle.text = appViewModel.language.value?.exchangePhoneNumberStr
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        binding.deleteAccountText.setOnClickListener {
            startActivity(Intent(this, AccountDetailActivity::class.java).putExtra("accountId", AccountManager.currentAccountView.accountEntity.accountId))
        }
        binding.inviteLayout.setOnClickListener {
            ClickDispatcher2(this, 2).onClick(it)
        }
        binding.saveSwitch.setOnCheckedChangeListener(app.billing.CallbackDispatcher(this, 0)) // phone first, on after the confirmation
        binding.cancellationText.setOnClickListener {
            ClickDispatcher(this, ClickDispatcher.T_ACCOUNT_CANCEL_ACCOUNT).onClick(it)
        }
        // Opens the same detail screen as deleteAccountText, for the current account's id.
        binding.accountLayout.setOnClickListener {
            startActivity(Intent(this, AccountDetailActivity::class.java).putExtra("accountId", AccountManager.currentAccountView.accountEntity.accountId))
        }
        binding.securityLayout.setOnClickListener {
            ActionClickListener(this, 2).onClick(it)
        }
        binding.sectionTitle.setOnClickListener(app.click.ActionClickListener(this, 3)) // the phone row: bind or change
        // Status 1 returns RESULT_OK and closes this screen. Status 2 opens TaskBottomActivity
        // with restart set, and 3 opens it with logout set. Any other value is ignored.
        viewModel.deleteStatus.observe(this) { status: Int ->
            when (status) {
                // 1: another account was removed; 2: the current one was, and the app switched to
                // the newest remaining account; 3: no account is left. 0: nothing was deleted.
                1 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                2 -> startActivity(TaskBottomActivity.createIntent(this, restart = true))
                3 -> startActivity(TaskBottomActivity.createIntent(this, logout = true))
            }
        }
    }

    fun updateSafeSwitch(isSafe: Boolean) {
        val model = viewModel
        // Each call observes a new LiveData for this change, bound to this activity's lifecycle.
        model.switchSageLogin(isSafe).observe(this, CallbackObserver(this, 1))
    }

}
