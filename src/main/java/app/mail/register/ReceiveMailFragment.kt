/*
 * Screen where the user enters a code, in one of two modes set by the isReceive argument.
 * onViewCreated sets the title, texts, hint and button style from the current language strings. It
 * keeps the clear icon, bold font and button state in step with whether the field has text, and
 * sends button clicks to ClickDispatcher2. payForAddress is the follow-up step: it finds the
 * chosen payment, shows the payment dialog and, on success, opens RegisterPasswordFragment with
 * the address and code.
 */
package app.mail.register

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.account.BaseNavFragment
import app.account.RegisterPasswordFragment
import app.account.coroutines.AccountViewModel
import app.click.AppDialogs
import app.click.ClickDispatcher2
import app.res.AccountManager
import app.res.AppStrings
import app.util.UiUtils
import app.util.WindowUtils
import com.game.mail.R
import com.game.mail.databinding.FragmentReceiveMailBinding
import mail.media.ViewUtils

class ReceiveMailFragment : BaseNavFragment<FragmentReceiveMailBinding>() {

    /**
     * Exposes the companion object itself as a static field for Java callers.
     */
    companion object { @JvmField val companion: Companion = this }

    override fun getLayoutId(): Int = R.layout.fragment_receive_mail

    val viewModel: AccountViewModel by viewModels<AccountViewModel>()

    /**
     * Read once, on first access; a missing argument bundle and a missing key both give false,
     * which selects the invite-code layout.
     */
    val isReceive: Boolean by lazy {
        arguments?.getBoolean("isReceive", false) ?: false
    }

    // Pays for the given address with the chosen payment, then continues to the password step
    fun payForAddress(mailAddress: String, paymentId: Int, code: String) {
        // Any loading indicator is cleared first, on the error path and the success path alike.
        dismissLoading()
        // A null payment list and an id not in the list both end at the toast below; for example,
        // paymentId 3 with a list holding ids 1 and 2 finds nothing.
        val payment = AccountManager.paymentList?.firstOrNull { it.id == paymentId }
        if (payment == null) {
            UiUtils.showToast(AppStrings.PermissionStrings.receiveCodeInfoErrorStr)
            return
        }
        AppDialogs.showVipReceiveDialog(requireContext(), mailAddress, payment) { success ->
            if (success) {
                val fragment: Fragment = RegisterPasswordFragment()
                val bundle = Bundle()
                // Flag 2, the address and the entered code are the arguments handed to
                // RegisterPasswordFragment, set before the fragment is added.
                bundle.putInt("INTENT_KEY_FLAG", 2)
                bundle.putString("INTENT_KEY_ADDRESS", mailAddress)
                bundle.putString("INTENT_KEY_INVITE_CODE", code)
                fragment.arguments = bundle
                addFragment(fragment, "RegisterPasswordFragment")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { parentFragmentManager.popBackStack() }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                ViewUtils.setVisible(binding.tvError, false)
                // Null or empty text hides the clear icon, uses the normal font and disables the
                // button; a single character is enough to enable all three.
                val enable = s != null && s.isNotEmpty()
                ViewUtils.setVisible(binding.ivDeleteAddress, enable)
                binding.etCode.typeface =
                    if (enable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.timeText.isEnabled = enable
            }
        })
        binding.ivDeleteAddress.setOnClickListener {
            dismissLoading()
            // Setting the text to null fires afterTextChanged above, so the icon is hidden and the
            // button disabled again.
            binding.etCode.text = null
        }
        if (isReceive) {
            // If the language value is not loaded yet, these calls receive null and leave the
            // title, texts and hint blank.
            binding.titleText.text = appViewModel.language.value?.receiveMailStr
            binding.contentText.text = appViewModel.language.value?.receiveMailTopTipStr
            binding.etCode.hint = appViewModel.language.value?.receiveMailTopTipStr
            binding.timeText.text = appViewModel.language.value?.receiveMailStr
            binding.timeText.setBackgroundResource(R.drawable.btn_success_r30_selector)
            binding.timeText.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selector_button_success
                )
            )
        } else {
            binding.titleText.text = appViewModel.language.value?.inviteCodeRegisterStr
            binding.contentText.text = appViewModel.language.value?.registerLimitExplainStr
            binding.etCode.hint = appViewModel.language.value?.inputInviteCodeTipStr
            binding.timeText.text = appViewModel.language.value?.startRegisterStr
            binding.timeText.setBackgroundResource(R.drawable.btn_primary_r30_selector)
            binding.timeText.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.selector_button
                )
            )
        }
        binding.timeText.setOnClickListener(ClickDispatcher2(this, 15)) // receive-code check or invite lookup
        // Focus is requested before the keyboard is shown, so typing goes straight into the code
        // field.
        binding.etCode.requestFocus()
        WindowUtils.showKeyboard(binding.etCode)
    }
}
