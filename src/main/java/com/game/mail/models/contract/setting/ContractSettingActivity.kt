/*
 * Shows the settings screen for one contact, identified by the contract id extra. initView wires
 * the toolbar and row clicks, then builds three IO-dispatched liveData blocks on the same
 * ImViewModel. One loads the contact for the avatar header, one reads the starred state into
 * setStarred, and one feeds ContractByIdCollector results to a LiveDataObserver. Each block starts
 * once this activity observes it, and its emitted values reach the observers on the main thread.
 */
package com.game.mail.models.contract.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import app.binding.BaseBindingActivity
import app.click.SwitchClickListener
import app.mail.im.ImViewModel
import com.game.mail.R
import com.game.mail.databinding.ActivityContractSettingBinding
import com.game.mail.databinding.ActivityContractSettingBindingImpl
import kotlinx.coroutines.Dispatchers
import mail.media.setVisible

class ContractSettingActivity : BaseBindingActivity<ActivityContractSettingBinding>() {
    /**
     * Read lazily on first use. It is 0 when the extra or the intent is missing.
     */
    val contractId by lazy { intent?.getLongExtra(INTENT_KEY_CONTRACT_ID, 0L) ?: 0L }
    val viewModel by viewModels<ImViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_contract_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { finish() }
        binding.colorHeader.setTextSize(43f)
        (binding as ActivityContractSettingBindingImpl).text1.setOnClickListener(SwitchClickListener(this, 2))
        binding.nameRow.setOnClickListener {
        }
        binding.phoneRow.setOnClickListener {
        }
        val contractViewModel = viewModel
        val id = contractId
        // The block runs on IO when the observer becomes active and emits a single contract, which
        // the observer copies into the header.
        liveData(Dispatchers.IO) {
            emit(contractViewModel.getContractById(id))
        }.observe(this) { contract ->
            binding.colorHeader.setData(
                contract.nickName,
                contract.mailAddress,
                contract.avatarColor,
                contract.avatarImage,
            )
        }
        val starViewModel = viewModel
        val starId = contractId
        liveData(Dispatchers.IO) {
            emit(starViewModel.isStarred(starId))
        }.observe(this) { setStarred(it) }
        // The contact's switches (notify, star, top) get their values and listeners here.
        liveData(Dispatchers.IO) { app.mail.im.ContractByIdCollector(starViewModel, starId).collect(this) }
            .observe(this, attachments.LiveDataObserver(this, 2))
    }

    /**
     * Each branch sets both the header background and the star icon, so either call fully
     * overwrites the previous starred look.
     */
    fun setStarred(starred: Boolean) {
        if (starred) {
            binding.colorHeader.setBackgroundResource(R.drawable.shape_cir)
            binding.ivStar.setVisible(true)
        } else {
            binding.colorHeader.background = null
            binding.ivStar.setVisible(false)
        }
    }

    companion object {
        /**
         * Gives Java callers a static handle on the companion.
         */
        @JvmField val launcher = this
        private const val INTENT_KEY_CONTRACT_ID = "INTENT_KEY_CONTRACT_ID"
    }
}
