/*
 * Shows one account's detail screen and lets the user delete that account. The account id comes
 * from the launching intent, falling back to the current account's id. initView returns that id as
 * the activity result, derives mailUid, wires the back and remove buttons, and then observes the
 * view model's delete status, the full account list and this account's own row. Deleting first
 * looks the row up by id inside a coroutine, so nothing is deleted when no row matches.
 */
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
import app.account.coroutines.GetAccountViewBlock
import app.account.ui.AccountObserverDispatcher
import app.account.ui.ChangeDispatcher
import app.click.AppDialogs
import app.ui.click.ChangeObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AccountDetailActivity :
    BaseBindingActivity<ActivityAccountDetailBinding>() {
    var mailUid: Long = 0
    @JvmField
    var loaded = false

    /**
     * Lazy, so the intent is read only when the id is first used. A missing extra defaults to the
     * current account's id, and the elvis branch covers a null intent.
     */
    val accountId by lazy {
        intent?.getLongExtra(
            "accountId",
            AccountManager.currentAccountView.accountEntity.accountId
        ) ?: AccountManager.currentAccountView.accountEntity.accountId
    }

    val viewModel: AccountViewModel by viewModels()

    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == RESULT_OK) {
            // Only a RESULT_OK from the launched screen reloads every account view; a cancelled
            // result changes nothing.
            viewModel.getAllAccountView()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_account_detail

    companion object {
        @JvmField val companion = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any user action with code 100, so whichever way this screen finishes, the
        // caller receives the account id.
        setResult(100, Intent().putExtra("accountId", accountId))
        // account detail is based on the active account.
        mailUid = if (accountId == AccountManager.currentAccountView.accountEntity.accountId) AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0 else 0
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        binding.layoutRemoveAccount.setOnClickListener {
            val lang = appViewModel.language.value
            // The title and the confirm button both use the delete-account string; a missing
            // language value gives empty strings rather than null.
            AppDialogs.showTwoButtonDialog(this, lang?.getDeleteAccountStr() ?: "", "", lang?.getDeleteAccountStr() ?: "", lang?.cancelStr ?: "") { ok ->
                // The right button (delete) answers false, the left one (cancel) true.
                if (!ok) lifecycleScope.launch { viewModel.mailDao.getAccountViewById(accountId)?.let { viewModel.deleteAccountByAccountEntity(it.accountEntity) } }
            }
        }
        viewModel.deleteStatus.observe(this, ChangeDispatcher(this, 0))
        observeData()
    }

    /** The list tells whether a VIP account exists (ChangeObserver 1); the account's own row fills the screen (AccountObserverDispatcher 0). */
    fun observeData(){
        viewModel.allAccountViewLiveData.observe(this, ChangeObserver(this, 1))
        refresh()
    }

    /** Re-reads this screen's account row. */
    fun refresh() {
        // Each call builds a fresh liveData from GetAccountViewBlock, tied to this activity's
        // lifecycle, so the row is fetched again.
        liveData(block = GetAccountViewBlock(viewModel, accountId)::invoke).observe(this, AccountObserverDispatcher(this, 0))
    }

    val accountDetailViewModel: AccountViewModel get() = viewModel
    /**
     * Zero unless this screen shows the active account and that account has a mail account
     * attached.
     */
    val accountUid: Long get() = mailUid
}
