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
import mail.media.setVisible
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.liveData
import app.account.coroutines.GooglePayVerifyCoroutine
import app.account.coroutines.GoogleUpgradeVerifyCollector
import app.bindings.ClickHandler
import app.click.SwitchClickListener
import app.jalvabex.JalvaBexDataObserver
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import app.res.AccountManager
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.UiUtils
import app.util.abbreviateAddress
import util.substringBeforeAt
import app.util.wrapWithFontColor
import app.account.coroutines.AccountViewModel

class MailPayFragment :
    BaseNavFragment<FragmentMailPayBinding>() {

    companion object ArgsFactory {
        /** The companion under the name the Java callers read (MailPayFragment.FACTORY). */
        @JvmField
        val FACTORY: ArgsFactory = this

        fun newInstance(address: String, password: String?, state: Int = 0, day: Int = 0): MailPayFragment {
            val fragment = MailPayFragment()
            val args = build(address, password, state, day)
            fragment.arguments = args
            return fragment
        }

        fun build(address: String, password: String?, state: Int, day: Int): Bundle {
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

    /** The plan being paid for (set by the pay click, read by the result handlers). */
    @JvmField
    var payment: PaymentBean? = null

    var selectedPayment: PaymentBean?
        get() = payment
        set(value) {
            payment = value
        }

    /** The config view model (languages), under the name the pay dispatchers read. */
    val viewModel get() = appViewModel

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

    /** The purpose of the screen (see [state]); the pay click reads it as the pay type. */
    val payType get() = state

    val mailAddress get() = address

    val payViewModel: AccountViewModel by viewModels()

    val accountViewModel get() = payViewModel

    @JvmField
    val adapterItems = arrayListOf<PaymentBean>()

    /** The promo code accepted in the promo dialog (PromoCodeObserver); sent with a state-0 order. */
    @JvmField
    var promoCode: String = ""

    @JvmField
    val mainHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    @JvmField
    val vipId: Int? = AccountManager.currentAccountView.mailAccountEntity?.vipId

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

    /** Stores and refunds Google orders whose verification failed (RefundGoogleOrderCoroutine). */
    val refundViewModel: RefundAllOrdersViewModel by viewModels()

    /**
     * The purchase state the pay dispatchers work on: reset before a new order (bindings ClickHandler
     * kind 4), refresh when the store answers 7, already owned (color ChangeObserver kind 4).
     */
    inner class PurchaseOrders {
        /** Clears the last billing result, so an old message is not shown for the new order. */
        fun reset() {
            payHelper?.getResultLiveData()?.value = Pair(0, "")
        }

        /** Queries the owned purchases again: PURCHASED ones are consumed and verified. */
        fun refresh() {
            val manager = payHelper as? BillingManager ?: return
            if (manager.billingClient.isReady) {
                manager.billingClient.queryPurchasesAsync("inapp", BillingManager.PurchasesUpdatedCallback(manager))
            }
        }
    }

    val ordersViewModel = PurchaseOrders()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.get("BaseResp")
            .observe(viewLifecycleOwner, app.binding.CallbackObserver(this, 12))

        payHelper?.startConnection()

        payHelper?.setInfoListener { map ->
            UiUtils.runOnUiThread(PriceUpdateAction(this, map)::invoke)
        }

        payHelper?.getResultLiveData()?.observe(viewLifecycleOwner, app.color.ChangeObserver(this, 4))

        binding.toolbar.setOnBackClickListener {
            requireActivity().onBackPressed()
        }

        if (state == 0) {
            binding.toolbar.subTitleText?.apply {
                setText(AppStrings.PermissionStrings.havePromoCodeStr)
                setVisible(true)
                setOnClickListener(SwitchClickListener(this@MailPayFragment, 12))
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
                    val timeMs = AccountManager.currentAccountView.mailAccountEntity?.vipExpireAt ?: 0L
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

            binding.tvDay.setVisible(!(state == 0 || state == 4 || state == 5))
        }
        binding.payStatusText.text = abbreviateAddress(address)

        val adapter = PaymentAdapter(adapterItems, state == 4)

        binding.recyclerView.adapter = adapter

        // The order (register or upgrade) is placed by the dispatcher; its observers call launchPayment.
        binding.payTimeText.setOnClickListener(ClickHandler(this, adapter, 4))

        showLoading(true)
        // Plans from the server config; their store prices arrive through the info listener.
        payViewModel.getMailConfig().observe(viewLifecycleOwner, JalvaBexDataObserver(this, adapter, 1))
    }

    fun launchPayment(payment: PaymentBean, order: WeChatPayBean) {
        val tradeNo = order.trade_no
        payHelper?.setSuccessListener { _, token, id ->
            UiUtils.runOnUiThread {
                verifyGooglePay(tradeNo, token, id)
            }
        }
        payHelper?.setFailureListener { errMsg, _, token, id ->
            UiUtils.showToast(errMsg.second)
            UiUtils.runOnUiThread(RefundOrderAction(this, token, id))
        }
        val launched = payHelper?.launchPurchase(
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

    /**
     * Has the server verify a consumed purchase: a new VIP mailbox (state 0) or an upgrade/renewal
     * of the current account. The answer goes to ResponseObserver kind 0 (success: PayResultAction;
     * failure: the order is refunded).
     */
    fun verifyGooglePay(tradeNo: String, token: String, productId: String) {
        val result = if (state == 0) {
            liveData<BaseResponse<*>> {
                GooglePayVerifyCoroutine(payViewModel, address, password, token, productId, tradeNo).invoke(this)
            }
        } else {
            liveData<BaseResponse<CommonBean>> {
                with(GoogleUpgradeVerifyCollector(payViewModel, address, password, token, productId, tradeNo)) { collect() }
            }
        }
        result.observe(viewLifecycleOwner, ResponseObserver(this, token, productId, 0))
    }

    /**
     * The account is VIP now (the account refresh after a purchase): the caller gets the plan id
     * and whether it was an upgrade (a plan above the old vipId).
     */
    fun onPaySuccess() {
        val id = payment?.id ?: 0
        val intent = Intent()
        payment?.let { intent.putExtra("vipId", it.id) }
        intent.putExtra("isUpgrade", id > (vipId ?: -1))
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /** The account this payment is for (the task screen's account when the refresh finds it unpaid). */
    fun getOrder(): String = address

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
