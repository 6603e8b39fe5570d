/*
 * Password-change screen where a toggle masks or reveals the new password, each edit rates the
 * text into one of three strength levels for the progress bar and label, and the confirm tap goes
 * to ClickDispatcher with the change-password tag.
 */
package app.wallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.click.ClickDispatcher
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletChangePasswordBinding
import wallet.crypto.WalletUtil

class ChangePasswordFragment : WalletBaseFragment<FragmentWalletChangePasswordBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet_change_password
    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.changePasswordStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvStrengthProgress.text = AppStrings.PermissionStrings.weakStr

        binding.hintTextView1.text = AppStrings.PermissionStrings.showStr
        binding.hintTextView1.setOnClickListener {
            val newPassword = binding.newPasswordInput
            // A non-null transformation means the text is masked, so a tap reveals it and relabels
            // the toggle with the hidden string; otherwise the tap masks it again.
            val currentCanDisplay = newPassword.transformationMethod != null

            binding.hintTextView1.text = if (currentCanDisplay) {
                newPassword.transformationMethod = null
                AppStrings.PermissionStrings.hiddenStr
            } else {
                newPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                AppStrings.PermissionStrings.showStr
            }
            // Puts the cursor back at the end of the text after the transformation swap.
            newPassword.setSelection(newPassword.text.length)
        }

        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val inputText = s?.toString() ?: ""
                val h = WalletUtil.INSTANCE_HELPER.getPasswordStrength(inputText)
                val baseSize = inputText.length
                // The level comes from strength h and length: h below 2 gives 1 up to 12 chars, 2
                // up to 16 and 3 beyond; h of 2 or more gives 2 up to 12 and 3 beyond, so 14 chars
                // with h 1 gives 2.
                WalletUtil.INSTANCE_HELPER.updatePasswordStrength(binding.vStrengthProgress, binding.tvStrengthProgress, if (h < 2) if (baseSize <= 12) 1 else if (baseSize <= 16) 2 else 3 else if (baseSize <= 12) 2 else 3)
            }
        })

        binding.confirmChangesText.setOnClickListener(ClickDispatcher(this, ClickDispatcher.T_WALLET_CHANGE_PASSWORD))
    }
}
