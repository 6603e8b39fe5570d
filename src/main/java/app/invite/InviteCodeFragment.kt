package app.invite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.account.BaseNavFragment
import app.account.coroutines.AccountViewModel
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.mail.observers.ObserverDispatcher
import app.ui.click.ActivityClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.ViewClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecInviteCodeBinding
import mail.media.ViewUtils

/**
 * Entry screen for an invite code, with links out to download and community pages and a route to
 * the success screen.
 */
class InviteCodeFragment : BaseNavFragment<FragmentSybeTecInviteCodeBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_invite_code
    val viewModel by viewModels<AccountViewModel>()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setStatusBarHeight(binding.vStatusBar)
        // The binding's names do not follow the texts (FragmentSybeTecInviteCodeBindingImpl):
        // enterSybeTecText shows the Google Play comments text (rate dialog with the copy-code row),
        // findTipText the Discord text, inputTipText the enter text.
        binding.enterSybeTecText.setOnClickListener(ClickHandler(this, ClickHandler.CLICK_COPY_CODE))
        binding.closeIcon.setOnClickListener(TaggedClickListener(this, 5))
        binding.telegramText.setOnClickListener(ViewClickListener(this, 2))
        binding.findTipText.setOnClickListener(ActivityClickListener(this, 3))
        binding.etInviteCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the error text again, so an error from an earlier attempt does
                // not stay up while the user retypes.
                ViewUtils.setVisible(binding.tvError, false)
            }

        })
        // Submits the code; the result opens the success screen (ChangeObserver 2).
        binding.inputTipText.setOnClickListener(ClickDispatcher(this, 6))
        appViewModel.language.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))
    }

    companion object {
        const val NO_FLAGS = 0
    }

    // Opens the link in an external app through a chooser; failures are ignored.
    fun openLink(url: String) {
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            // Without a handler startActivity would throw ActivityNotFoundException; here the tap
            // does nothing instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(Intent.createChooser(intent, ""))
            }
        } catch (ignored: Exception) {
        }
    }
}
