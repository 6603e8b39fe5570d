/*
 * Builds the screen shown before registration, with entries for free or invite-code registration,
 * VIP registration and log in, plus a consent line whose two phrases open language-specific web
 * pages. While AccountManager.checkedStayRegister is false, it also restores a registration left
 * unfinished. Stored keys decide whether to resume VIP payment, open the result screen or go to
 * log in, and each path that leaves the screen clears those keys. Every view creation ends by
 * asking the refund view model to refund all orders.
 */
package app.account

import net.calnovan.NetworkUtil

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.click.ActionClickListener
import app.mail.callbacks.LiveDataObserver
import app.ui.click.ActionClickListener as VipClickListener
import app.ui.click.DispatchClickListener
import app.pay.MailPayFragment
import app.pay.RefundAllOrdersViewModel
import app.res.AccountManager
import app.res.AppStrings
import app.res.LanguageHelper
import app.util.KeyValueStore
import app.util.TextSpanBuilder
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterBeforeBinding
import com.game.mail.models.web.WebActivity

class RegisterBeforeFragment : BaseNavFragment<FragmentRegisterBeforeBinding>() {
    /**
     * Opens a WebActivity whose address is picked by LanguageHelper.formatByLanguage from a
     * default and a per-language pattern, titled with the user agreement string.
     */
    private object OpenUserAgreement : (View, Fragment) -> Unit {
        override fun invoke(v: View, fragment: Fragment) {
            fragment.startActivity(
                WebActivity.createIntent(
                    fragment.requireContext(),
                    url = LanguageHelper.formatByLanguage(
                        "https://vip.mail.example/termofservice.html",
                        "https://vip.mail.example/termofservice_%s.html"
                    ),
                    title = AppStrings.PermissionStrings.getAboutUserAgreementStr()
                )
            )
        }
    }

    /**
     * Same as the agreement handler, but for the privacy policy page and title.
     */
    private object OpenPrivacyPolicy : (View, Fragment) -> Unit {
        override fun invoke(v: View, fragment: Fragment) {
            fragment.startActivity(
                WebActivity.createIntent(
                    fragment.requireContext(),
                    url = LanguageHelper.formatByLanguage(
                        "https://vip.mail.example/privacy.html",
                        "https://vip.mail.example/privacy_%s.html"
                    ),
                    title = AppStrings.PermissionStrings.getAboutPrivacyPolicyStr()
                )
            )
        }
    }

    private val viewModel by viewModels<AccountViewModel>()
    private val phoneViewModel by viewModels<RefundAllOrdersViewModel>()

    companion object {
        const val initialState = 0
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId() = R.layout.fragment_register_before

    /**
     * 清除停留在注册界面的缓存数据，防止又打开到指定页面
     */
    fun clearStayRegisterCache() {
        // Removes every key the restore check in onViewCreated reads, so the next check finds an
        // empty account and restores nothing.
        KeyValueStore.instance.remove("STAY_REGISTER_IS_VIP")
        KeyValueStore.instance.remove("STAY_REGISTER_PASSWORD")
        KeyValueStore.instance.remove("STAY_REGISTER_ACCOUNT")
        KeyValueStore.instance.remove("STAY_REGISTER_VIP_PAY_TRADE_NO")
        KeyValueStore.instance.remove("STAY_REGISTER_TIME")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.allAccountViewLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 3)) // back icon only with stored accounts
        binding.toolbar.setOnBackClickListener {
            requireActivity().finish()
        }
        binding.contentLayout.setOnClickListener(ActionClickListener(this, 14)) // free or invite-code registration
        binding.footerLayout.setOnClickListener(DispatchClickListener(this, 10)) // log in
        binding.subtitleText.setOnClickListener(VipClickListener(this, 9)) // VIP registration
        // Grey is a fixed colour and blue comes from resources; the builder alternates them across
        // the consent phrases.
        val greyColor = Color.parseColor("#A6A6A6")
        val blueColor = ContextCompat.getColor(requireContext(), R.color.neat_color)
        val spanBuilder = TextSpanBuilder(binding.titleText)
        spanBuilder.textSize = 13
        spanBuilder.underline = true
        spanBuilder.append(AppStrings.PermissionStrings.getAgreeRegisterTipStr())
        spanBuilder.color = greyColor
        spanBuilder.append(AppStrings.PermissionStrings.getUserAgreementStr())
        val userAgreementSpan = FragmentLinkSpan(this, OpenUserAgreement)
        spanBuilder.setupMovementMethod()
        spanBuilder.clickSpan = userAgreementSpan
        spanBuilder.color = blueColor
        spanBuilder.append(AppStrings.PermissionStrings.getAndStr())
        spanBuilder.color = greyColor
        spanBuilder.append(AppStrings.PermissionStrings.getPrivacyPolicyStr())
        spanBuilder.color = blueColor
        val privacyPolicySpan = FragmentLinkSpan(this, OpenPrivacyPolicy)
        spanBuilder.setupMovementMethod()
        spanBuilder.clickSpan = privacyPolicySpan
        // Called last, after all segments and both click spans have been set.
        spanBuilder.create()

        viewModel.getMailConfig().observe(viewLifecycleOwner, MailConfigObserver2.instance)
        //尚未检查过是否停留在注册界面
        if (!AccountManager.checkedStayRegister) {
            //检查停留在注册界面的缓存数据，有则按是否VIP及有效时间恢复到对应界面
            val account = KeyValueStore.instance.getString("STAY_REGISTER_ACCOUNT", "").lowercase()
            // The account is lowercased when read, and an empty value means no registration was
            // left unfinished; the flag below is still set.
            if (account.isNotEmpty()) {
                val password = KeyValueStore.instance.getString("STAY_REGISTER_PASSWORD", "")
                val isVip = KeyValueStore.instance.getBoolean("STAY_REGISTER_IS_VIP", false)
                if (isVip) {
                    val registerTime = KeyValueStore.instance.getLong("STAY_REGISTER_TIME", 0)
                    // Resuming VIP is allowed only within three minutes of the stored time. For
                    // example, a stored 1,000,000 ms gives a limit of 1,180,000 ms. A missing time
                    // defaults to 0, so the limit of 180,000 ms has long passed and the expired
                    // branch runs.
                    val maxAllowTime = registerTime + (3 * 60 * 1000)
                    if (System.currentTimeMillis() < maxAllowTime) {
                        // Still inside the window, so payment resumes with the stored account and
                        // password and the cache is kept.
                        addFragment(
                            MailPayFragment.ArgsFactory.newInstance(account, password, 0, 12),
                            "BindingPhoneFragment"
                        )
                    } else {
                        // Expired, so the cache is cleared before opening the result screen with
                        // state 0 and register time 0.
                        clearStayRegisterCache()
                        val nextFragment: Fragment = RegisterResultFragment()
                        val args = Bundle()
                        args.putInt("state", 0)
                        args.putLong("RegisterTime", 0L)
                        nextFragment.arguments = args
                        addFragment(nextFragment, "BindingPhoneFragment")
                    }
                } else {
                    // Non-VIP leftovers are not resumed. The cache is cleared and the login screen
                    // receives NetworkUtil.substringBeforeAt of the account.
                    clearStayRegisterCache()
                    val args = Bundle()
                    args.putString("account", NetworkUtil.substringBeforeAt(account))
                    addFragmentByClass(LoginFragment::class.java, args, "LoginFragment")
                }
            }
            // Set whether or not anything was restored, so later creations of this view skip the
            // check while the flag stays true.
            AccountManager.checkedStayRegister = true
        }
        // Runs on every view creation, regardless of the restore check.
        phoneViewModel.refundAllOrder()
    }
}
