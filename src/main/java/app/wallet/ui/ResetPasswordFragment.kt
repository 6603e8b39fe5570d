/*
 * Shows the reset-password screen. It sets the title, wires the show label and the old-password
 * label to click listeners built with numeric codes, and keeps a strength indicator in step with
 * the new-password field. Each edit recomputes a level from 1 to 3 from WalletUtil's strength
 * score and the length. It then hands that level to WalletUtil to redraw the progress bar and its
 * label.
 */
package app.wallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.res.AppStrings
import app.ui.click.ClickListener
import app.ui.click.FragmentClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletResetPasswordBinding
import wallet.crypto.WalletUtil

class ResetPasswordFragment : WalletBaseFragment<FragmentWalletResetPasswordBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_reset_password

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletResetPasswordStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化"显示"按钮点击
        binding.newPasswordLabel.text = AppStrings.PermissionStrings.showStr
        binding.newPasswordLabel.setOnClickListener(ClickListener(this, 15))
        // 初始化密码强度提示
        binding.tvStrengthProgress.text = AppStrings.PermissionStrings.weakStr
        // 监听新密码输入变化，更新强度提示
        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty password, so it still gets a level.
                val password = s?.toString() ?: ""
                val strengthLevel = WalletUtil.INSTANCE_HELPER.getPasswordStrength(password)
                val length = password.length
                val level: Int
                // A score of 2 or more gives level 2, raised to 3 past 12 characters. A lower
                // score relies on length alone: 10 characters give 1, 14 give 2 and 17 give 3.
                if (strengthLevel >= 2) {
                    level = if (length > 12) 3 else 2
                } else {
                    if (length > 16) level = 3 else if (length > 12) level = 2 else level = 1
                }
                WalletUtil.INSTANCE_HELPER.updatePasswordStrength(
                    binding.vStrengthProgress,
                    binding.tvStrengthProgress,
                    level
                )
            }
        })

        binding.oldPasswordLabel.setOnClickListener(FragmentClickListener(this, 13))
    }
}
