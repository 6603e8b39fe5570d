/*
 * Screen for starting a password reset: the user types an account name, and each edit bolds the
 * field, enables the next-step button and updates the delete icon. Tapping next hands control to a
 * ClickDispatcher built with the reset-submit constant.
 */
package app.mail.auth

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.account.BaseNavFragment
import app.account.coroutines.AccountViewModel
import app.click.ClickDispatcher
import com.game.mail.R
import com.game.mail.databinding.FragmentResetPasswordBinding
import mail.media.setVisible

class ResetPasswordFragment : BaseNavFragment<FragmentResetPasswordBinding>() {

    val viewModel by viewModels<AccountViewModel>()

    companion object {

        const val STATE_INITIAL = 0
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_reset_password

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Toolbar back goes through the activity's back dispatcher, so it acts the same as the
        // system back key.
        binding.toolbar.setOnBackClickListener {
            when (this) {
                is androidx.fragment.app.Fragment -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text counts. Typing one character bolds the field, shows the
                // delete icon and enables next. Emptying it reverses all three.
                val shouldBold = s != null && s.length > 0

                val nickTypeface = run {
                    if (shouldBold) {
                        Typeface.DEFAULT_BOLD
                    } else {
                        Typeface.DEFAULT
                    }
                }
                binding.etUserName.typeface = nickTypeface

                binding.ivDeleteAddress.setVisible(shouldBold)

                binding.nextStepText.isEnabled = shouldBold
                // The divider colour is set on every edit, whatever the content, so it does not
                // revert when the field is emptied.
                binding.divider.setBackgroundColor(Color.parseColor("#4E4DFF"))
            }
        })

        // Focus also drives the delete icon by passing hasFocus to setVisible. This overrides the
        // text-based value until the next edit re-evaluates it, so gaining focus on an empty field
        // sets it visible.
        binding.etUserName.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { _, hasFocus ->
                binding.ivDeleteAddress.setVisible(hasFocus)
            }

        binding.ivDeleteAddress.setOnClickListener {
            // Clearing the Editable fires afterTextChanged with empty text, which unbolds the
            // field and disables next.
            binding.etUserName.text?.clear()
        }

        // Submission is delegated entirely to ClickDispatcher, given this fragment and the
        // reset-submit constant. No submit logic lives in this class.
        binding.nextStepText.setOnClickListener(ClickDispatcher(this, ClickDispatcher.T_RESET_PASSWORD_SUBMIT))
    }

    /** The reset-error dialog's back button, once the dialog has closed: leaves this screen as the toolbar's back does. */
    fun onDialogDismissed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
