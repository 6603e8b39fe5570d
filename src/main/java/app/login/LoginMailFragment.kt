package app.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.account.BaseNavFragment
import app.account.coroutines.AccountViewModel
import app.click.ActionClickListener2
import app.mail.listeners.LiveDataObserver
import app.res.GameServerType
import app.res.LoginConfig
import app.util.showInLowerCase
import app.util.togglePasswordVisibility
import com.game.mail.R
import com.game.mail.databinding.FragmentLoginMailBinding

/**
 * Mail login screen: two text fields gate the continue button, the server type from the arguments
 * picks the company label and login config, and clicks start a login or open advanced settings.
 */
class LoginMailFragment : BaseNavFragment<FragmentLoginMailBinding>() {


    companion object {
        /** 零值 */
        const val ZERO_VALUE = 0
        const val INIT_MARKER = 0

        /**
         * 更新提交/登录按钮的可用状态
         *
         * 仅在邮箱（去掉空格后）与密码都不为空时允许提交。
         */
        private fun LoginMailFragment.updatePostValue() {
            // Only plain spaces are stripped from the mail text, so "  " counts as empty, while
            // the password is not trimmed and a single space enables the button.
            binding.continueText.isEnabled = !binding.mailNickNameInput.text?.toString()
                ?.replace(" ", "")
                .isNullOrEmpty() && !binding.mailSecretInput.text?.toString().isNullOrEmpty()
        }
    }

    val viewModel by viewModels<AccountViewModel>()

    /** 邮类型 */
    private val type by lazy {
        // Reads the "type" argument with a safe cast, so a missing argument or a value of another
        // type both yield null.
        arguments?.getSerializable("type")?.let { it as? GameServerType }
    }

    override fun getLayoutId() = R.layout.fragment_login_mail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.setOnBackClickListener {
            // Hands back navigation to the activity dispatcher, so any registered back callbacks
            // run before the default pop.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // 添加文本监听器
        binding.mailSecretInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every password edit re-evaluates the continue button together with the mail
                // field.
                updatePostValue()
            }
        })

        // Applied before the watcher below is attached.
        binding.mailNickNameInput.showInLowerCase()
        binding.mailNickNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mail edits re-evaluate the button the same way as password edits.
                updatePostValue()
            }
        })

        // Called with false before the listener exists, matching what the listener passes when the
        // box is unchecked.
        binding.mailSecretInput.togglePasswordVisibility(false)
        binding.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.mailSecretInput.togglePasswordVisibility(isChecked)

        }
        if (type in GameServerType.hideTypeList) {
            binding.company.text = ""
            binding.company.visibility = View.GONE
        } else {
            // The company name is written to the label even when null, then the same value decides
            // visibility: a null type or empty name hides the label.
            type?.companyName().also { binding.company.text = it }.let {
                binding.company.visibility = if (it.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        // 设置继续按钮点击事件
        (type?.loginConfig() ?: LoginConfig()).also { config ->
            binding.continueText.apply {
            // The config is chosen once when the view is created, falling back to a default
            // LoginConfig when the type is null or has none.
            setOnClickListener {
                showLoading()
                // Each click starts a new login call and adds a new observer, tied to the view
                // lifecycle so it is dropped when the view is destroyed.
                viewModel.loginWithMail(
                    config,
                    binding.mailNickNameInput.text.toString(),
                    binding.mailSecretInput.text.toString()
                ).observe(viewLifecycleOwner, LiveDataObserver(this@LoginMailFragment, 2))
            }
        }
            // 设置高级设置点击事件
            binding.advancedSetText.setOnClickListener {
                // Writes the current field text into the shared config object in place, so the
                // continue button's later logins use that same mutated instance.
                ActionClickListener2(this@LoginMailFragment, config.also { it.setAddress(binding.mailNickNameInput.text.toString()); it.setPassword(binding.mailSecretInput.text.toString()) }, 5).onClick(it)
            }
        }

    }
}
