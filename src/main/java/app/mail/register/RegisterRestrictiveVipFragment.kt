/*
 * Lets the user type a user name for invite-code registration and, after a payment level is
 * confirmed, opens the password step. A text watcher enables the next button against the length
 * limit from the arguments, toggles the hint, and shrinks the font until the text fits. The
 * language tip is split into two lines, and back and next clicks go through shared listeners with
 * codes 10 and 12.
 */
package app.mail.register

import app.account.BaseNavFragment
import app.account.RegisterPasswordFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.ui.click.ActionClickListener
import app.ui.click.DispatchClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterRestrictiveVipBinding
import app.click.AppDialogs
import mail.media.setVisible
import app.res.AccountManager
import app.res.AppStrings
import app.util.UiUtils
import app.util.WindowUtils
import app.util.createGradientShader
import app.util.dipToPx
import app.account.coroutines.AccountViewModel

/**
 * 邀请码注册输入用户名页
 */
class RegisterRestrictiveVipFragment : BaseNavFragment<FragmentRegisterRestrictiveVipBinding>() {

    val viewModel: AccountViewModel by viewModels()

    /**
     * Separate paint used only to measure candidate sizes in the regular font; it is built on
     * first use, so the fragment must be attached by then.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
        }
    }

    /**
     * Required input length; 0, which is also used when the argument is missing, means any
     * non-empty text is accepted.
     */
    private val lengthLimit: Int by lazy {
        arguments?.getInt("length", 0) ?: 0
    }

    val inviteCode: String by lazy {
        arguments?.getString("inviteCode", "") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_restrictive_vip

    }

    /**
     * 领取提示
     */
    fun confirmPayment(mailAddress: String, levelId: Int, code: String) {
        WindowUtils.hideKeyboard(requireActivity())
        // A null payment list or no level with this id shows the error toast instead of the
        // dialog.
        val enLevelInfo = AccountManager.paymentList?.firstOrNull { enLevel -> enLevel.id == levelId }
        if (enLevelInfo != null) {
            AppDialogs.showVipReceiveDialog(
                requireContext(),
                mailAddress,
                enLevelInfo
            ) { result ->
                if (result) {
                    // Only a positive dialog result moves on, passing the same address and code to
                    // the password step.
                    addFragment(RegisterPasswordFragment.newInstance(mailAddress, code), "RegisterPasswordFragment")
                }
            }
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.receiveCodeInfoErrorStr)
        }

    }


    override fun onViewCreated(view: View, state: Bundle?) {
        binding.toolbar.setOnBackClickListener(ActionClickListener(this, 10))

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // With a limit of 6, five or seven characters keep the button disabled and exactly
                // six enable it.
                binding.nextStepView.isEnabled = if (lengthLimit == 0) {
                    text.isNotEmpty()
                } else {
                    text.length == lengthLimit
                }
                // 输入为空时显示提示
                binding.tvHint.setVisible(text.isEmpty())
                // 缩小字号直到文字不超出输入框
                val viewWidth = binding.etUserName.width - binding.etUserName.paddingStart - binding.etUserName.paddingEnd

                var textSizeDp = 49f
                var textWidth = Float.MAX_VALUE

                // The size drops before each measurement, so 48 is the first size tried, and the
                // loop stops at the first size whose width fits inside the padding. Empty text
                // measures 0, so it stops on the first pass.
                while (textWidth > viewWidth) {
                    textSizeDp -= 1
                    textPaint.textSize = dipToPx(textSizeDp, requireContext())
                    textWidth = textPaint.measureText(text)
                }
                // 应用着色器
                binding.etUserName.paint.shader = createGradientShader(textWidth, binding.etUserName.height.toFloat())
                if (binding.etUserName.textSize != textSizeDp) { binding.etUserName.textSize = textSizeDp }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Text before the first "%s" becomes the first line and text after it the second; anything
        // past a second "%s" is dropped, and a missing language value leaves both lines empty.
        val inviteTipStr = appViewModel.language.value?.inviteTipStr
        val inviteTipParts = if (inviteTipStr != null) {
            inviteTipStr.split("%s")
        } else {
            emptyList()
        }
        // 第一行提示
        binding.loginTipView.text = inviteTipParts.getOrNull(0) ?: ""
        // 第二行提示
        binding.vipHintView.text = inviteTipParts.getOrNull(1) ?: ""
        // 显示长度限制
        binding.agreementView.text = lengthLimit.toString()

        binding.nextStepView.setOnClickListener(DispatchClickListener(this, 12))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }



}
