package app.account

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterAccountVipBinding
import com.netease.nis.captcha.Captcha
import app.account.coroutines.AccountViewModel
import app.click.AppDialogs
import mail.media.setVisible
import app.res.AccountManager
import app.res.AppStrings
import app.ui.click.ClickListener
import app.ui.click.FragmentClickListener
import app.util.TextSpanBuilder
import app.util.UiUtils
import app.util.WindowUtils
import app.pay.MailPayFragment

/**
 * Fragment where the user enters a mail name for VIP registration. Its arguments choose one of
 * three flows (upgrade, no invite code, or invite code with a VIP package), and onViewCreated sets
 * the texts to match.
 */
class RegisterAccountVipFragment : BaseNavFragment<FragmentRegisterAccountVipBinding>() {

    /**
     * Looks up the package whose id equals vipId in the cached payment list. If none matches, or
     * the list is null, it shows an error toast and stops; otherwise it opens the VIP receive
     * dialog and pushes the password step only when the dialog reports success.
     */
    fun checkPaymentAndProceed(
        mail: String,
        vipId: Int,
        inviteCode: String,
    ) {
        WindowUtils.hideKeyboard(requireActivity())
        val vipBean = AccountManager.paymentList?.firstOrNull { it.id == vipId }

        if (vipBean == null) {
            UiUtils.showToast(AppStrings.PermissionStrings.getReceiveCodeInfoErrorStr())
            return
        }

        AppDialogs.showVipReceiveDialog(this.requireContext(), mail, vipBean) { isSuccess ->
            if (isSuccess) {
                this.addFragment(
                    RegisterPasswordFragment.newInstance(mail, inviteCode),
                    "RegisterPasswordFragment",
                )
            }
        }
    }

    /**
     * Read once, on first access; missing arguments or a missing key both give false.
     */
    private val isUpgrade: Boolean by lazy {
        arguments?.getBoolean("isUpgrade", false) ?: false
    }

    /**
     * Empty when the fragment has no arguments or no invite code; an empty code selects the
     * no-invite branches here and in onViewCreated.
     */
    val inviteCode: String by lazy {
        arguments?.getString("inviteCode", "") ?: ""
    }

    fun onNextClick(mail: String, ) {
        // Upgrade is checked first, so an upgrading user goes to the payment screen even when an
        // invite code was passed.
        if (this.isUpgrade) {
            val args = MailPayFragment.newInstance(mail, "", 3, 8)
            this.addFragment(args, "RegisterPasswordFragment")
        } else if (this.inviteCode.length == 0) {
            // Without an invite code the VIP payment step is skipped
            val code = this.inviteCode
            // Builds the password step by hand with flag 1, the address and the empty code, rather
            // than through newInstance as the VIP path does.
            val args = RegisterPasswordFragment()
            args.arguments = Bundle().apply {
                putInt("INTENT_KEY_FLAG", 1)
                putString("INTENT_KEY_ADDRESS", mail)
                putString("INTENT_KEY_INVITE_CODE", code)
            }
            this.addFragment(args, "RegisterPasswordFragment")
        } else {
            // Falls back to id 0 when no vipId argument is given; an id matching no package ends
            // in the error toast of checkPaymentAndProceed.
            val vipId = arguments?.getInt(VIP_ID_KEY, DEFAULT_ID) ?: DEFAULT_ID
            if (AccountManager.paymentList == null) {
                // Payments are not loaded yet: fetch them and continue once they arrive
                this.showLoading(true)
                val code = this.inviteCode
                // The observer carries the mail, vipId and code captured here, and is bound to the
                // view lifecycle, so it stops receiving once the view is destroyed.
                val observer = MailConfigObserver(this, mail, vipId, code)
                this.viewModel.getMailConfig().observe(this.viewLifecycleOwner, observer)
            } else {
                val code = this.inviteCode
                // Payments are already cached, so the check runs at once without loading.
                this.checkPaymentAndProceed(mail, vipId, code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.binding.toolbar.setOnBackClickListener(ClickListener(this, 10));
        // Reading titlePaint.value forces the lazy paint, whose font lookup needs
        // requireContext(), so this must run while attached.
        binding.nicknameInput.typeface = titlePaint.value.typeface
        binding.nicknameInput.addTextChangedListener(RegisterVipAccountWatcher(this))
        binding.descriptionText.setOnClickListener(FragmentClickListener(this, 8))

        // An empty invite code shows the tvUpgrade link built below; with a code present the link
        // stays hidden.
        val checkInviteCode = this.inviteCode.isEmpty()

        // Texts are set only when a language value is already loaded; when it is null the title,
        // subtitle and description are left unchanged.
        appViewModel.language.value?.apply {
            if (checkInviteCode) {
                val span: TextSpanBuilder
                val clickListener: FragmentLinkSpan
                if (this@RegisterAccountVipFragment.isUpgrade) {
                    binding.titleText.setText(this.getUpdateVipMailStr())
                    binding.subtitleText.setText(this.getUpgradeMailTipStr())
                    binding.descriptionText.setText(this.getUpgradeStr())
                    span = TextSpanBuilder(binding.tvUpgrade)
                    span.textSize = 15
                    span.bold = true
                    span.append(this.getNOChangeNameStr())
                    span.color = Color.parseColor("#ff000000")
                    span.append(this.getUpdateVipNowStr())
                    // The upgrade link runs the login action; the other branch uses the
                    // receive-mail action.
                    clickListener = FragmentLinkSpan(this@RegisterAccountVipFragment, LoginAccountClickAction.instance)
                } else {
                    binding.titleText.setText(this.getVIPMailRegisterBtnTitleStr1())
                    binding.subtitleText.setText(this.getVIPRegisterTipStr())
                    binding.descriptionText.setText(this.getNextStepStr())
                    span = TextSpanBuilder(binding.tvUpgrade)
                    span.textSize = 15
                    span.bold = true
                    span.append(this.getHasReceiveMailCode())
                    span.color = Color.parseColor("#ff000000")
                    span.append(this.getReceiveMailTapStr())
                    clickListener = FragmentLinkSpan(this@RegisterAccountVipFragment, ReceiveMailClickAction.instance)

                }

                // The link listener and colour are set after both segments are appended, and
                // finish() applies them.
                span.setStartSpan()
                span.clickListener = clickListener
                span.color = Color.parseColor("#4E4DFF")
                span.finish()
            } else {
                binding.titleText.setText(this.getReceiveCodeRegisterStr())
                binding.subtitleText.setText(this.getVIPRegisterTipStr())
                binding.descriptionText.setText(this.getNextStepStr())
            }

        }

        // Visibility depends only on the invite code, matching the branch that built the link
        // text.
        binding.tvUpgrade.setVisible(checkInviteCode)
        binding.nicknameInput.requestFocus()
        WindowUtils.showKeyboard(binding.nicknameInput)
    }

    @JvmField
    val titlePaint: Lazy<TextPaint> = lazy {
        // requireContext() runs on first access to value, so reading the paint before the fragment
        // is attached throws IllegalStateException.
        TextPaint().apply { this@apply.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.bmw)) }
    }

    /**
     * Fragment-scoped view model whose mail config is observed in onNextClick.
     */
    val viewModel: AccountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_register_account_vip

    override fun onDestroyView() {
        // Destroys the Captcha singleton before the base class tears down the view.
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument key read in onNextClick; the other argument keys in this fragment are literal
         * strings.
         */
        private const val VIP_ID_KEY: String = "vipId"
        private const val DEFAULT_ID = 0
    }
}
