/*
 * Handles the phone verification code step. It shows the number, runs a resend countdown and, once
 * the code view reports a complete code, sends one of three requests through AccountViewModel. The
 * activity intent's changePassword extra is checked first, then the register argument, to choose
 * between change phone, register with invite and bind phone. Each request shows the loading state
 * and passes the returned LiveData to an observer tied to the view lifecycle. The countdown timer
 * is created and started with the view, and it is cancelled and cleared when the view is
 * destroyed.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.mail.callbacks.AccountActionObserver
import app.miniprogram.ResponseObserver
import app.res.AccountManager
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding
import com.game.widget.VerifyCodeView
import com.netease.nis.captcha.Captcha
import mail.media.ViewUtils

/**
 * @Description: 手机验证码页面
 */
class PhoneCodeFragment : BaseNavFragment<FragmentBindingPhoneCodeBinding>() {
    companion object {
        /**
         * Used as the insert index when building the hint text for comparison, so the built string
         * equals the resource text exactly.
         */
        const val INITIAL_VALUE = 0



    }

    val phone by lazy {
        arguments?.getString("BUNDLE_KEY_PHONE", "") ?: ""
    }
    val countryCode by lazy {
        arguments?.getString("BUNDLE_KEY_COUNTRY_CODE", "") ?: ""
    }
    private val account by lazy { arguments?.getString("BUNDLE_KEY_ACCOUNT", "") ?: "" }
    private val inviteCode by lazy { arguments?.getString("invite_code", "") ?: "" }
    private val canSkip by lazy {
        arguments?.getBoolean("BUNDLE_KEY_CAN_SKIP") ?: false
    }
    val isRegister by lazy {
        arguments?.getBoolean("register") ?: false
    }
    val isChangePassword by lazy {
        // Read from the host activity's intent rather than this fragment's arguments; a missing
        // extra counts as false.
        requireActivity().intent.getBooleanExtra("changePassword", false)
    }
    val viewModel: AccountViewModel by viewModels()
    override fun getLayoutId() = R.layout.fragment_binding_phone_code

    @JvmField
    var countDownTimer: ResendCountDownTimer? = null


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // 设置标题
        binding.toolbar.setOnBackClickListener {
            popFragment()
        }
        binding.toolbar.subTitleText?.also {
            it.text = appViewModel.language.value?.skipTipStr
            ViewUtils.setVisible(it, canSkip)
            it.setOnClickListener(app.ui.click.ActionClickListener(this, 8)) // the skip-binding dialog
        }
        // For example, countryCode "+1" and phone "123456" show "+1 123456".
        binding.subtitleText.text = countryCode.plus(" ").plus(phone)
        binding.hintText.setOnClickListener {
            // Clears the entered code only while the hint shows the text_account_code_hint string;
            // any other hint text leaves the code alone.
            if (binding.hintText.text == buildString {
                    insert(INITIAL_VALUE, requireContext().getString(R.string.text_account_code_hint))
                }) {
                binding.verifyCodeView.setText("")
            }
        }

        // The timer is nulled in onDestroyView, so a recreated view gets a fresh timer and the
        // countdown starts over.
        if (countDownTimer == null) {
            countDownTimer = ResendCountDownTimer(this)
        }
        countDownTimer?.start()

        binding.verifyCodeView.setVerifyCodeWatch(object : VerifyCodeView.VerifyCodeWatch {
            override fun onCodeChanged(
                code: String,
                isFinish: Boolean
            ) {
                // Partial codes are ignored; the change-phone path wins over isRegister when both
                // are set.
                if (isFinish) {
                    if (isChangePassword) {
                        // An account with no mobile number sends an empty string as the original
                        // phone.
                        val originalPhone = AccountManager.currentAccountView
                            .run { mailAccountEntity?.mobile ?: "" }
                        val newPhone = phone
                        showLoading(true)
                        viewModel.changePhone(
                            originalPhone,
                            countryCode,
                            phone,
                            code
                        ).observe(viewLifecycleOwner, ResponseObserver(this@PhoneCodeFragment, newPhone))
                    } else {
                        if (isRegister) {
                            register(code)
                        } else {
                            bindPhone(code)
                        }
                    }
                }
            }
        })
    }

    private fun bindPhone(
        code: String
    ) {
        val mAccount = phone
        showLoading(true)
        viewModel.bindPhone(
            mAccount,
            countryCode,
            code
        ).observe(viewLifecycleOwner, AccountActionObserver(this, mAccount, 1))
    }

    private fun register(
        code: String
    ) {
        val account = account
        // The password is read from the arguments on each call, not cached lazily like the other
        // values.
        val password = arguments?.getString("password", "") ?: ""
        val countryCode = countryCode
        val phone = phone
        val inviteCode = inviteCode
        showLoading(true)
        viewModel.registerInviteAccount(
            account = account,
            password = password,
            countryCode = countryCode,
            phone = phone,
            verifyCode = code,
            inviteCode = inviteCode
        ).observe(viewLifecycleOwner, RegisterResultObserver(this, account, password))
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }
}
