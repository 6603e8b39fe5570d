/*
 * Collects a new password twice for a reset flow that already holds an address, country code,
 * mobile number and code, each read lazily from the fragment arguments and defaulting to an empty
 * string. Both password fields are wired the same way: each starts with visibility off, its
 * checkbox switches visibility and is shown only while the field has focus, and its toggle view
 * refocuses the field with the cursor at the end. Every edit in either field recomputes whether
 * the submit button is enabled. finishOrOpenHome either finishes the host activity or opens
 * TaskBottomActivity, depending on the launch intent's "logged" extra.
 */
package app.mail.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.account.BaseNavFragment
import app.account.coroutines.AccountViewModel
import app.ui.click.ClickListener2
import app.res.AccountManager
import app.util.togglePasswordVisibility
import com.game.mail.R
import com.game.mail.databinding.FragmentNewPasswordBinding
import com.game.mail.models.empty.TaskBottomActivity

class NewPasswordFragment : BaseNavFragment<FragmentNewPasswordBinding>() {

    val viewModel: AccountViewModel by viewModels()
    val address by lazy {
        arguments?.getString(BUNDLE_KEY_ADDRESS, "") ?: ""
    }
    val countryCode by lazy {
        arguments?.getString(BUNDLE_KEY_COUNTRY_CODE, "") ?: ""
    }
    val mobile by lazy {
        arguments?.getString(BUNDLE_KEY_MOBILE, "") ?: ""
    }
    val code by lazy {
        arguments?.getString(BUNDLE_KEY_CODE, "") ?: ""
    }
    /**
     * Kept as a Lazy object exposed as a JVM field, so callers read it through value; the current
     * account's uid is taken on first access, not at construction, and is 0 when no mail account
     * entity exists.
     */
    @JvmField val accountId = lazy {
        AccountManager.currentAccountView.mailAccountEntity?.uid ?: ZERO.toLong()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_password
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener {
            popFragment()
        }
        // Sets the starting state to false; after this only the checkbox listener changes it.
        binding.inputPassword.togglePasswordVisibility(false)
        binding.passwordCheck.setOnCheckedChangeListener { _, checked ->
            binding.inputPassword.togglePasswordVisibility(checked)
        }
        // onTextChanged fires for deletions too, so the button disables again as soon as a field
        // falls below the required length.
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // GONE rather than INVISIBLE, so the checkbox takes no layout space while the field is
        // unfocused.
        binding.inputPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordCheck.visibility = View.VISIBLE
            } else {
                binding.passwordCheck.visibility = View.GONE
            }
        }
        // Moving the selection to the text length puts the cursor after the last character; a null
        // text gives position 0.
        binding.passwordToggle.setOnClickListener {
            binding.inputPassword.requestFocus()
            binding.inputPassword.setSelection(binding.inputPassword.text?.length ?: ZERO)
        }
        binding.inputRePassword.togglePasswordVisibility(false)
        binding.confirmCheck.setOnCheckedChangeListener { _, checked ->
            binding.inputRePassword.togglePasswordVisibility(checked)
        }
        binding.inputRePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.inputRePassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.confirmCheck.visibility = View.VISIBLE
            } else {
                binding.confirmCheck.visibility = View.GONE
            }
        }
        binding.confirmToggle.setOnClickListener {
            binding.inputRePassword.requestFocus()
            binding.inputRePassword.setSelection(binding.inputRePassword.text?.length ?: ZERO)
        }
        // Only the first field's text is forwarded as the password. The address, country code,
        // mobile and code arguments pass through unchanged.
        // Checks both fields and sends reset step 4 (ClickListener2 kind 10 → ResetPasswordBlock).
        binding.submitButton.setOnClickListener(ClickListener2(this, 10))
    }

    // 两次输入的密码都不少于6位时，提交按钮才可用
    private fun updateSubmitButton() {
        // Only lengths are compared, not whether the two entries match: "abcdef" and "abc" give 6
        // >= 6 true and 3 >= 6 false, so the button stays disabled.
        binding.submitButton.isEnabled = (binding.inputPassword.text?.length ?: 0) >= 6 &&
                (binding.inputRePassword.text?.length ?: 0) >= 6

    }
    fun finishOrOpenHome(
        isNewFriend: Boolean = false,
        closeSelf: Boolean = false,
        hideThisLeaf: Boolean = false
    ) {
        dismissLoading()
        if (requireActivity().intent.getBooleanExtra("logged", false).not() && hideThisLeaf.not()) {
            requireActivity().finish()
        } else {
            startActivity(
                TaskBottomActivity.createIntent(
                    requireContext(),
                    restart = closeSelf,
                    reLogin = isNewFriend,
                    account = address.substringBefore("@")
                )
            )
        }
    }
    /**
     * These keys must match the ones callers put in the argument Bundle; a missing key yields an
     * empty string.
     */
    companion object {
        const val BUNDLE_KEY_ADDRESS = "BUNDLE_KEY_ADDRESS"
        const val BUNDLE_KEY_COUNTRY_CODE = "BUNDLE_KEY_COUNTRY_CODE"
        const val BUNDLE_KEY_MOBILE = "BUNDLE_KEY_MOBILE"
        const val BUNDLE_KEY_CODE = "BUNDLE_KEY_CODE"
        const val ZERO = 0
    }
}
