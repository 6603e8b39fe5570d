/*
 * Shows the invite success screen, where pressing back finishes the hosting activity instead of
 * popping the navigation stack.
 */
package app.invite

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.account.BaseNavFragment
import app.click.ClickDispatcher2
import app.click.SwitchClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecInviteSuccessBinding
import mail.media.ViewUtils

class InviteSuccessFragment : BaseNavFragment<FragmentSybeTecInviteSuccessBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_invite_success
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because the fragment is passed as lifecycle owner, the callback only applies while the
        // fragment is started and is removed when it is destroyed. It is created enabled, so it
        // takes back presses before the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setStatusBarHeight(binding.vStatusBar)
        // The icon (the close slot) only finishes; the start text finishes and opens SybeTecActivity.
        binding.successIcon.setOnClickListener(ClickDispatcher2(this, 11))
        binding.successText.setOnClickListener(SwitchClickListener(this, 10))
    }
}
