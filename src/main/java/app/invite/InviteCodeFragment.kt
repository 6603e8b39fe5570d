package app.invite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.BaseNavFragment
import app.account.coroutines.AccountViewModel
import app.res.AppStrings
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
        binding.googlePlayText.setOnClickListener {
            openLink(AppStrings.HomeStrings.googlePlayDownloadLink)
        }
        binding.closeIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.telegramText.setOnClickListener { v ->
            openLink("https://www.community.example/")
        }
        binding.discordText.setOnClickListener { v ->
            openLink("https://discord.gg/")
        }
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
        binding.enterSybeTecText.setOnClickListener {
            findNavController().navigate(R.id.inviteSuccessFragment)
        }
        // LiveData delivers its latest value to a new observer, so a result already set also
        // navigates when the view is created again.
        appViewModel.inviteResult.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.inviteSuccessFragment)
        }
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
