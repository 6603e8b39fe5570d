package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.util.WindowUtils
import app.util.maskPassword
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding

class RegisterAccountFreeFragment : BaseNavFragment<FragmentRegisterAccountFreeBinding>() {
    companion object {
        const val initialState = 0
    }

    private val viewModel by viewModels<AccountViewModel>()
    private val inviteCode: String by lazy {
        // A missing argument or a null value both yield "".
        arguments?.getString("invite_code", "") ?: ""
    }

    override fun getLayoutId() = R.layout.fragment_register_account_free

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { requireActivity().finish() }
        binding.nameInput.maskPassword()
        binding.nameInput.addTextChangedListener(AddressTextWatcher(this))
        binding.nameInput.maskPassword()
        binding.nameInput.onFocusChangeListener = ColorFocusListener(this, 0)
        binding.icon.setOnClickListener {
            clearFragment()
        }
        binding.nextStepText.setOnClickListener {
            // Input is trimmed first, so whitespace-only input counts as empty.
            val address = binding.nameInput.text?.trim()?.toString()
            if (address.isNullOrEmpty()) {
                "Please enter a password.".toast()
            } else {
                // The entered text, a fixed address and the invite code are bundled for the
                // success screen. The invite code may be "".
                val args = STAY_REGISTER_PROCESSOR.createArgs(address, "vip1@mail.example", inviteCode)
                addFragment(RegisterFreeSuccessFragment.ArgsFactory.newInstance(initialState, args))
            }
        }
        // Focus is requested first, so the keyboard opens for this input.
        binding.nameInput.requestFocus()
        WindowUtils.showKeyboard(binding.nameInput)
    }
}
