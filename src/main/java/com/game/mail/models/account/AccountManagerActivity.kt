/*
 * Hosts the account manager screen: it observes the view model's account list through a
 * SwitchObserver, and it exposes an activity-result launcher whose results go to a
 * CallbackDispatcher.
 */
package com.game.mail.models.account

import app.account.coroutines.AccountViewModel
import app.account.coroutines.SwitchObserver
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import app.billing.CallbackDispatcher
import com.game.mail.R
import com.game.mail.databinding.ActivityAccountManagerBinding

class AccountManagerActivity : BaseBindingActivity<ActivityAccountManagerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_manager
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity starts; JvmField lets Java callers read it as a plain field.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 1)::onActivityResult
        )


    val viewModel by viewModels<AccountViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener{
            finish()
        }

        viewModel.allAccountViewLiveData.observe(this, SwitchObserver(this, 0))


    }

}
