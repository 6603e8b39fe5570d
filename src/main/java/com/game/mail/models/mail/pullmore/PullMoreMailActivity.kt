/*
 * Shows one of three states for the current mail account, chosen from its longSwitch and
 * longRecord flags, and closes the screen when there is no mail account. The state is rebuilt in
 * onResume, so it follows the account each time the screen returns to the foreground. Only the
 * first state leaves a click handler on actionText.
 */
package com.game.mail.models.mail.pullmore

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.account.coroutines.AccountViewModel
import app.binding.BaseBindingActivity
import app.click.ClickDispatcher
import app.res.AccountManager
import com.game.mail.R
import com.game.mail.databinding.ActivityPullMoreMailBinding

class PullMoreMailActivity : BaseBindingActivity<ActivityPullMoreMailBinding>() {
    val viewModel: AccountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_pull_more_mail

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The account is read again on every resume, and a null mail account ends the screen
        // before any view is touched.
        val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
        if (mailAccountEntity == null) {
            finish()
            return
        }
        // A longSwitch of 0 is the only case that leaves actionText clickable, passing 9 to
        // ClickDispatcher.
        if (mailAccountEntity.longSwitch == 0) {
            binding.titleText.text = appViewModel.language.value?.applyTipStr
            binding.actionText.text = appViewModel.language.value?.applyNowStr
            binding.actionText.setTextColor(Color.WHITE)
            binding.actionText.setBackgroundResource(R.drawable.bg_mail_pull_more_apply_now)
            binding.actionText.setOnClickListener(ClickDispatcher(this, 9))
        } else {
            // With longSwitch nonzero, a longRecord of 0 shows the applied state and any other
            // value shows the opened state.
            if (mailAccountEntity.longRecord == 0) {
                showAppliedState()
            } else {
                binding.titleText.text = appViewModel.language.value?.applyOpenedTipStr
                binding.actionText.text = appViewModel.language.value?.applyOpenStr
                binding.actionText.setTextColor(Color.parseColor("#724FFF"))
                binding.actionText.setBackgroundResource(R.drawable.bg_mail_pull_more_apply_open)
                // The listener is cleared because an earlier resume may have set one on this same
                // view.
                binding.actionText.setOnClickListener(null)
            }
        }
    }

    fun showAppliedState() {
        binding.titleText.text = appViewModel.language.value?.applyedTipStr
        binding.actionText.text = appViewModel.language.value?.appliedStr
        binding.actionText.setTextColor(Color.WHITE)
        binding.actionText.setBackgroundResource(R.drawable.bg_mail_pull_more_applied)
        binding.actionText.setOnClickListener(null)
    }
}
