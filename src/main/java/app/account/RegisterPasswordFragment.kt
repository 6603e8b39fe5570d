/*
 * Collects a new password twice for registration and enables the submit view only when both fields
 * reach six characters. Each field has its own check box that toggles masking, and its own eye
 * view that flips that check box. Focus marks only the matching layout as selected. The flag
 * argument picks the submit view's styling: newInstance always sets it to 2 along with the address
 * and invite code, while ClickListener2 handles the submit click. Captcha is released when the
 * view is destroyed.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.util.WindowUtils
import app.util.togglePasswordVisibility
import com.game.mail.R
import app.ui.click.ClickListener2
import com.game.mail.databinding.FragmentRegisterPasswordBinding
import com.netease.nis.captcha.Captcha

/**
 * @Description: 设置密码页面
 */
class RegisterPasswordFragment : BaseNavFragment<FragmentRegisterPasswordBinding>() {
    companion object Factory {
        fun newInstance(
            address: String,
            inviteCode: String,
        ): RegisterPasswordFragment {
            val fragment = RegisterPasswordFragment()
            val intent = Bundle()
            // Flag 2 makes onViewCreated give the submit view the enabled-style background and
            // text colours.
            intent.putInt("INTENT_KEY_FLAG", 2)
            intent.putString("INTENT_KEY_ADDRESS", address)
            intent.putString("INTENT_KEY_INVITE_CODE", inviteCode)
            fragment.arguments = intent
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_register_password

    val flag by lazy {
        // Defaults to 0 when there are no arguments or no flag, which selects the disabled-style
        // colours.
        arguments?.getInt("INTENT_KEY_FLAG", 0) ?: 0
    }

    val address by lazy {
        arguments?.getString("INTENT_KEY_ADDRESS", "") ?: ""
    }

    val inviteCode by lazy { arguments?.getString("INTENT_KEY_INVITE_CODE", "") ?: "" }
    val viewModel: AccountViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.toolbar.setOnBackClickListener {
            popFragment()
        }

        binding.inputPassword.togglePasswordVisibility(false)
        binding.protocolCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateSubmitState(this)
            binding.inputPassword.togglePasswordVisibility(!isChecked)
        }
        binding.inputPassword.addTextChangedListener {
            updateSubmitState(this)
        }
        binding.inputPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Clearing the other layout first keeps at most one of the two field layouts
                // selected.
                binding.layoutConfirmPassword.isSelected = false
                binding.layoutPassword.isSelected = true
            } else {
                binding.layoutPassword.isSelected = false
            }
        }
        binding.passwordEyeView.setOnClickListener {
            // The eye view has no masking logic of its own; flipping the check box runs the
            // listener above, which updates both the masking and the submit state.
            binding.protocolCheckBox.isChecked = !binding.protocolCheckBox.isChecked
        }

        binding.inputRePassword.togglePasswordVisibility(false)
        binding.vipCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateSubmitState(this)
            binding.inputRePassword.togglePasswordVisibility(!isChecked)
        }
        binding.inputRePassword.addTextChangedListener {
            updateSubmitState(this)
        }
        binding.inputRePassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutPassword.isSelected = false
                binding.layoutConfirmPassword.isSelected = true
            } else {
                binding.layoutConfirmPassword.isSelected = false
            }
        }
        binding.confirmEyeView.setOnClickListener {
            binding.vipCheckBox.isChecked = !binding.vipCheckBox.isChecked
        }
        // Flag 0 goes on to phone binding, 1 to payment, 2 redeems the invite code (ClickListener2 kind 8).
        binding.registerNowTipView.setOnClickListener(ClickListener2(this, 8))
        // These colours are set once. Enabling or disabling afterwards comes only from
        // updateSubmitState, and the colour state lists can follow that enabled state.
        if (flag == 1 || flag == 2) {
            binding.registerNowTipView.setBackgroundResource(R.drawable.background_corners_radius_16dp_bg_mail_login_enable)
            binding.registerNowTipView.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_text_mail_modify_pwd_btn
                )
            )
        } else {
            binding.registerNowTipView.setBackgroundResource(R.drawable.background_corners_radius_16dp_bg_mail_login_disable)
            binding.registerNowTipView.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_text_mail_login_btn
                )
            )
        }

        binding.titleView.post {
            // Posted so it runs after layout, when right and left hold real positions. For
            // example, right 300 and left 120 give a shift of 180 pixels, which puts
            // instructions1's left edge at instructions0's right edge.
            binding.instructions1.translationX = (binding.instructions0.right - binding.instructions1.left).toFloat()
        }
        WindowUtils.showKeyboard(binding.inputPassword)
    }

    override fun onDestroyView() {
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }

    // Submit is enabled once both password fields hold at least 6 characters
    private fun updateSubmitState(fragment: RegisterPasswordFragment) = fragment.binding
        .registerNowTipView.run {
            // Elvis binds tighter than >=, so a null text counts as length 0. For example, 6 and 5
            // characters leave the submit view disabled.
            isEnabled =
                fragment.binding.inputPassword.text?.length ?: 0 >= 6 && fragment.binding.inputRePassword.text?.length ?: 0 >= 6
        }

}
