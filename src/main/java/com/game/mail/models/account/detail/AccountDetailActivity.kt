package com.game.mail.models.account.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.core.LanguageStr
import com.game.mail.databinding.ActivityAccountDetailBinding
import app.res.AccountManager
import app.account.coroutines.AccountViewModel

class AccountDetailActivity :
    BaseBindingActivity<ActivityAccountDetailBinding>() {
    var mailUid: Long = 0
    var loaded = false

    /**
     * Falls back to the active account's id when the intent is null or carries no "accountId"
     * extra.
     */
    val accountId by lazy {
        intent?.getLongExtra(
            "accountId",
            AccountManager.currentAccountView.accountEntity.accountId
        ) ?: AccountManager.currentAccountView.accountEntity.accountId
    }

    val viewModel: AccountViewModel by viewModels()

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == RESULT_OK) {
            viewModel.getAllAccountView()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_account_detail

    companion object {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set up front so a caller gets this accountId with code 100 even on a plain back press. A
        // non-current delete later replaces it with RESULT_OK and no data.
        setResult(100, Intent().putExtra("accountId", accountId))
        // account detail is based on the active account.
        mailUid = if (accountId == AccountManager.currentAccountView.accountEntity.accountId) AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0 else 0
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        binding.deleteLayout.setOnClickListener {
            DeleteAccountDialog(this, deleteStatus = viewModel.deleteStatus).show()
        }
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
        observeData()
    }

    fun observeData(){
        // Each time the account list emits, the current view is re-read. An empty imapPassword
        // prompts authorization, whose OK result reloads the list.
        viewModel.getAllAccountViewLiveData().observe(this) {
            val currentView = viewModel.currentAccountViewLiveData().value
            currentView?.let { viewData: AccountViewData? ->
                viewData?.let {
                    if(currentView.account.imapPassword.isEmpty()){
                        it.popUpAuthorizeDialog(this, resultLauncher = resultLauncher)
                    }
                }

            }

        }
        val model = viewModel
        val id = accountId
        // The query runs in the liveData coroutine. A null or empty result does nothing, so the
        // screen stays open with no current view.
        liveData {
            emit(model.queryAccountViews(id))
        }.observe(this) {
            if (!it.isNullOrEmpty()) {
                val view = it[0]
                // Only isLogin == 0 publishes the view. Any other value closes the screen.
                if (view.account.isLogin == 0) {
                    viewModel.currentAccountViewLiveData().postValue(view)
                } else {
                    finish()
                }
            }
        }
    }

}
