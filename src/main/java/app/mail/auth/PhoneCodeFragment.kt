/*
 * Verifies an SMS code in one of three flows: a non-empty safe token selects safe-login checking,
 * otherwise a true "destroy" intent extra selects account deletion, otherwise a reset code is
 * checked. On view creation it shows the country code and phone, starts a resend timer and, only
 * for safe login, requests a code at once; tapping the hint text requests another. When the code
 * view reports a complete code, loading is shown and the matching view model result is observed by
 * an observer bound to this fragment. onDestroyView cancels and clears the timer, then releases
 * the captcha instance.
 */
package app.mail.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.BaseNavFragment
import app.account.coroutines.AccountViewModel
import app.color.DispatchObserver
import app.mail.observers.LiveDataObserver
import app.observer.SwitchObserver
import app.prepare.ResponseObserver
import app.res.AccountManager
import app.mail.listeners.LiveDataObserver as ResultObserver
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding
import com.game.widget.VerifyCodeView
import com.netease.nis.captcha.Captcha

class PhoneCodeFragment : BaseNavFragment<FragmentBindingPhoneCodeBinding>() {

    private val phone by lazy {
        arguments?.getString(BUNDLE_KEY_PHONE, "") ?: ""
    }
    val countryCode by lazy {
        arguments?.getString(BUNDLE_KEY_COUNTRY_CODE, "") ?: ""
    }
    val address by lazy {
        // Read under the literal key "MailAddress", which has no companion constant.
        arguments?.getString("MailAddress", "") ?: ""
    }
    private val safeToken by lazy {
        arguments?.getString(BUNDLE_KEY_SAFE_TOKEN, "") ?: ""
    }
    /**
     * Evaluated at construction rather than lazily, so it holds the account current when the
     * fragment was created.
     */
    val accountUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: ZERO.toLong()
    @JvmField
    var resendTimer: PhoneCodeTimer? = null
    private val viewModel: AccountViewModel by viewModels()
    /** The same view model under the name the Java observers read. */
    val accountViewModel get() = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_binding_phone_code
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            popFragment()
        }
        binding.subtitleText.text = "$countryCode $phone"
        binding.hintText.setOnClickListener { requestVerifyCode() }
        // A timer is created only when none exists, so an existing instance is reused;
        // onDestroyView clears it, so a recreated view gets a fresh one.
        if (resendTimer == null) {
            resendTimer = PhoneCodeTimer(this)
        }
        resendTimer!!.start()
        // A null intent counts as false, selecting the reset flow unless a safe token is present.
        val destroy = requireActivity().intent?.getBooleanExtra("destroy", false) ?: false
        binding.verifyCodeView.setVerifyCodeWatch(object : VerifyCodeView.VerifyCodeWatch {
            override fun onCodeChanged(verifyCode: String, done: Boolean) {
                // Incomplete codes are ignored. The safe token wins over the destroy flag: a token
                // with destroy true still takes the safe-login branch.
                if (done) {
                    // 安全登录
                    if (safeToken.isNotEmpty()) {
                        showLoading(true)
                        viewModel.safeLoginCheckCode(safeToken, address, verifyCode)
                            .observe(viewLifecycleOwner, LiveDataObserver(this@PhoneCodeFragment, 5))
                    } else if (destroy) {
                        showLoading(true)
                        viewModel.destroyAccount(phone, verifyCode, countryCode)
                            .observe(viewLifecycleOwner, ResultObserver(this@PhoneCodeFragment, 7))
                    } else {
                        showLoading(true)
                        viewModel.checkResetCode(address, countryCode, phone, verifyCode)
                            .observe(
                                viewLifecycleOwner,
                                ResponseObserver(this@PhoneCodeFragment, phone, verifyCode)
                            )
                    }
                }
            }
        })
        if (safeToken.isNotEmpty()) {
            requestVerifyCode()
        }
        if (destroy) {
            // deleteStatus is observed only in the destroy flow, tied to the view lifecycle.
            viewModel.deleteStatus.observe(viewLifecycleOwner, SwitchObserver(this, 7))
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled before super.onDestroyView so it cannot run against a view that
        // is being torn down.
        resendTimer?.cancel()
        resendTimer = null
        // 页面销毁时释放易盾验证码资源
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }

    fun requestVerifyCode() {
        // Disabling the hint stops repeated taps from sending more code requests.
        binding.hintText.isEnabled = false
        showLoading()
        // Both requests are observed by the same DispatchObserver kind, so its handling does not
        // depend on which flow asked for the code.
        val data = when {
            safeToken.isNotEmpty() -> {
                viewModel.safeLoginCode(safeToken)
            }
            else -> {
                viewModel.codeType(address, countryCode, phone)
            }
        }
        data.observe(viewLifecycleOwner, DispatchObserver(this, 5))
    }

    /**
     * Keys the caller uses when building this fragment's argument Bundle.
     */
    companion object {
        const val BUNDLE_KEY_PHONE = "BUNDLE_KEY_PHONE"
        const val BUNDLE_KEY_COUNTRY_CODE = "BUNDLE_KEY_COUNTRY_CODE"
        const val BUNDLE_KEY_SAFE_TOKEN = "BUNDLE_KEY_SAFE_TOKEN"
        const val ZERO = 0
        /** Markers the Java observers read before using this fragment; they carry no state. */
        const val INIT_MARKER = 0
        const val companionState = 0
    }
}
