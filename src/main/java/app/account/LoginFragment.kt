/*
 * Runs the mail login screen: two inputs for address and password, with clear buttons, bold text
 * when filled and divider colors that follow focus. Both text watchers call updateSubmitState, so
 * the title action is enabled only while both fields hold text. Tapping submit opens a captcha
 * first. SubmitLoginAction then logs in through AccountViewModel, adding "@game.com" to the
 * space-stripped address. An "account" argument pre-fills the address, and any deleteStatus
 * emission clears it again if a stored account already matches.
 */
package app.account

import net.calnovan.NetworkUtil

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.game.mail.R
import com.game.mail.databinding.FragmentLoginBinding
import com.netease.nis.captcha.Captcha
import mail.media.setVisible
import app.util.showInLowerCase
import app.util.togglePasswordVisibility
import app.account.coroutines.AccountViewModel
import app.util.CaptchaLauncher
import com.game.mail.models.empty.EmptyFragmentActivity

class LoginFragment : BaseNavFragment<FragmentLoginBinding>() {

    val viewModel by viewModels<AccountViewModel>()
    /**
     * Taken once from the "account" argument, or empty when it is missing; an empty value also
     * skips the back callback in onAttach.
     */
    val account by lazy { arguments?.getString("account") ?: "" }
    override fun getLayoutId(): Int = R.layout.fragment_login

    private val backCallback by lazy {
        BackPressCallback(this)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        if (account.isNotEmpty()) {
            requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        }
    }

    override fun onDestroyView() {
        try {
            backCallback.remove()
        } catch (e: Exception) {
        }
        // Tears down the shared Captcha instance along with the view, after the back callback is
        // removed.
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            handleBack()
        }

        // Each deleteStatus emission re-runs checkAccount; the emitted value itself is ignored.
        viewModel.deleteStatus.observe(viewLifecycleOwner) {
            checkAccount()
        }

        binding.toolbar.subTitleText?.let {
            it.setVisible(true)
            it.setOnClickListener {
                // Log in with another provider's mailbox: the provider list (AddAccountFragment).
                startActivity(EmptyFragmentActivity.createIntent(requireContext(), "AddAccountFragment"))
            }
        }

        // The "back" argument defaults to true, so the icon shows unless a caller passes false.
        binding.toolbar.backIcon?.setVisible(arguments?.getBoolean("back", true) ?: true)

        binding.titleText.setOnClickListener {
            submitWithMail()
        }

        // The password starts hidden; checking rememberCheckBox shows it and unchecking hides it
        // again.
        val passwordVisibility = false
        binding.inputPassword.togglePasswordVisibility(passwordVisibility)
        binding.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val passwordVisible = isChecked
            binding.inputPassword.togglePasswordVisibility(passwordVisible)
        }

        binding.ivDeleteAddress.setOnClickListener { binding.inputAddress.setText("") }
        binding.ivDeletePassword.setOnClickListener { binding.inputPassword.setText("") }
        binding.inputAddress.showInLowerCase()
        binding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null or zero-length editable counts as empty, so "" turns the text regular and
                // hides the clear icon.
                val hasText = editable != null && editable.isNotEmpty()
                binding.inputAddress.typeface =
                    if (hasText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.ivDeleteAddress.setVisible(hasText)
                // The divider is recolored only while focused, so setText(account) on an unfocused
                // field changes no divider.
                if (binding.inputAddress.hasFocus()) binding.topDivider.setBackgroundColor(Color.parseColor("#4E4DFF"))
                binding.tvAddressError.setVisible(false)
                // Called from the watchers so the submit state follows every edit, including the
                // clear buttons' setText("").
                updateSubmitState(this@LoginFragment)
            }
        })
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val hasText = editable != null && editable.isNotEmpty()
                binding.inputPassword.typeface =
                    if (hasText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.ivDeletePassword.setVisible(hasText)
                if (binding.inputPassword.hasFocus()) binding.bottomDivider.setBackgroundColor(Color.parseColor("#4E4DFF"))
                binding.tvPasswordError.setVisible(false)
                updateSubmitState(this@LoginFragment)
            }
        })

        binding.inputAddress.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.topDivider.setBackgroundColor(Color.parseColor("#4E4DFF"))
            } else {
                binding.topDivider.setBackgroundColor(Color.parseColor("#E5E6FF"))
            }
        }
        binding.inputPassword.setOnFocusChangeListener { _: View, b: Boolean ->
            if (b) {
                binding.bottomDivider.setBackgroundColor(Color.parseColor("#4E4DFF"))
            } else {
                binding.bottomDivider.setBackgroundColor(Color.parseColor("#E5E6FF"))
            }
        }

        binding.loginButtonText.setOnClickListener {
            submitWithMail()
        }
        binding.forgotPasswordText.setOnClickListener(app.ui.click.ClickListener2(this, 7))

        // Runs last so the watchers above are already attached and update the icon, typeface and
        // submit state for the pre-filled address.
        binding.inputAddress.setText(account)
    }

    fun handleBack() {
        // When BUNDLE_KEY_SINGLE is true the whole activity closes; otherwise only this fragment
        // is popped.
        if (arguments?.getBoolean("BUNDLE_KEY_SINGLE", false) == true) {
            requireActivity().finish()
        } else {
            popFragment()
        }
    }

    fun checkAccount() {
        // Looks up the part of account returned by substringBeforeAt plus "@game.com"; a non-null
        // entity means the account is already stored, so the address field is emptied.
        viewModel.getAccountEntityByMailAddress(NetworkUtil.substringBeforeAt(account) + "@game.com")
            .observe(viewLifecycleOwner) {
                it?.let {
                    binding.inputAddress.setText("")
                }
            }
    }

    private fun submitWithMail() {
        // Login runs from the captcha's callback (SubmitLoginAction) once the captcha is passed.
        CaptchaLauncher.show(requireContext(), CaptchaVerifyCallback(this))
    }

    companion object {
        /** Read (unused) by the Java click dispatchers before they touch the fragment. */
        const val NO_FLAG = 0

        /**
         * Spaces are removed from the address only, so "  " disables submit but a password of
         * spaces enables it.
         */
        private fun updateSubmitState(fragment: LoginFragment) {
            fragment.binding.titleText.isEnabled =
                !fragment.binding.inputAddress.text?.toString()?.replace(" ", "")
                    .isNullOrEmpty() &&
                    !fragment.binding.inputPassword.text?.toString().isNullOrEmpty()
        }
    }

}

/**
 * Runs once the captcha is passed (CaptchaVerifyCallback): logs in with the typed address, the
 * mail domain the login screen uses, the password and the captcha's validate value; the result
 * goes to LoginResultObserver.
 */
class SubmitLoginAction(private val owner: LoginFragment, private val validate: String) : Runnable {
    override fun run() {
        owner.showLoading()
        val name = owner.binding.inputAddress.text?.toString()?.replace(" ", "") ?: ""
        val password = owner.binding.inputPassword.text?.toString() ?: ""
        // The result is observed on the view lifecycle, and LoginResultObserver gets the name
        // without the domain.
        owner.viewModel.loginGameMail("$name@game.com", password, validate)
            .observe(owner.viewLifecycleOwner, LoginResultObserver(owner, name))
    }
}
