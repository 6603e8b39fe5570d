package app.pay

import app.account.BaseNavFragment
import app.account.LoginFragment
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.billing.BillingApi
import app.billing.BillingManager
import com.game.mail.R
import com.game.mail.core.LanguageStr
import com.game.mail.databinding.FragmentMailPayBinding
import com.game.mail.net.response.PaymentBean
import com.game.mail.net.response.WeChatPayBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import app.event.EventBus
import ext.visible
import app.res.AccountManager
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.UiUtils
import util.abbreviateAddress
import util.substringBeforeAt
import util.wrapWithFontColor
import app.account.coroutines.AccountViewModel

class MailPayFragment :
    BaseNavFragment<FragmentMailPayBinding>() {

    companion object ArgsFactory {
        fun newInstance(address: String, password: String?, state: Int = 0): MailPayFragment {
            val fragment = MailPayFragment()
            val args = createArgs(address, password, state, 0)
            fragment.arguments = args
            return fragment
        }

        fun createArgs(address: String, password: String?, state: Int, day: Int): Bundle {
            val args = Bundle()
            args.putString("address", address)
            args.putString("password", password)
            args.putInt("state", state)
            args.putInt("day", day)
            return args
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_mail_pay

    var paymentBean: PaymentBean? = null

    val state by lazy {
        arguments?.getInt("state", 0) ?: 0
    }

    private val day by lazy {
        arguments?.getInt("day", 0) ?: 0
    }

    val address by lazy {
        arguments?.getString("address", "") ?: ""
    }

    val password by lazy {
        arguments?.getString("password", "") ?: ""
    }

    val payViewModel: AccountViewModel by viewModels()

    private val adapterItems = arrayListOf<PaymentBean>()
    private var pendingTradeNo: String = ""

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val vipId: Int? = AccountManager.currentAccountView.mailAccountEntity?.vipId

    // The billing implementation is created reflectively; null when it is not available.
    val payHelper: BillingApi? by lazy {
        try {
            val constructor = BillingManager::class.java.getConstructor(Context::class.java, LanguageStr::class.java)
            constructor.newInstance(
                requireContext(),
                AppStrings.PermissionStrings
            ) as? BillingApi
        } catch (e: Exception) {
            null
        }
    }

    private val mailPayViewModel: MailPayViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.get("BaseResp")
            .observe(viewLifecycleOwner) { resp ->
                if ((resp as BaseResp).errCode == 0 && state == 0) {
                    backToLogin()
                } else {
                    dismissLoading()
                }
            }

        payHelper?.startConnection()

        payHelper?.setInfoListener { map ->
            UiUtils.runOnUiThread {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        payHelper?.getResultLiveData()?.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                showLoading(true)
            } else {
                dismissLoading()
            }
        }

        binding.toolbar.setOnBackClickListener {
            requireActivity().onBackPressed()
        }

        if (state == 0) {
            binding.toolbar.getSubTitleText()?.apply {
                setText(AppStrings.PermissionStrings.havePromoCodeStr)
                visible = false
                setOnClickListener {
                    UiUtils.showToast(AppStrings.PermissionStrings.havePromoCodeStr)
                }
            }
        }

        viewModel.language.value?.let {
            when (state) {
                0, 3 -> {
                    binding.payTotalText.text = it.buyMailTipStr
                    binding.payTotalText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.mail_icon,
                        0,
                        R.drawable.mail_ai,
                        0
                    )
                    binding.payTipText.text = it.registerMailNowTipStr
                    binding.payTimeText.text = it.payNowStr
                }
                4 -> {
                    binding.payTotalText.text = it.updateVipTitleTipStr
                    binding.payTotalText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.mail_icon,
                        0,
                        R.drawable.mail_ai,
                        0
                    )
                    binding.payTipText.text = it.updateVipTipStr
                    binding.payTimeText.text = it.payAndUpdateNowStr
                }
                5 -> {
                    val timeMs = AccountManager.currentAccountView.mailAccountEntity?.vipExpireAt?.times(1000L) ?: 0L
                    if (timeMs != 0L) {
                        val remainingMs = timeMs - System.currentTimeMillis()
                        val remainingDays = (Math.abs(remainingMs / (24 * 60 * 60 * 1000)).toInt())
                        when {
                            remainingMs < 0 -> showVipExpired(it)
                            remainingDays <= 7 -> showTimeOut(it)
                            else -> binding.payTotalText.text =
                                viewModel.language.value?.vipExpireTitleStr
                        }
                    } else {
                        binding.payTotalText.text = viewModel.language.value?.vipExpireTitleStr
                    }
                    binding.payTotalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.payTipText.text = it.renewalMailNowTipStr
                    binding.payTimeText.text = it.renewalMailNowStr
                }
                2 -> {
                    showTimeOut(it)
                    binding.payTotalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.payTipText.text = it.renewalMailNowTipStr
                    binding.payTimeText.text = it.renewalMailNowStr
                }
                else -> {
                    showVipExpired(it)
                    binding.payTotalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.payTipText.text = it.renewalMailNowTipStr
                    binding.payTimeText.text = it.renewalMailNowStr
                }
            }

            binding.tvDay.visible = !(state == 0 || state == 4 || state == 5)
        }
        binding.payStatusText.text = address.abbreviateAddress()

        val adapter = PaymentAdapter(adapterItems, state == 4)

        binding.recyclerView.adapter = adapter

        binding.payTimeText.setOnClickListener {
            val item = adapter.selectedItem ?: return@setOnClickListener
            paymentBean = item
            showLoading(true)
            payViewModel.getPayDetail(item).observe(viewLifecycleOwner) { orderBean ->
                if (orderBean == null) {
                    dismissLoading()
                    return@observe
                }
                pendingTradeNo = orderBean.trade_no
                launchPayment(item, orderBean)
            }
        }

        showLoading(true)
        payViewModel.getMailConfig().observe(viewLifecycleOwner) { payments ->
            adapterItems.clear()
            if (payments != null) {
                adapterItems.addAll(payments)
            }
            adapter.notifyDataSetChanged()
            dismissLoading()
        }
    }

    fun launchPayment(payment: PaymentBean, order: WeChatPayBean) {
        val tradeNo = order.trade_no
        payHelper?.setPurchaseSuccessListener { _, token, id ->
            UiUtils.runOnUiThread {
                mailPayViewModel.verifyGooglePay(tradeNo, token, id)
            }
        }
        payHelper?.setPurchaseFailListener { errMsg, _, token, id ->
            UiUtils.showToast(errMsg.second)
            UiUtils.runOnUiThread {
                mailPayViewModel.cancelGooglePay(token, id)
            }
        }
        val launched = payHelper?.launchBillingFlow(
            requireActivity(),
            payment.google_pay?.productIdentifier ?: "",
            tradeNo
        ) ?: false
        if (!launched) {
            dismissLoading()
        }
        // Remember the pending registration so it can be resumed later.
        if (state == 0) {
            KeyValueStore.instance.putBoolean("STAY_REGISTER_IS_VIP", true)
            KeyValueStore.instance.putString("STAY_REGISTER_PASSWORD", password, false)
            KeyValueStore.instance.putString("STAY_REGISTER_ACCOUNT", address, false)
            KeyValueStore.instance.putString("STAY_REGISTER_VIP_PAY_TRADE_NO", tradeNo, false)
            KeyValueStore.instance.putLong("STAY_REGISTER_TIME", order.timestamp * 1000)
        }
    }

    override fun onDestroyView() {
        payHelper?.disconnect()
        super.onDestroyView()
    }

    fun backToLogin() {
        dismissLoading()
        requireActivity().supportFragmentManager.popBackStackImmediate(
            "RegisterBeforeFragment",
            0
        )
        val bundle = Bundle()
        bundle.putString("account", address.substringBeforeAt())
        addFragmentByClass(
            LoginFragment::class.java,
            bundle,
            "LoginFragment"
        )
    }

    private fun showVipExpired(it: LanguageStr) {
        binding.payTotalText.text = it.vipExpiredStr
        binding.tvDay.text =
            HtmlCompat.fromHtml(
                String.format(
                    it.vipExpiredTipStr,
                    day.toString().wrapWithFontColor("#FF3030")
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    private fun showTimeOut(it: LanguageStr) {
        binding.payTotalText.text = it.timeOutTipStr
        binding.tvDay.text =
            HtmlCompat.fromHtml(
                String.format(
                    it.mailTimeOutTipStr,
                    day.toString().wrapWithFontColor("#FF3030")
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

}
