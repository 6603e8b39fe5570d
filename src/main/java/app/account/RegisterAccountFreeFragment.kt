/*
 * Shows a name entry screen for free registration: the name field gets a text watcher, a focus
 * listener and click handlers that each receive this fragment and a numeric code, then takes focus
 * with the keyboard opened. The invite code is read lazily from the arguments.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.util.WindowUtils
import app.util.showInLowerCase
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding

class RegisterAccountFreeFragment : BaseNavFragment<FragmentRegisterAccountFreeBinding>() {
    companion object {
        const val initialState = 0
    }

    val viewModel by viewModels<AccountViewModel>()
    /**
     * Read on first access rather than at construction, and empty when there are no arguments or
     * the key is absent.
     */
    val inviteCode: String by lazy {
        arguments?.getString("invite_code", "") ?: ""
    }

    override fun getLayoutId() = R.layout.fragment_register_account_free

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { requireActivity().finish() }
        binding.nameInput.showInLowerCase()
        binding.nameInput.addTextChangedListener(AddressTextWatcher(this))
        binding.nameInput.showInLowerCase()
        binding.nameInput.onFocusChangeListener = ColorFocusListener(this, 0)
        binding.icon.setOnClickListener(ClickDispatcher(this, 10)) // clears the name
        binding.nextStepText.setOnClickListener(ClickListener(this, 9)) // name rules, then check/duplicate
        // Focus comes first so the keyboard opened next serves the name field and typing can start
        // at once.
        binding.nameInput.requestFocus()
        WindowUtils.showKeyboard(binding.nameInput)
    }
}
