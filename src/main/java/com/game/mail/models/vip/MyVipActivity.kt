package com.game.mail.models.vip

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.account.coroutines.AccountViewModel
import app.binding.BaseBindingActivity
import app.click.AppDialogs
import app.color.DispatchClickListener
import app.mail.observers.MixedResultObserver
import app.mail.vip.VipConfigObserver
import app.pay.MailPayFragment
import app.res.AccountManager
import app.ui.click.ClickListener2
import app.ui.click.FragmentClickListener
import com.game.mail.R
import com.game.mail.databinding.ActivityMyVipBinding
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.net.response.PaymentBean
import mail.media.ViewUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * My VIP page (UserActivity for a VIP account; MailPayFragment state 3 opens it with "open"):
 * the level's expiry line (MixedResultObserver 2), upgrade (state 4) and renew (state 5) through
 * MailPayFragment, and the VIP dialog for what just happened (0 opened, 1 upgraded, 2 renewed).
 */
class MyVipActivity : BaseBindingActivity<ActivityMyVipBinding>() {

    val accountViewModel: AccountViewModel by viewModels()

    /** Expiry date format of the timeout line (MixedResultObserver kind 2). */
    @JvmField
    val dateFormat = lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

    private var upgrading = false

    /** A paid result re-reads the plans and shows the upgraded/renewed dialog for the new level. */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val vipId = it.data?.getIntExtra("vipId", DEFAULT_VIP_ID) ?: DEFAULT_VIP_ID
            accountViewModel.fetchVipPayments().observe(this, VipConfigObserver(this, vipId))
            AppDialogs.INSTANCE.showVipDialog(this, if (upgrading) 1 else 2, vipId)
        }
    }

    override fun getLayoutId() = R.layout.activity_my_vip

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener(FragmentClickListener(this, 11))
        binding.textView4.setOnClickListener(DispatchClickListener(this, 12))
        binding.textView5.setOnClickListener(ClickListener2(this, 13))
        val vipId = AccountManager.currentAccountView.mailAccountEntity?.vipId ?: DEFAULT_VIP_ID
        AccountManager.currentAccountView.mailAccountEntity?.let {
            appViewModel.language.observe(this, MixedResultObserver(this, it, 2))
        }
        accountViewModel.fetchVipPayments().observe(this, VipConfigObserver(this, vipId))
        if (intent.getBooleanExtra("open", false)) {
            AppDialogs.INSTANCE.showVipDialog(this, 0, vipId)
        }
    }

    /** Upgrade stays offered only while a plan above [vipId] exists. */
    fun bindPaymentInfo(payments: List<PaymentBean>?, vipId: Int) {
        ViewUtils.setVisible(binding.textView4, payments.orEmpty().any { it.id > vipId })
    }

    /** MailPayFragment for the current account: state 4 upgrades, state 5 renews. */
    fun openPayFragment(upgrade: Boolean) {
        upgrading = upgrade
        val args = MailPayFragment.FACTORY.build(
            AccountManager.currentAccountView.accountEntity.account, "", if (upgrade) 4 else 5, 0
        )
        args.putBoolean("BUNDLE_KEY_SINGLE", true)
        payLauncher.launch(
            Intent(this, EmptyFragmentActivity::class.java)
                .putExtra("INTENT_KEY_FRAGMENT_TAG", "MailPayFragment")
                .putExtra("INTENT_KEY_ARGUMENT", args)
        )
    }

    companion object {
        const val DEFAULT_VIP_ID = 0
    }
}
